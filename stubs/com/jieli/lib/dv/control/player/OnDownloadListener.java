/*
 * Stand-in for the camera maker's SDK (com.jieli.lib.dv), which no registry serves: only what the
 * app calls, answered by the in-memory camera in StandInCamera.
 */
package com.jieli.lib.dv.control.player;

/** Frames of a camera file, as PlaybackStream receives them. */
public abstract class OnDownloadListener {
    public abstract void onStart();

    public abstract void onReceived(int type, byte[] data);

    /** From 0 to 1. */
    public void onProgress(float progress) {
    }

    public abstract void onStop();

    public void onError(int code, String message) {
    }
}
