// Stand-in for the native media player SDK (com.renvovex.MediaPlayer: decoder, renderer, recorder,
// two-way audio), which has no JVM build. The player keeps what it is given and reports its state;
// it decodes and renders nothing, so no frame, size or position ever arrives.
package com.renvovex.MediaPlayer;

/** Receives the player's trace logs. */
public interface IExternalLogCallback {

    class LogData {
        public int version;
        public long seq;
        public int direct;
        public int cmdType;
        public long timeStamp;
        public String viMsg;
        public String traceId;
    }

    int LogCallback(LogData logData);
}
