/*
 * Stand-in for GSYVideoPlayer's GSYVideoManager (com.shuyu.gsyvideoplayer), which no registry here
 * serves: the one shared manager keeps the decoder options and the mute setting it is given and
 * the player now playing, which releaseAllVideos releases; backFromWindowFull takes a fullscreen
 * player off its activity.
 */
package com.shuyu.gsyvideoplayer;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import com.shuyu.gsyvideoplayer.model.VideoOptionModel;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

import java.util.ArrayList;
import java.util.List;

public class GSYVideoManager {
    private static final GSYVideoManager INSTANCE = new GSYVideoManager();

    private List<VideoOptionModel> optionModelList = new ArrayList<>();
    private boolean needMute;
    private StandardGSYVideoPlayer player;

    public static GSYVideoManager instance() {
        return INSTANCE;
    }

    public List<VideoOptionModel> getOptionModelList() {
        return optionModelList;
    }

    public void setOptionModelList(List<VideoOptionModel> optionModelList) {
        this.optionModelList = optionModelList;
    }

    public void setNeedMute(boolean needMute) {
        this.needMute = needMute;
    }

    public StandardGSYVideoPlayer getPlayer() {
        return player;
    }

    public void setPlayer(StandardGSYVideoPlayer player) {
        this.player = player;
    }

    public static void releaseAllVideos() {
        if (INSTANCE.player != null) INSTANCE.player.release();
    }

    /** True when a fullscreen player was shown on the activity and is now taken off it. */
    public static boolean backFromWindowFull(Context context) {
        View full = ((Activity) context).findViewById(StandardGSYVideoPlayer.FULLSCREEN_ID);
        if (!(full instanceof StandardGSYVideoPlayer)) return false;
        ((StandardGSYVideoPlayer) full).clearFullscreenLayout();
        return true;
    }
}
