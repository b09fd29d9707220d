/*
 * Behaviour while the device is not recording: record asks the device to start, the UI is reset to
 * idle, and asking for an important file only shows a tip.
 */
package com.selsarel.etcsdk.device.record;

import android.content.Context;
import android.os.PowerManager;
import android.view.View;
import android.widget.ImageView;

import com.jieli.lib.dv.control.connect.response.SendResponse;
import com.selsarel.etcsdk.R;
import com.selsarel.etcsdk.util.ClientManager;
import com.selsarel.etcsdk.util.Dbug;
import com.selsarel.etcsdk.util.ToastUtil;

/**
 * 未开始录像状态
 **/
public final class NonRecordState implements IRecordController {
    private String tag = getClass().getSimpleName();

    /**
     * 录像
     **/
    @Override
    public void record(Context context) {
        //启动录像
        ClientManager.getClient().tryToRecordVideo(true, new SendResponse() {
            @Override
            public void onResponse(Integer integer) {
                // Any response code other than 1 is logged as a failed send; nothing is retried
                // and the state is not changed here.
                if (integer != 1) {
                    Dbug.e(tag, "Send failed");
                }
            }
        });
    }

    /**
     * '掉线'状态操作
     **/
    @Override
    public void offline(PowerManager.WakeLock wakeLock, ImageView ivRecord, ImageView ivRecordControl) {
        // Going offline while idle needs the same cleanup as an idle UI refresh, so it reuses
        // updateUI.
        updateUI(wakeLock, ivRecord, ivRecordControl);
    }

    /**
     * 更新UI
     **/
    @Override
    public void updateUI(PowerManager.WakeLock wakeLock, ImageView ivRecord, ImageView ivRecordControl) {
        //释放唤醒锁
        if (null != wakeLock && wakeLock.isHeld()) {
            // isHeld is checked first because releasing a wake lock that is not held throws at
            // runtime.
            wakeLock.release();
        }
        //清除动画
        ivRecord.clearAnimation();
        ivRecord.setVisibility(View.GONE);
        ivRecordControl.setImageResource(R.drawable.drawable_record_control);
    }

    /**
     * 生成一个新视频 重要视频
     **/
    @Override
    public void recordOneFile(Context context) {
        ToastUtil.showToastShort(context.getString(R.string.no_video_tip));
    }
}
