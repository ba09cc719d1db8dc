package com.v2.nhe.logger;

import com.v2.nhe.elk.RelayServerMessage;

/**
 * A sink for work-log messages.
 */
public interface ILogger {
    void processNextLogger(RelayServerMessage.RelayMessage message);
}
