package com.v2.nhe.logger;

import com.v2.nhe.elk.ProtoLogQueue;
import com.v2.nhe.elk.RelayServerMessage;

/**
 * Entry of the work log: hands each message to the upload queue, which sends it or keeps it on
 * disk until it can.
 */
public class NHELogger {

    private final ILogger logger = ProtoLogQueue.getInstance();

    private NHELogger() {
    }

    public static NHELogger getInstance() {
        return Holder.instance;
    }

    public void enqueueLog(RelayServerMessage.RelayMessage message) {
        if (message != null) {
            logger.processNextLogger(message);
        }
    }

    private static class Holder {
        private static final NHELogger instance = new NHELogger();
    }
}
