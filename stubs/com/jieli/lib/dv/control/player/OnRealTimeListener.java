/*
 * Stand-in for the camera maker's SDK (com.jieli.lib.dv), which no registry serves: only what the
 * app calls, answered by the in-memory camera in StandInCamera.
 */
package com.jieli.lib.dv.control.player;

/** State 2: the stream started. */
public abstract class OnRealTimeListener {
    public abstract void onStateChanged(int state);

    public void onError(int code, String message) {
    }

    /** One frame of the live picture. */
    public void onVideo(int type, byte[] data) {
    }
}
