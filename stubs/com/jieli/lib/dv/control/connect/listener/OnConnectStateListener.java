/*
 * Stand-in for the camera maker's SDK (com.jieli.lib.dv), which no registry serves: only what the
 * app calls, answered by the in-memory camera in StandInCamera.
 */
package com.jieli.lib.dv.control.connect.listener;

/** States: 0 connected, 1 disconnected, 2 connecting, 3 timed out, 4 refused. */
public interface OnConnectStateListener {
    void onStateChanged(Integer state);
}
