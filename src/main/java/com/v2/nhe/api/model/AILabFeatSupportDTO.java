/*
 * Plain Java-serializable data holder pairing an int type and a description with a string list and
 * a list of nested recommendation entries.
 */
package com.v2.nhe.api.model;

import java.io.Serializable;
import java.util.List;

public class AILabFeatSupportDTO implements Serializable {

    public int type;
    public String desc;
    public List<String> support;
    public List<RecommendDTO> recommend;

    public static class RecommendDTO {

        public String cameraModelId;
        public String name;
        public String type;
        public String url;
    }
}
