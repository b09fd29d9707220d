/*
 * Stand-in for the camera maker's SDK (com.jieli.lib.dv), which no registry serves: only what the
 * app calls, answered by the in-memory camera in StandInCamera.
 */
package com.jieli.lib.dv.control.connect.response;

/** 1 when the command reached the camera, 0 when it did not. */
public interface SendResponse {
    void onResponse(Integer code);
}
