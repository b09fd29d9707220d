/*
 * Behaviour while the device is recording: record asks the device to stop, updateUI keeps the
 * screen awake and blinks the recording indicator, offline undoes that, and recordOneFile asks the
 * device to save the current cycle video.
 */
package com.selsarel.etcsdk.device.record;

import android.content.Context;
import android.os.PowerManager;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;

import com.jieli.lib.dv.control.connect.response.SendResponse;
import com.selsarel.etcsdk.R;
import com.selsarel.etcsdk.util.ClientManager;
import com.selsarel.etcsdk.util.Dbug;

/**
 * 开始录像状态
 **/
public class RecordingState implements IRecordController {
    private String tag = getClass().getSimpleName();

    /**
     * 录像
     **/
    @Override
    public void record(Context context) {
        //停止录像
        ClientManager.getClient().tryToRecordVideo(false, new SendResponse() {
            @Override
            public void onResponse(Integer integer) {
                // Only a response of 1 counts as sent; the result of the stop request does not
                // switch the state here.
                if (integer != 1) {
                    Dbug.e(tag, "Send failed");
                }
            }
        });
    }

    /**
     * Mirrors the idle UI: releases the wake lock only if held, stops the blink and restores the
     * normal record button icon.
     */
    @Override
    public void offline(PowerManager.WakeLock wakeLock, ImageView ivRecord, ImageView ivRecordControl) {
        //释放唤醒锁
        if (null != wakeLock && wakeLock.isHeld()) {
            wakeLock.release();
        }
        //清除动画
        ivRecord.clearAnimation();
        ivRecord.setVisibility(View.GONE);
        //设置录像按钮图标
        ivRecordControl.setImageResource(R.drawable.drawable_record_control);
    }

    @Override
    public void updateUI(PowerManager.WakeLock wakeLock, ImageView ivRecord, ImageView ivRecordControl) {
        // The timed acquire of 216000 ms lets the lock lapse by itself after 216 seconds even if
        // offline is never called.
        if (null != wakeLock) {
            //获取唤醒锁
            wakeLock.acquire(216000L);
        }
        ivRecord.setVisibility(View.VISIBLE);
        //设置录像按钮图标
        ivRecordControl.setImageResource(R.drawable.ic_record_selected);
        //闪烁动画
        Animation animation = new AlphaAnimation(1.0f, 0.0f);
        // Alpha goes from 1 to 0 in 500 ms, and REVERSE with INFINITE repeats brings it back, so
        // the indicator fades out and in once every 1000 ms until clearAnimation runs in offline
        // or in the idle state's updateUI.
        animation.setDuration(500);
        animation.setInterpolator(new LinearInterpolator());
        animation.setRepeatCount(Animation.INFINITE);
        animation.setRepeatMode(Animation.REVERSE);
        ivRecord.startAnimation(animation);
    }

    /**
     * 生成一个新视频 重要视频
     **/
    @Override
    public void recordOneFile(Context context) {
        //生成一个新视频 重要视频
        ClientManager.getClient().tryToSaveCycVideo(new SendResponse() {
            @Override
            public void onResponse(Integer integer) {
                if (integer != 1) {
                    Dbug.e(tag, "Send failed");
                }
            }
        });
    }
}
