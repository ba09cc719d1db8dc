/*
 * Contract for an audio talker on a camera session: start it with an output pointer, stop it,
 * destroy it and read its decibel level.
 */
package com.privarex.devicecomponents;

import app.camera.events.CameraSessionApi;

public interface AudioTalker {

    public void startAudioTalker(CameraSessionApi appSession, long audioOutputPointer);

    public void destroyAudioTalker();

    public void stopAudioTalker();

    public long getAudioTalkerDecibel();

}
