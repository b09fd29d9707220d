/*
 * Recording lifecycle callbacks: error message, prepared, completion with the video path, and
 * stop.
 */
package com.selsarel.etcsdk.interfaces;

/**录像状态回调**/
public interface OnRecordStateListener {
    void onError(String msg);
    void onPrepared();
    void onCompletion(String videoPath);
    void onStop();
}
