/*
 * Stand-in for the camera maker's SDK (com.jieli.lib.dv), which no registry serves: only what the
 * app calls, answered by the in-memory camera in StandInCamera.
 */
package com.jieli.lib.dv.control.player;

import com.jieli.lib.dv.control.StandInCamera;

/** Receives the file the camera plays back (tryToStartPlayback) frame by frame. */
public class PlaybackStream {
    private OnDownloadListener listener;

    /** The stand-in always sends the whole file. */
    public void setDownloadDuration(long seconds) {
    }

    public void setOnDownloadListener(OnDownloadListener listener) {
        this.listener = listener;
    }

    /** Set the listener first: the camera sends to the listener given at creation. */
    public boolean create(int port, String ip, int mode) {
        return StandInCamera.attachPlayback(ip, listener);
    }

    public void release() {
        StandInCamera.detachPlayback(listener);
    }
}
