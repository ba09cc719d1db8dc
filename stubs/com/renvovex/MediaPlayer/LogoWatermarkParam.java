// Stand-in for the native media player SDK (com.renvovex.MediaPlayer: decoder, renderer, recorder,
// two-way audio), which has no JVM build. The player keeps what it is given and reports its state;
// it decodes and renders nothing, so no frame, size or position ever arrives.
package com.renvovex.MediaPlayer;

/** Logo watermark the player draws over the video. */
public class LogoWatermarkParam {
    public String logo_path;
    public int watermark_pos;
}
