/*
 * Keeps an in-memory rule catalogue built from the remote config data and answers whether a rule
 * id is switched on and whether a label/value pair is allowed for it. A static block fills the
 * maps on first use of the class and refills them whenever the config manager reports an update.
 * The static maps are shared by checkRule, which consults CacheUtils entries for an event type and
 * id, and by dispatch, which sends one request per label. Completion of all those requests is
 * counted down through a shared AtomicInteger before the caller's Callback2 runs.
 */
package com.solvolix.sdk.core.utils;

import android.text.TextUtils;

import com.solvolix.sdk.core.APCore;
import com.solvolix.sdk.core.analytics.EventType;
import com.solvolix.sdk.core.utils.config.APConfigManager;
import com.solvolix.sdk.others.codec.StringDecoder;
import com.solvolix.sdk.others.http.MapHttpCallback;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Static-only utility; every public entry point reads the maps that loadConfig fills, so results
 * depend on the config loaded at that moment.
 */
public final class RuleCache {

    /* 打印日志TAG */
    private static final String TAG = StringDecoder.decode(new byte[]{}, new byte[]{});

    /* CacheUtils数据存储 */
    private static CacheUtils ruleStore = new CacheUtils();

    /**
     * -- 运行期数据源
     */
    //是否开启
    private static Map<String,Boolean> enabledFlags = new ConcurrentHashMap<String, Boolean>();
    //具体的一个规则项
    private static Map<String, JSONArray> ruleArrays = new HashMap<String, JSONArray>();
    //规则项name
    private static Map<String,String> names = new HashMap<String, String>();
    //规则项描述
    private static Map<String,String> descriptions = new HashMap<String, String>();
    //缓存规则解析后数据(逗号拼接)
    private static Map<String,String> ruleJsonLists = new HashMap<String, String>();
    //标签label
    private static Map<String,String> labels = new HashMap<String, String>();

    /* 配置项改变监听 */
    static {

        // Only onConfigUpdated reloads; load and failure notifications are ignored, so the initial
        // data comes from the direct call below.
        APConfigManager.getInstance().addListener(new APConfigManager.ConfigListener() {
            @Override
            public void onConfigLoaded() {
            }

            @Override
            public void onConfigFailed() {
            }

            @Override
            public void onConfigUpdated() {
                loadConfig();
            }

        });

        // Runs during class initialisation, so the first call to checkRule or dispatch already
        // sees whatever config data is available then.
        loadConfig();
    }

    /**
     * 从配置加载规则数据
     */
    private static void loadConfig() {

        LogUtils.i(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));

            JSONObject json = APConfigManager.getInstance().getConfig().getData();

