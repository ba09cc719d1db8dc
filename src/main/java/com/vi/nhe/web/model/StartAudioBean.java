/*
 * Pairs an action name with an audio model, exposed through plain getters and setters.
 */
package com.vi.nhe.web.model;

import dalrenor.AudioModel;

public class StartAudioBean {
   public String action;
   public AudioModel model;

    public String getAction() {
        return action;
    }

    public AudioModel getModel() {
        return model;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public void setModel(AudioModel model) {
        this.model = model;
    }
}
