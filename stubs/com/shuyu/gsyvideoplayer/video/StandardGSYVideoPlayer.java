/*
 * Stand-in for GSYVideoPlayer's StandardGSYVideoPlayer (com.shuyu.gsyvideoplayer), which no
 * registry here serves: a plain view that decodes and draws no video. It shows the layout of
 * getLayoutId(), keeps what it is given (url, title, cache flag, touch and orientation flags,
 * button images, callbacks) and its state, and calls its VideoAllCallBack as a player does:
 * startPlayLogic calls onStartPrepared, then (posted to the main thread) onPrepared, and it is
 * playing, or paused when it is not to start after prepared; release calls onComplete.
 * startWindowFullscreen shows a copy built with the (Context, Boolean) constructor over its
 * activity (it hides no bars) and calls onEnterFullscreen; that copy's fullscreen button or
 * GSYVideoManager.backFromWindowFull takes it off again and calls onQuitFullscreen.
 * A double tap goes to touchDoubleUp (pause or resume), a swipe to touchSurfaceMoveFullLogic.
 */
package com.shuyu.gsyvideoplayer.video;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.R;
import com.shuyu.gsyvideoplayer.listener.VideoAllCallBack;

public class StandardGSYVideoPlayer extends FrameLayout {
    /** The id of a fullscreen copy on its activity. */
    public static final int FULLSCREEN_ID = View.generateViewId();

    private static final int STATE_NORMAL = 0;
    private static final int STATE_PREPARING = 1;
    private static final int STATE_PLAYING = 2;
    private static final int STATE_PAUSE = 5;

    protected boolean mIfCurrentIsFullscreen;
    /** Set by a mostly sideways swipe, which would seek; the stand-in has no position to seek. */
    protected boolean mChangePosition;

    private String mUrl;
    private String mTitle;
    private boolean mCache;
    private boolean mIsTouchWiget = true;
    private boolean mNeedOrientationUtils = true;
    private boolean mStartAfterPrepared = true;
    private int mShrinkImageRes;
    private VideoAllCallBack mVideoAllCallBack;
    private int mState = STATE_NORMAL;
    private StandardGSYVideoPlayer mFullPlayer;
    private StandardGSYVideoPlayer mSmallPlayer;
    private GestureDetector mGestureDetector;

    public StandardGSYVideoPlayer(Context context, Boolean fullFlag) {
        super(context);
        mIfCurrentIsFullscreen = fullFlag;
        init(context);
    }

    public StandardGSYVideoPlayer(Context context) {
        super(context);
        init(context);
    }

