/*
 * Holds a response that extends ComplexBaseResult with a list of scheduled-task records. Each
 * record is keyed by taskId and tied to a device and a user, with a trigger time, repeat days, a
 * next trigger time and timestamps. Getters and setters are plain field access, and both toString
 * methods print every field for logging.
 */
package com.v2.clhttpclient.api.model;

import java.util.List;

// 获取定时任务列表 返回结果
public class ComplexTimedTaskList extends ComplexBaseResult{

    /**
     * Null until set; getData returns the stored list itself, not a copy.
     */
    private List<Data> data;

    public List<Data> getData() {
        return data;
    }

    public void setData(List<Data> data) {
        this.data = data;
    }

    @Override
    public String toString() {
        return "ComplexTimedTaskList{" +
                "data=" + data +
                '}';
    }

    /**
     * Declared as a non-static inner class, so each Data holds a reference to an enclosing
     * ComplexTimedTaskList, and code outside it must create one with outer.new Data().
     */
    public class Data {
        private String associatedResource;
        private String associatedWard;
        private long createTime;
        private String deviceId;
        /**
         * Kept as a String, not a boolean, so the value is stored exactly as given and callers
         * must compare the text themselves.
         */
        private String enabled;
        private String name;
        /**
         * Primitive long, so an absent value reads as 0 rather than null; the same holds for
         * createTime and updateTime.
         */
        private long nextTriggerTime;
        /**
         * Boxed Boolean, unlike the other fields, so it can be null when never set and callers
         * must check it before unboxing.
         */
        private Boolean onceOnly;
        private String repeatDays;
        private String taskId;
        /**
         * A string, separate from the numeric nextTriggerTime; this class does not keep the two in
         * step.
         */
        private String triggerTime;
        private String type;
        private String uid;
        private long updateTime;

        public String getAssociatedResource() {
            return associatedResource;
        }

        public String getAssociatedWard() {
            return associatedWard;
        }

        public long getCreateTime() {
            return createTime;
        }

        public String getDeviceId() {
            return deviceId;
        }

        public String getEnabled() {
            return enabled;
        }

        public String getName() {
            return name;
        }

        public long getNextTriggerTime() {
            return nextTriggerTime;
        }

        /**
         * Returns null if never set, and unboxing that into a boolean would throw
         * NullPointerException.
         */
        public Boolean getOnceOnly() {
            return onceOnly;
        }

        public String getRepeatDays() {
            return repeatDays;
        }

        public String getTaskId() {
            return taskId;
        }

        public String getTriggerTime() {
            return triggerTime;
        }

        public String getType() {
            return type;
        }

        public String getUid() {
            return uid;
        }

        public long getUpdateTime() {
            return updateTime;
        }

        public void setAssociatedResource(String associatedResource) {
            this.associatedResource = associatedResource;
        }

        public void setAssociatedWard(String associatedWard) {
            this.associatedWard = associatedWard;
        }

        public void setCreateTime(long createTime) {
            this.createTime = createTime;
        }

        public void setDeviceId(String deviceId) {
            this.deviceId = deviceId;
        }

        public void setEnabled(String enabled) {
            this.enabled = enabled;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setNextTriggerTime(long nextTriggerTime) {
            this.nextTriggerTime = nextTriggerTime;
        }

        public void setOnceOnly(Boolean onceOnly) {
            this.onceOnly = onceOnly;
        }

        public void setRepeatDays(String repeatDays) {
            this.repeatDays = repeatDays;
        }

        public void setTaskId(String taskId) {
            this.taskId = taskId;
        }

        public void setTriggerTime(String triggerTime) {
            this.triggerTime = triggerTime;
        }

        public void setType(String type) {
            this.type = type;
        }

        public void setUid(String uid) {
            this.uid = uid;
        }

        public void setUpdateTime(long updateTime) {
            this.updateTime = updateTime;
        }

        /**
         * Prints taskId first, in a different order from the declarations; string fields are
         * quoted, and numeric and Boolean ones are not.
         */
        @Override
        public String toString() {
            return "Data{" +
                    "taskId='" + taskId + '\'' +
                    ", uid='" + uid + '\'' +
                    ", deviceId='" + deviceId + '\'' +
                    ", name='" + name + '\'' +
                    ", type='" + type + '\'' +
                    ", enabled='" + enabled + '\'' +
                    ", triggerTime='" + triggerTime + '\'' +
                    ", repeatDays='" + repeatDays + '\'' +
                    ", associatedResource='" + associatedResource + '\'' +
                    ", associatedWard='" + associatedWard + '\'' +
                    ", createTime=" + createTime +
                    ", updateTime=" + updateTime +
                    ", nextTriggerTime=" + nextTriggerTime +
                    ", onceOnly=" + onceOnly +
                    '}';
        }
    }

}
