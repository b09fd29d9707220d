/*
 * Extends the GSY standard player with a minimal control layer: it picks a portrait or landscape
 * layout by fullscreen state, ignores double taps and blocks drag-to-seek. It also drives a
 * blinking recording badge, one looping alpha animator that fades the small and large indicator
 * layouts together. Callers toggle the badge with startRecordingAnim and endRecordingAnim, and
 * finishInit swaps the loading progress for the fullscreen button.
 */
package com.obrivia.smartetc.player;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.LinearLayout;

import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;
import com.obrivia.smartetc.R;

/**
 * 空UI实现。
 */
public class EmptyControlUIVideo extends StandardGSYVideoPlayer {

    private boolean showInitProgress = true;

    /**
     * Small and large recording badges, looked up again from the current player on each start or
     * end; either stays null when that layout lacks the id.
     */
    private LinearLayout layoutRecordingS;

    private LinearLayout layoutRecordingL;

    private ValueAnimator recordingAnimS;

    public EmptyControlUIVideo(Context context, Boolean fullFlag) {
        super(context, fullFlag);
    }

    public EmptyControlUIVideo(Context context) {
        super(context);
    }

    public EmptyControlUIVideo(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Fullscreen players inflate the landscape layout, all others the portrait one.
     */
    @Override
    public int getLayoutId() {
        if (mIfCurrentIsFullscreen) {
            return R.layout.layout_palyer_empty_ui_land;
        }
        return R.layout.layout_palyer_empty_ui;
    }

    // 屏蔽双击
    @Override
    protected void touchDoubleUp(MotionEvent e) {

    }

    /**
     * Cleared after super, so whatever the base class decided for this move, the gesture does not
     * seek.
     */
    @Override
    protected void touchSurfaceMoveFullLogic(float absDeltaX, float absDeltaY) {
        super.touchSurfaceMoveFullLogic(absDeltaX, absDeltaY);
        // 禁止滑动调整进度
        mChangePosition = false;
    }

    /**
     * Creates the animator at most once but refreshes both view fields on each call, since
     * getCurrentPlayer can return a different player view.
     */
    private void setupRecordingAnim() {
        layoutRecordingS = getCurrentPlayer().findViewById(R.id.layout_recording_s);
        layoutRecordingL = getCurrentPlayer().findViewById(R.id.layout_recording_l);

        if(recordingAnimS == null) {
            // Alpha runs from 1.0 to 0.01 in 1000 ms and then back in reverse, so one full blink
            // cycle takes 2 seconds.
            recordingAnimS = ValueAnimator.ofFloat(1.0f, 0.01f);
            recordingAnimS.setDuration(1000);
            recordingAnimS.setRepeatMode(ValueAnimator.REVERSE);
            recordingAnimS.setRepeatCount(ValueAnimator.INFINITE);
            recordingAnimS.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    // The fields are read on every frame, so looking them up again retargets the
                    // blink without rebuilding the animator.
                    float animatedValue = (float) animation.getAnimatedValue();
                    if(layoutRecordingS != null) layoutRecordingS.setAlpha(animatedValue);
                    if(layoutRecordingL != null) layoutRecordingL.setAlpha(animatedValue);
                }
            });
        }
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        setupRecordingAnim();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // The blink repeats forever; it ends with the view, or it keeps the view and its page.
        if(recordingAnimS != null) recordingAnimS.cancel();
    }

    /**
     * Setup runs first so the animator exists before isPaused is checked; a paused animator
     * resumes where endRecordingAnim left it, while a cancelled or new one starts again from full
     * opacity.
     */
    public void startRecordingAnim() {
        setupRecordingAnim();
        if(layoutRecordingS != null) layoutRecordingS.setVisibility(VISIBLE);
        if(layoutRecordingL != null) layoutRecordingL.setVisibility(VISIBLE);

        if(recordingAnimS.isPaused()) recordingAnimS.resume();
        else recordingAnimS.start();
    }

    /**
     * Does not build the animator, hence the null check; INVISIBLE keeps the badges' space in the
     * layout.
     */
    public void endRecordingAnim() {
        layoutRecordingS = getCurrentPlayer().findViewById(R.id.layout_recording_s);
        layoutRecordingL = getCurrentPlayer().findViewById(R.id.layout_recording_l);
        if(layoutRecordingS != null) layoutRecordingS.setVisibility(INVISIBLE);
        if(layoutRecordingL != null) layoutRecordingL.setVisibility(INVISIBLE);
        if(recordingAnimS != null) recordingAnimS.pause();
    }

    /**
     * Both ids must exist in the current player's layout, because these lookups are not
     * null-checked.
     */
    public void finishInit() {
        setupRecordingAnim();
        getCurrentPlayer().findViewById(R.id.fullscreen).setVisibility(VISIBLE);
        getCurrentPlayer().findViewById(R.id.progress_init).setVisibility(GONE);
    }
}
