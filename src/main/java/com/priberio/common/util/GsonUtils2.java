/*
 * Wraps one shared Gson instance for converting lists, maps, beans and OrderModel lists to and
 * from JSON. The static block builds the instance before any method runs, so the gson null checks
 * always pass. gsonToModel and toJson catch exceptions and return null. gsonToList, gsonToMap and
 * toJsonString let exceptions propagate.
 */
package com.priberio.common.util;

import com.priberio.common.model.OrderModel;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;
import com.bradevio.clhttpclient.api.model.FacePicList;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public abstract class GsonUtils2 {
    private static Gson gson = null;


    static {
        GsonBuilder builder = new GsonBuilder();
        // Lets NaN and Infinity be written as JSON instead of making serialization throw.
        builder.serializeSpecialFloatingPointValues();
        gson = builder.create();
    }

    //用来序列化
    public static <T> String toJsonString(List<T> list) {
        return gson.toJson(list);
    }


    //转成list
    public static <T> List<T> gsonToList(String gsonString, Class<T> cls) {
        List<T> list = new ArrayList<>();
        if (gson != null) {
            //转成json数组
            JsonArray jsonArray = new JsonParser().parse(gsonString).getAsJsonArray();
            for (JsonElement jsonElement : jsonArray) {
                // Each element is converted separately with the runtime Class, because a generic
                // List<T> type would be erased.
                list.add(gson.fromJson(jsonElement, cls));
            }
        }
        return list;
    }

    //json转map
    public static HashMap gsonToMap(String gsonString, HashMap hashMap) {
        // Always decodes into HashMap<String, List<FacePicList.PicInfo>>, whatever map the caller
        // passes in.
        Type type = new TypeToken<HashMap<String, List<FacePicList.PicInfo>>>() {
        }.getType();
        return gson.fromJson(gsonString, type);
    }


    //转成bean
    public static <T> T gsonToModel(String gsonString, Class<T> cls) {
        T t = null;
        if (gson != null) {
            try {
                //转成bean
                t = gson.fromJson(gsonString, cls);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return t;
    }

    //转成json
    public static <T> String toJson(T t) {
        String json = null;
        if (gson != null) {
            try {
                json = gson.toJson(t);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return json;
    }

    // 转OrderModel集合
    public static String toOrderModelArrayJson(List<OrderModel> list) {
        if (gson != null)
            return gson.toJson(list, new TypeToken<List<OrderModel>>() {
            }.getType());

        return null;
    }
}
