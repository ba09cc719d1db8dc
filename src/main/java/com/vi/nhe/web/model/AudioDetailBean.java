/*
 * Holds an audio message: an action name, a data block with ids, names and codes, and an attached
 * audio model.
 */
package com.vi.nhe.web.model;

import dalrenor.AudioModel;

public class AudioDetailBean {
    public String action;
    public Data data;
    /**
     * Being transient, the model is skipped by Java serialization and by transient-aware JSON
     * mappers.
     */
    public transient AudioModel model;

    public AudioModel getModel() {
        return model;
    }

    public void setModel(AudioModel model) {
        this.model = model;
    }

    public class Data{
        public String audioId;
        public String audioName;
        public String activity;
        public String code;
        public String recordActionId;
    }
}
