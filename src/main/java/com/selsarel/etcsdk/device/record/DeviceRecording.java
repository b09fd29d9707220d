/*
 * Holds the current recording state in a single enum instance and forwards every call to it, so
 * the same call behaves differently before and during recording. The state starts as
 * NonRecordState and changes only through setState; isRecording just tests which class is held.
 */
package com.selsarel.etcsdk.device.record;

import android.content.Context;
import android.os.PowerManager;
import android.widget.ImageView;

/**
 * 设备录像管理
 **/
public enum DeviceRecording {
    INSTANCE;
    private IRecordController state = new NonRecordState();

    public void setState(IRecordController state) {
        this.state = state;
    }

    public IRecordController getState() {
        return state;
    }

    /**
     * Acts as a toggle: NonRecordState sends a start request and RecordingState sends a stop
     * request.
     */
    public void startRecording(Context context) {
        state.record(context);
    }

    public void recordOneFile(Context context) {
        state.recordOneFile(context);
    }

    public void offline(PowerManager.WakeLock wakeLock, ImageView ivRecord, ImageView ivRecordControl) {
        state.offline(wakeLock, ivRecord, ivRecordControl);
    }

    public void updateUiState(PowerManager.WakeLock wakeLock, ImageView ivRecord, ImageView ivRecordControl) {
        state.updateUI(wakeLock, ivRecord, ivRecordControl);
    }

    public boolean isRecording() {
        return state instanceof RecordingState;
    }
}
