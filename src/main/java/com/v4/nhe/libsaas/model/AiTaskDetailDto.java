/*
 * Serializable task detail with an id, name, type and a list of ExecuteCronsDto start and end
 * pairs.
 */
package com.v4.nhe.libsaas.model;

import java.io.Serializable;
import java.util.List;

public class AiTaskDetailDto implements Serializable {
    public List<ExecuteCronsDto> executeCrons;
    public Integer taskId;
    public String taskName;
    public Integer taskType;
}
