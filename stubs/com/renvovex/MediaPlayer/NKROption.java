// Stand-in for the native media player SDK (com.renvovex.MediaPlayer: decoder, renderer, recorder,
// two-way audio), which has no JVM build. The player keeps what it is given and reports its state;
// it decodes and renders nothing, so no frame, size or position ever arrives.
package com.renvovex.MediaPlayer;

/** Option keys of the player's setOption/getOption. */
public class NKROption {
    public static final int NKR_MEDIA_VIDEO_ROTATION_DEGREE = 0x1001;
    public static final int NKR_OPT_BINOCULAR_CAMERA = 0x1002;
    public static final int NKR_RENDER_BACKGROUND_COLOR = 0x2001;
    public static final int NKR_RENDER_MAX_SCALE_RATIO = 0x2002;
    public static final int NKR_RENDER_SCALE_RATIO = 0x2003;
}
