/*
 * Flat request holder combining algorithm settings with task detail fields; taskId is a String
 * here, unlike the Integer in AiTaskDetailDto.
 */
package com.v4.nhe.libsaas.model;

import java.util.List;

public class AiTaskRequestDto {
    public Integer algorithmId;
    public Double confidence;
    public Long detectInterval;
    public List<ExecuteCronsDto> executeCrons;
    public String extra;
    public Integer status;
    public String taskId;
    public String taskName;
    public Integer taskType;
}
