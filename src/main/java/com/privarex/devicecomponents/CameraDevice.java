package com.privarex.devicecomponents;

/**
 * A camera (or one channel of an NVR) of the privarex SDK: it talks back through an audio talker
 * and is addressed by its channel id.
 */
public interface CameraDevice extends AudioTalker {

    /** The stream channel id of this camera's sub stream. */
    String getChannelId();
}
