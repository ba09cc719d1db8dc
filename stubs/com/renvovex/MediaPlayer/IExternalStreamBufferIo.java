// Stand-in for the native media player SDK (com.renvovex.MediaPlayer: decoder, renderer, recorder,
// two-way audio), which has no JVM build. The player keeps what it is given and reports its state;
// it decodes and renders nothing, so no frame, size or position ever arrives.
package com.renvovex.MediaPlayer;

import java.nio.ByteBuffer;

/** Stream source the player reads from (open, seek, read, close). */
public interface IExternalStreamBufferIo {

    class ExIoParam {
        public long startTime;
        public long endTime;
    }

    int IoOpen(ExIoParam exIoParam);

    int IoSeek(ExIoParam exIoParam);

    int IoRead(ByteBuffer buf);

    int IoInterrupt();

    int IoClose();

    int IoSetOption(int key, Object valueObject);

    int IoGetOption(int key, Object valueObject);
}