            try {

                final String PROP_KEY = StringDecoder.decode(new byte[]{}, new byte[]{});

                // getJSONArray throws when the key is missing or not an array; the outer catch
                // then logs and the maps keep their earlier contents.
                JSONArray arr = json.getJSONArray(PROP_KEY);

                for (int i = 0; i < arr.length(); i++) {
                    // Each entry has its own try, so one malformed entry is skipped without
                    // stopping the others.
                    try {
                        JSONObject jsonObj = arr.getJSONObject(i);

                        // The id and name are read with getString and must be present, otherwise
                        // the entry is dropped; the description uses optString and may be absent.
                        String id = jsonObj.getString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                        String description = jsonObj.optString(StringDecoder.decode(new byte[]{}, new byte[]{})
                        );
                        String name = jsonObj.getString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                        JSONArray rules = jsonObj.optJSONArray(StringDecoder.decode(new byte[]{}, new byte[]{}));
                        JSONObject options = jsonObj.optJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{}));
                        // A rule is enabled only when its options object holds the flag with value
                        // exactly 1; a missing options object, a missing flag, or a value such as
                        // 2 all leave it false.
                        boolean enabled = false;

                        if(options != null) {
                            int flag = options.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}),0);
                            enabled = flag==1;
                        }

                        // The maps are only written to, never cleared, so an id that disappears
                        // from a later config keeps the values from the previous load.
                        enabledFlags.put(id, enabled);

                        ruleArrays.put(id, rules);
                        names.put(id, name);
                        descriptions.put(id, description);
                        // Stored before the empty-rules check so ids without rules still get an
                        // entry, "[]" in that case.
                        ruleJsonLists.put(id, collectNames(rules));

                        if(rules==null || rules.length()<=0) {
                            continue;
                        }

                        for (int j = 0; j < rules.length(); j++) {
                            try {
                                JSONObject obj = rules.getJSONObject(j);

                                // Labels are keyed by each inner item's own id across all rule
                                // entries, so a repeated inner id from a later entry overwrites
                                // the earlier label.
                                String additionId = obj.getString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                                String label = obj.getString(StringDecoder.decode(new byte[]{}, new byte[]{}));

                                labels.put(additionId, label);
                            }catch(Throwable e) {

                            }
                        }

                    }catch(Throwable e) {

                    }
                }

            }catch(Throwable e) {
                LogUtils.w(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}), e);
            }

    }

    /**
     * 判断开关是否打开
     * 默认关闭
     */
    private static boolean isEnabled(String id) {
        // Null-safe lookup: an unknown id yields false rather than an unboxing failure.
        boolean flag = false;

        Boolean enabled = enabledFlags.get(id);

        if(enabled != null) {
            flag = enabled;
        }

        return flag;
    }

    /**
     * 判断开关是否打开,和label对应
     * 默认关闭
     */
    private static boolean isEnabledFor(String id,String label) {

        boolean flag = false;

        return flag;
    }

    /**
     * 解析JSONArray，返回拼接后的列表字符串
     */
    private static String collectNames(JSONArray array) {
        // Builds the string through List.toString, e.g. two items whose field holds a and b give
        // "[a, b]"; a null or empty array gives "[]".
        List<String> list = new ArrayList<>();

        if(array != null && array.length() > 0) {

            for(int i=0;i<array.length();i++) {
                try{

                    // A non-object element throws here and is skipped; a missing field adds
                    // optString's default instead.
                    JSONObject obj = array.getJSONObject(i);

                    String l = obj.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));

                    list.add(l);

                }catch(Throwable e) {

                }

            }

        }

        return list.toString();
    }

    /**
     * 加载标签
     */
    private static void loadLabels(JSONArray array) {
        if(array != null && array.length() > 0) {

            for(int i=0;i<array.length();i++) {
                try{

                    JSONObject obj = array.getJSONObject(i);

                    String id = obj.getString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    String label = obj.getString(StringDecoder.decode(new byte[]{}, new byte[]{}));

                    labels.put(id, label);

                }catch(Throwable e) {

                }

            }

        }
    }

    /**
     * 查询缓存中的规则
     */
    private static List<Map<String, Object>> queryRules(String eventType, String id) {
        return (List) CacheUtils.get(eventType, id);
    }

    /**
     * 检查规则:
     * 开关关闭或缓存未命中时返回true;
     * 缓存命中时,按label和value在缓存规则中查找,找到返回true,否则返回false
     */
    public static boolean checkRule(String id, String value, String label, String eventType) {
        // Starts as true and is returned when the rule is off, when the cache has no entry, or
        // when anything throws.
        boolean flag = true;

        try{

            LogUtils.d(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + eventType
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + id
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + label
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + labels.get(value));

            // A disabled rule lets everything through without touching the cache.
            if(!isEnabled(id)) {
                LogUtils.i(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + id);
                return flag;
            }

            // The entry is tested for presence before reading, so a present but null or empty list
            // can be told apart from a miss.
            if(CacheUtils.contains(eventType, id)) {

                List<?> list = CacheUtils.get(eventType, id);

                LogUtils.d(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + eventType
                        + StringDecoder.decode(new byte[]{}, new byte[]{}) + id
                        + StringDecoder.decode(new byte[]{}, new byte[]{}) + list);

                if(list !=null && list.size()>0) {

                    boolean missing = true;

                    for(int i=0;i<list.size();i++) {

                        // A cached item that is not a Map throws ClassCastException, which the
                        // outer catch turns into a true result.
                        Map<?, ?> map = (Map<?, ?>) list.get(i);

                        String regex = (String) map.get(StringDecoder.decode(new byte[]{}, new byte[]{}));

                        String addId = (String) map.get(StringDecoder.decode(new byte[]{}, new byte[]{}));

                        // Both sides are compared case-insensitively, e.g. label "Banner" matches
                        // a cached "banner"; a null label or value throws and ends in the outer
                        // catch, returning true.
                        if(label.equalsIgnoreCase(regex) && value.equalsIgnoreCase(addId)) {
                            missing = false;
                            break;
                        }

                    }

                    // No cached item matched both fields, so the pair is rejected.
                    if(missing) {
                        LogUtils.i(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + eventType
                                + StringDecoder.decode(new byte[]{}, new byte[]{}) + id
                                + StringDecoder.decode(new byte[]{}, new byte[]{}) + label
                                + StringDecoder.decode(new byte[]{}, new byte[]{}) + labels.get(value));
                        return false;
                    }

                    LogUtils.i(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + eventType
                            + StringDecoder.decode(new byte[]{}, new byte[]{}) + id
                            + StringDecoder.decode(new byte[]{}, new byte[]{}) + label
                            + StringDecoder.decode(new byte[]{}, new byte[]{}) + labels.get(value));
                    return true;
                }

                LogUtils.i(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + eventType
                        + StringDecoder.decode(new byte[]{}, new byte[]{}) + id
                        + StringDecoder.decode(new byte[]{}, new byte[]{}));
                // The entry exists but holds no items, which is treated as a rejection rather than
                // a miss.
                return false;

            }else {

                // Cache miss: nothing is returned here, so execution falls through to the default
                // true.
                LogUtils.i(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + eventType
                        + StringDecoder.decode(new byte[]{}, new byte[]{}) + id
                        + StringDecoder.decode(new byte[]{}, new byte[]{}));

            }

        }catch(Throwable e) {
            LogUtils.w(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}),e);
        }

        return flag;
    }

    /**
     * 缓存没有命中时请求接口获取逻辑判断
     */
    private static void requestRules(final String id, final String label, final Callback2 callback) {

        LogUtils.d(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + label
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + id);

        // Device and app identifiers are collected on every call and go into the request body
        // alongside the rule data.
        String appId = APCore.getAppID();
        String channel = DeviceInfoCollector.getInstance().getChannel();
        String gaid = DeviceInfoCollector.getInstance().gaid;
        String imei = DeviceInfoCollector.getInstance().imei;
        String deviceId = DeviceInfoCollector.getInstance().deviceId;
        String osVersion = DeviceInfoCollector.getInstance().osVersion;

        //规则项name
        String name = names.get(id);
        //规则项des
        String des = descriptions.get(id);

        //规则列表
        List<Map<String,Object>> rules = new ArrayList<Map<String,Object>>();
        // Only the rule items stored by loadConfig for this id are turned into maps; non-object
        // elements are skipped by optJSONObject.
        if(ruleArrays.containsKey(id)) {
            JSONArray array = ruleArrays.get(id);
            if(array != null && array.length() > 0) {
                for(int i=0;i<array.length();i++) {
                    JSONObject rule = array.optJSONObject(i);
                    if(rule != null) {
                        Map<String,Object> map = CoreUtils.toMap(new String[] {
                                StringDecoder.decode(new byte[]{}, new byte[]{}),
                                StringDecoder.decode(new byte[]{}, new byte[]{}),
                                StringDecoder.decode(new byte[]{}, new byte[]{})
                        }, new String[] {});

                        rules.add(map);
                    }
                }
            }

        }

        String[] keys = {};

        Object[] values = {
                appId,
                channel,
                gaid,
                imei,
                deviceId,
                osVersion,
                id,
                name,
                rules,
                label
        };

        Map<String,Object> datas = CoreUtils.toMap(keys, values);

        CoreUtils.requestAPIWithoutCommonParams(StringDecoder.decode(new byte[]{}, new byte[]{}), datas, new MapHttpCallback() {

            @Override
            public void before() {

            }

            @Override
            public void fail(int code, String err) {

            }

            @Override
            public void success(Map<String, Object> map) {

            }

            @Override
            public void cancel() {

            }

            // The caller is notified only from after(), so dispatch's countdown depends on the
            // HTTP layer calling after() for each request.
            @Override
            public void after() {
                //请求结束后通知调用方
                finish(callback);
            }
        });
    }

    /**
     * Single completion hook used both by callers of dispatch and internally for each per-label
     * request.
     */
    public static interface Callback2 {

        public void onComplete();

    }

    /**
     * 结束回调
     */
    private static final void finish(Callback2 callback) {
        // A null callback is allowed and simply means nobody is notified.
        if(callback != null) {
            callback.onComplete();
        }
    }

    /**
     * 规则触发
     */
    public static final void dispatch(String id, Callback2 callback, String... labels) {

        // The varargs parameter named labels hides the static labels map inside this method.
        String ruleJson = null;

        try{

            //获取某个规则项的列表
            ruleJson = ruleJsonLists.get(id);

        }catch(Throwable e) {

        }

        LogUtils.i(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + id
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + Arrays.toString(labels)
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + ruleJson);

        // With no labels or no id there is nothing to count, so the callback is fired once
        // straight away.
        if(labels == null || labels.length == 0 || id == null) {

            LogUtils.d(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));

            finish(callback);

            return;
        }

        // A disabled rule also completes immediately without any request.
        if(!isEnabled(id)) {

            LogUtils.d(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + id);

            finish(callback);

            return;
        }

        final int size = labels.length;

        // The counter starts at the number of labels and each label decrements it once, either
        // right away or when its request finishes; e.g. labels {"", "x"} start at 2, the empty
        // label takes it to 1 and x's request brings it to 0, firing the callback.
        final AtomicInteger count = new AtomicInteger(size);

        for(int i=0;i<size;i++) {

            if(TextUtils.isEmpty(labels[i])) {

                // Empty labels are counted as done without a request; if every label is empty the
                // callback runs synchronously inside dispatch.
                onItemDone(count, callback);

            }else {

                final String label = labels[i];

                // Only the cached event type label may skip the network: when CacheUtils already
                // holds an entry for it and this id, that label completes immediately.
                if(label.equals(EventType.EventTypeValues.cachedEventType)) {

                    if(CacheUtils.contains(label, id)) {

                        LogUtils.i(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + id
                                + StringDecoder.decode(new byte[]{}, new byte[]{}));

                        onItemDone(count, callback);

                        continue;
                    }

                }

                // Every other label issues its own request, whose completion feeds the same shared
                // counter.
                requestRules(id, label, new Callback2() {

                    //批量回调
                    final AtomicInteger counts = count;

                    @Override
                    public void onComplete() {

                        onItemDone(counts, callback);

                    }
                });

            }

        }
    }

    /**
     * 递减元素个数为0的时候回调
     */
    private static void onItemDone(AtomicInteger count, Callback2 callback) {

        // The callback fires when the count reaches zero or below after this decrement.
        count.getAndDecrement();

        int anum = count.get();

        if(anum <= 0) {

            finish(callback);

        }

    }


}
