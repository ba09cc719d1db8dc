/*
 * Describes a Runnable task tied to a source id, with extra hooks to prepare it and to stop it.
 */
package com.vi.nhe.cameralist;

public interface SourceTask extends Runnable {
    String getSrcId();

    /**
     * 预处理
     */
    void preRun();

    /**
     * 任务停止
     */
    void stop();
}
