/*
 * Models a recording-list message whose data block holds an activity, a code and recordings with
 * category, times, id and name.
 */
package com.vi.nhe.web.model;

import java.util.List;

public class RecordAudioBean {
    public String action;
    public Data data;

    public class Data{
        public String activity;
        public String code;
        public List<AudioBean> data;

        public class AudioBean{
            public String category;
            public long createTime;
            public long duration;
            public long id;
            public String name;
        }
    }
}
