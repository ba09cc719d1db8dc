/*
 * Groups the alarm, algorithm, camera dimension and task detail holders that together make up one
 * task item.
 */
package com.v4.nhe.libsaas.model;

import java.io.Serializable;

public class AiTaskItemDTO implements Serializable {
    public AiAlarmConfigDto alarmConfig;
    public AiAlgorithmConfigDto algorithmConfig;
    public AiCameraDimensionDto cameraDimension;
    public AiTaskDetailDto taskDetail;
}
