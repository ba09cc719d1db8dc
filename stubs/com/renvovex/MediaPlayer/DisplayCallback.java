// Stand-in for the native media player SDK (com.renvovex.MediaPlayer: decoder, renderer, recorder,
// two-way audio), which has no JVM build. The player keeps what it is given and reports its state;
// it decodes and renders nothing, so no frame arrives here (the stream's size goes to the info listener).
package com.renvovex.MediaPlayer;

/** Receives rendered frames from the native player; the stand-in renders none. */
public interface DisplayCallback {
}
