package com.v4.nhe.ai.model;

import com.bradevio.v4.http.api.model.NHEBaseModel;

/**
 * Answer of the task status query: taskStatus 0 means the task is not open.
 */
public class MiniatureTaskStatusModel extends NHEBaseModel {
    private Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public static class Data {
        private int taskStatus;

        public int getTaskStatus() {
            return taskStatus;
        }

        public void setTaskStatus(int taskStatus) {
            this.taskStatus = taskStatus;
        }
    }
}
