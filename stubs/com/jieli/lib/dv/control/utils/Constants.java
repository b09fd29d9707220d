/*
 * Stand-in for the camera maker's SDK (com.jieli.lib.dv), which no registry serves: only what the
 * app calls, answered by the in-memory camera in StandInCamera.
 */
package com.jieli.lib.dv.control.utils;

public final class Constants {
    private Constants() {
    }

    public static String getConnectDescription(int state) {
        switch (state) {
            case 0:
                return "connected";
            case 1:
                return "disconnected";
            case 2:
                return "connecting";
            case 3:
                return "connection timed out";
            case 4:
                return "connection refused";
            default:
                return "unknown state " + state;
        }
    }
}
