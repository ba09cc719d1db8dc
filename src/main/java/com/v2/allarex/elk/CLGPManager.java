package com.v2.allarex.elk;

import com.google.gson.Gson;
import com.v2.allarex.model.CLGPBaseMessage;
import com.v2.nhe.elk.CLStatistic;
import com.v2.nhe.elk.CLStatisticLog;
import com.v2.nhe.elk.CLStatisticType;

/**
 * Makes the SDK's statistic events (API requests, camera messages, TCP buffer answers) and posts
 * them, as JSON text, to the statistic log (CLStatistic).
 */
public class CLGPManager {
    public static final int EVENT_TYPE_API = 1;
    public static final int EVENT_TYPE_MESSAGE = 2;
    public static final int EVENT_TYPE_TCPBUFFER = 3;

    public static final String EVENT_MODULE_MESSAGE = "message";
    public static final String EVENT_NAME_SEND_OR_RECEIVE = "sendOrReceive";

    private static final CLGPManager INSTANCE = new CLGPManager();

    private final Gson gson = new Gson();

    private CLGPManager() {
    }

    public static CLGPManager getInstance() {
        return INSTANCE;
    }

    /**
     * A new event of the given type, stamped with the current time.
     */
    public CLGPBaseMessage newEventMsg(int type) {
        CLGPBaseMessage msg = new CLGPBaseMessage();
        msg.setType(type);
        msg.setTime(System.currentTimeMillis());
        return msg;
    }

    /**
     * Posts content as a JSON log of the given log type under reqId. Null content is ignored.
     */
    @SuppressWarnings("unchecked")
    public <T> void onEvent(String logType, T content, String reqId) {
        if (content == null) {
            return;
        }
        CLStatisticLog<String> log = CLStatistic.getEventLog(CLStatisticType.JSON);
        log.setReqId(reqId);
        log.setContents(logType + ":" + gson.toJson(content));
        CLStatistic.onEvent(log);
    }
}
