/*
 * Maps a canary lookup reply onto plain fields. data wraps one entity model whose user canary
 * entries are keyed by integer. attributeList is kept as an unparsed Gson JsonElement to be read
 * later.
 */
package com.bradevio.clhttpclient.api.model;

import com.google.gson.JsonElement;
import com.bradevio.v4.http.api.model.NHEBaseModel;
import com.bradevio.v4.http.api.model.NHEGetCanaryEid;

import java.util.Map;

public class GetUserCanaryResult extends NHEBaseModel{
    public BeanData data;

    public static class BeanData {
        public EntityModel entityModel;
    }

    public static class EntityModel {
        public JsonElement attributeList;
        public String id;
        public long maxUpdateTimeValue;
        public int type;
        public Map<Integer, NHEGetCanaryEid.UserCanary> userCanary;
    }

    public static class UserCanary {
        public int id;
        public int priority;
        public String value;
    }

}
