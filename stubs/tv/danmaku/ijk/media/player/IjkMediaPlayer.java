/*
 * Stand-in for ijkplayer's IjkMediaPlayer (tv.danmaku.ijk.media.player), the native decoder that no
 * registry here serves: only the option categories and the log level this app names. It decodes
 * nothing.
 */
package tv.danmaku.ijk.media.player;

public final class IjkMediaPlayer {
    public static final int OPT_CATEGORY_FORMAT = 1;
    public static final int OPT_CATEGORY_CODEC = 2;
    public static final int OPT_CATEGORY_PLAYER = 4;

    public static final int IJK_LOG_SILENT = 8;

    /**
     * Private here, unlike ijkplayer's public constructor, so no player can be made.
     */
    private IjkMediaPlayer() {
    }
}
