/*
 * Holds an audio file's name, duration and key.
 */
package com.vi.nhe.web.model;

public class AudioFileBean {
     public String audioName;
     public int duration;
     public String key;
}
