/*
 * Keeps the log-collection rule for the process: a rule JSON that selects not collecting,
 * collecting once or collecting always, the set of traced action names, a map from activity class
 * name to page id, and a current relative id whose leading page part can be swapped. setRuleJson
 * replaces the rule and empties the once-set. getCollectRule parses the stored JSON again on every
 * call. updatePageId rewrites the relative id in place.
 */
package com.v2.nhe.common.info;

import android.text.TextUtils;

import com.v2.nhe.common.CLLog;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Random;

import org.json.JSONArray;
import org.json.JSONObject;

public class VIoTLogRuleConfig {
    public static final String TAG = "VIoTLogRuleConfig";
    private static final String DIGITS = "0123456789";
    private static final String ALPHA_LOWER = "abcdefghijklmnopqrstuvwxyz";
    private static final String ALPHA_UPPER = ALPHA_LOWER.toUpperCase();

    /**
     * Returns five characters drawn uniformly from the 62 lower-case letters, upper-case letters
     * and digits, with a fresh Random on each call. updatePageId relies on this length of five.
     */
    public static String generateFiveDigitId() {
        String chars = ALPHA_LOWER + ALPHA_UPPER + DIGITS;
        Random random = new Random();
        StringBuilder sb = new StringBuilder(5);
        for (int i = 0; i < 5; i++) {
            int index = random.nextInt(chars.length());
            sb.append(chars.charAt(index));
        }
        return sb.toString();
    }

    private String ruleJson = "";
    /**
     * Returned live by getOnceTraceAction, so entries added by callers stay until the next
     * setRuleJson clears the set.
     */
    private HashSet<String> onceTraceAction = new HashSet<>();
    private HashSet<String> traceActions = new HashSet<>();
    public static final String TRACE_LIVE_START = "cameraClick";
    private HashMap<String, String> pageIdMap = new HashMap<>();

    private String curRelativeId;

    public static final int TYPE_NOT_COLLECT = 0;
    public static final int TYPE_COLLECT_ONCE = 1;
    public static final int TYPE_COLLECT_ALWAYS = 2;

    private VIoTLogRuleConfig() {
        traceActions.add("liveRender");
        traceActions.add("playbackRender");
        traceActions.add(TRACE_LIVE_START);
        traceActions.add("eventClick");
        traceActions.add("eventPlaying");
        traceActions.add("startPlay");

        pageIdMap.put("NewMainActivity", "6"); // 首页
        pageIdMap.put("LiveActivity", "1"); // 直播页
        pageIdMap.put("LiveV2Activity", "2"); //直播页2
        pageIdMap.put("MessageDetailActivity", "3"); // 事件详情
        pageIdMap.put("MessageDetailV2Activity", "3"); // 事件详情
        pageIdMap.put("AlbumDetailActivity", "4"); // 相册详情
    }

    public static VIoTLogRuleConfig getInstance() {
        return LogRuleConfigHolder.instance;
    }

    /**
     * Expects a shape like {"rules":{"appsdk":["1"]}} and returns the first array entry as an int,
     * here 1. An empty ruleJson, a missing appsdk array or an empty first entry gives
     * TYPE_COLLECT_ALWAYS. A missing rules object, an empty array or a non-numeric entry throws
     * inside the try and also falls back to that value.
     */
    public int getCollectRule() {
        int defaultType = TYPE_COLLECT_ALWAYS;
        if (!TextUtils.isEmpty(ruleJson)) {
            try {
                JSONObject jsonObject = new JSONObject(ruleJson).optJSONObject("rules");
                JSONArray ruleArray = jsonObject.optJSONArray("appsdk");
                if (ruleArray != null) {
                    String curRule = ruleArray.getString(0);
                    if (!TextUtils.isEmpty(curRule)) {
                        return Integer.parseInt(curRule);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return defaultType;
    }

    public String getCurRelativeId() {
        return curRelativeId;
    }

    public HashSet<String> getOnceTraceAction() {
        return onceTraceAction;
    }

    public HashMap<String, String> getPageIdMap() {
        return pageIdMap;
    }

    public String getRuleJson() {
        CLLog.d(TAG, "ruleJson:" + ruleJson);
        return ruleJson;
    }

    public HashSet<String> getTraceActions() {
        return traceActions;
    }

    public void setCurRelativeId(String curRelativeId) {
        this.curRelativeId = curRelativeId;
    }


    public void setRuleJson(String ruleJson) {
        this.ruleJson = ruleJson;
        onceTraceAction.clear();
    }

    /**
     * Keeps the last five characters of curRelativeId and puts pageId in front of them. For
     * example, "6aB3x9" with pageId "3" becomes "3aB3x9". Nothing changes when either id is empty
     * or when curRelativeId has five characters or fewer.
     */
    public void updatePageId(String pageId) {
        if (!TextUtils.isEmpty(curRelativeId) && !TextUtils.isEmpty(pageId)) {
            String defaultId = generateFiveDigitId();
            int splitIndex = curRelativeId.length() - defaultId.length();
            if (splitIndex > 0) {
                String lastId = curRelativeId.substring(0, splitIndex);
                if (!TextUtils.isEmpty(lastId)) {
                    curRelativeId = pageId + curRelativeId.substring(splitIndex);
                }
            }
        }
    }

    private static class LogRuleConfigHolder {
        private static final VIoTLogRuleConfig instance = new VIoTLogRuleConfig();
    }
}
