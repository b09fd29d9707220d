/*
 * Stand-in for GSYVideoPlayer's OrientationUtils (com.shuyu.gsyvideoplayer), which no registry here
 * serves: it turns its activity to landscape and back on request and keeps its flags; there is no
 * sensor to follow, so it turns nothing by itself.
 */
package com.shuyu.gsyvideoplayer.utils;

import android.app.Activity;
import android.content.pm.ActivityInfo;

import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

public class OrientationUtils {
    private final Activity mActivity;
    private final StandardGSYVideoPlayer mVideoPlayer;
    private final OrientationOption mOrientationOption;
    private boolean mEnable = true;
    private boolean mIsPause;
    private int mIsLand;

    public OrientationUtils(Activity activity, StandardGSYVideoPlayer videoPlayer) {
        this(activity, videoPlayer, null);
    }

    public OrientationUtils(Activity activity, StandardGSYVideoPlayer videoPlayer, OrientationOption orientationOption) {
        mActivity = activity;
        mVideoPlayer = videoPlayer;
        mOrientationOption = orientationOption;
    }

    public void setEnable(boolean enable) {
        mEnable = enable;
    }

    public void setIsPause(boolean isPause) {
        mIsPause = isPause;
    }

    /** 1 while turned to landscape, else 0. */
    public int getIsLand() {
        return mIsLand;
    }

    /** Turns to landscape, or back to portrait when already there. */
    public void resolveByClick() {
        mIsLand = mIsLand == 0 ? 1 : 0;
        mActivity.setRequestedOrientation(mIsLand == 1
                ? ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE : ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }

    public void backToProtVideo() {
        if (mIsLand == 0) return;
        mIsLand = 0;
        mActivity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }

    /** Nothing listens to the sensor here; it stops following it. */
    public void releaseListener() {
        mEnable = false;
    }
}
