/*
 * Each recording state implements this contract, so DeviceRecording can forward record, offline,
 * UI and important-file calls without checking which state is active.
 */
package com.selsarel.etcsdk.device.record;

import android.content.Context;
import android.os.PowerManager;
import android.widget.ImageView;

public interface IRecordController {
    /**
     * 录像
     **/
    void record(Context context);

    /**
     * '掉线'状态操作
     **/
    void offline(PowerManager.WakeLock wakeLock, ImageView ivRecord, ImageView ivRecordControl);

    /**更新UI**/
    void updateUI(PowerManager.WakeLock wakeLock, ImageView ivRecord, ImageView ivRecordControl);

    /**
     * 生成一个新视频 重要视频
     **/
    void recordOneFile(Context context);
}