    public StandardGSYVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        inflate(context, getLayoutId(), this);
        mGestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                return true;
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                touchDoubleUp(e);
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                if (mIsTouchWiget && e1 != null) {
                    touchSurfaceMoveFullLogic(Math.abs(e2.getX() - e1.getX()), Math.abs(e2.getY() - e1.getY()));
                }
                return true;
            }
        });
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return mGestureDetector.onTouchEvent(event);
    }

    public int getLayoutId() {
        return R.layout.video_layout_standard;
    }

    protected void touchDoubleUp(MotionEvent e) {
        if (mState == STATE_PLAYING) onVideoPause();
        else onVideoResume();
    }

    protected void touchSurfaceMoveFullLogic(float absDeltaX, float absDeltaY) {
        // Any swipe counts here. The library's player first waits for the move to pass a touch
        // threshold, and it turns an upright swipe to volume or brightness.
        mChangePosition = absDeltaX > absDeltaY;
    }

    /** The fullscreen copy while one is shown, else this player. */
    public StandardGSYVideoPlayer getCurrentPlayer() {
        return mFullPlayer != null ? mFullPlayer : this;
    }

    public ImageView getFullscreenButton() {
        return findViewById(R.id.fullscreen);
    }

    public ImageView getBackButton() {
        return findViewById(R.id.back);
    }

    public TextView getTitleTextView() {
        return findViewById(R.id.title);
    }

    public boolean setUp(String url, boolean cacheWithPlay, String title) {
        mUrl = url;
        mCache = cacheWithPlay;
        mTitle = title;
        TextView titleView = getTitleTextView();
        if (titleView != null) titleView.setText(title);
        return true;
    }

    public void setIsTouchWiget(boolean isTouchWiget) {
        mIsTouchWiget = isTouchWiget;
    }

    public void setNeedOrientationUtils(boolean needOrientationUtils) {
        mNeedOrientationUtils = needOrientationUtils;
    }

    public void setStartAfterPrepared(boolean startAfterPrepared) {
        mStartAfterPrepared = startAfterPrepared;
    }

    /** The fullscreen button's image in this player. */
    public void setEnlargeImageRes(int enlargeImageRes) {
        ImageView button = getFullscreenButton();
        if (enlargeImageRes != 0 && button != null) button.setImageResource(enlargeImageRes);
    }

    /** The fullscreen button's image in a fullscreen copy. */
    public void setShrinkImageRes(int shrinkImageRes) {
        mShrinkImageRes = shrinkImageRes;
    }

    public void setVideoAllCallBack(VideoAllCallBack videoAllCallBack) {
        mVideoAllCallBack = videoAllCallBack;
    }

    public void startPlayLogic() {
        GSYVideoManager.instance().setPlayer(this);
        mState = STATE_PREPARING;
        if (mVideoAllCallBack != null) mVideoAllCallBack.onStartPrepared(mUrl, mTitle, this);
        // Prepared on the next main-thread turn whatever the url holds, even null. The library's
        // player reports onPlayError when it cannot open the source.
        new Handler(Looper.getMainLooper()).post(() -> {
            if (mState != STATE_PREPARING) return;
            if (mVideoAllCallBack != null) mVideoAllCallBack.onPrepared(mUrl, mTitle, this);
            mState = mStartAfterPrepared ? STATE_PLAYING : STATE_PAUSE;
        });
    }

    public void onVideoPause() {
        if (mState == STATE_PLAYING) mState = STATE_PAUSE;
    }

    public void onVideoResume() {
        onVideoResume(true);
    }

    /** seek: whether to go back to where it paused; the stand-in has no position. */
    public void onVideoResume(boolean seek) {
        if (mState == STATE_PAUSE) mState = STATE_PLAYING;
    }

    public void release() {
        if (GSYVideoManager.instance().getPlayer() == this) GSYVideoManager.instance().setPlayer(null);
        if (mState == STATE_NORMAL) return;
        mState = STATE_NORMAL;
        if (mVideoAllCallBack != null) mVideoAllCallBack.onComplete(mUrl, mTitle, this);
    }

    public StandardGSYVideoPlayer startWindowFullscreen(Context context, boolean actionBar, boolean statusBar) {
        StandardGSYVideoPlayer full;
        try {
            full = getClass().getConstructor(Context.class, Boolean.class).newInstance(context, true);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        full.setId(FULLSCREEN_ID);
        full.setUp(mUrl, mCache, mTitle);
        full.mIsTouchWiget = mIsTouchWiget;
        full.mNeedOrientationUtils = mNeedOrientationUtils;
        full.mStartAfterPrepared = mStartAfterPrepared;
        full.mVideoAllCallBack = mVideoAllCallBack;
        full.mState = mState;
        full.mSmallPlayer = this;
        ImageView button = full.getFullscreenButton();
        if (button != null) {
            if (mShrinkImageRes != 0) button.setImageResource(mShrinkImageRes);
            button.setOnClickListener(v -> full.clearFullscreenLayout());
        }
        mFullPlayer = full;
        if (GSYVideoManager.instance().getPlayer() == this) GSYVideoManager.instance().setPlayer(full);
        ViewGroup content = ((Activity) context).findViewById(android.R.id.content);
        content.addView(full, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        if (mVideoAllCallBack != null) mVideoAllCallBack.onEnterFullscreen(mUrl, mTitle, full);
        return full;
    }

    /** Takes this fullscreen copy off its activity; the player it came from takes its state back. */
    public void clearFullscreenLayout() {
        ((ViewGroup) getParent()).removeView(this);
        StandardGSYVideoPlayer small = mSmallPlayer;
        small.mState = mState;
        small.mFullPlayer = null;
        if (GSYVideoManager.instance().getPlayer() == this) GSYVideoManager.instance().setPlayer(small);
        if (small.mVideoAllCallBack != null) small.mVideoAllCallBack.onQuitFullscreen(small.mUrl, small.mTitle, small);
    }
}
