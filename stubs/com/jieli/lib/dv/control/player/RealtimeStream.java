/*
 * Stand-in for the camera maker's SDK (com.jieli.lib.dv), which no registry serves: only what the
 * app calls, answered by the in-memory camera in StandInCamera.
 */
package com.jieli.lib.dv.control.player;

import com.jieli.lib.dv.control.StandInCamera;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** Receives the live picture the camera sends after tryToOpenRTStream. */
public class RealtimeStream {
    private final List<OnRealTimeListener> listeners = new CopyOnWriteArrayList<>();
    private boolean receiving;

    /** Over TCP from the camera at ip. */
    public boolean create(int port, String ip) {
        receiving = StandInCamera.attachRealtime(ip, listeners);
        return receiving;
    }

    /** Over UDP from the camera the client is connected to. */
    public boolean create(int port) {
        return create(port, null);
    }

    public boolean isReceiving() {
        return receiving;
    }

    public void close() {
        StandInCamera.detachRealtime(listeners);
        receiving = false;
    }

    public void registerStreamListener(OnRealTimeListener listener) {
        listeners.add(listener);
    }

    public void unregisterStreamListener(OnRealTimeListener listener) {
        listeners.remove(listener);
    }

    // The stand-in sends its files' frames as they are: these settings change nothing.
    public void setSoTimeout(int timeout) {
    }

    public void useDeviceTimestamp(boolean use) {
    }

    public void configure(int videoPort, int audioPort) {
    }

    public void setResolution(int width, int height) {
    }

    public void setFrameRate(int frameRate) {
    }

    public void setSampleRate(int sampleRate) {
    }
}
