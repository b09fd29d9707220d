/*
 * Stand-in for GSYVideoPlayer's IjkPlayerManager (com.shuyu.gsyvideoplayer), which no registry
 * here serves: the ijkplayer engine's name and the log level it is given.
 */
package com.shuyu.gsyvideoplayer.player;

public class IjkPlayerManager {
    private static int logLevel;

    public static void setLogLevel(int level) {
        logLevel = level;
    }
}
