/*
 * NHEBaseModel subclass whose data is a plain list of AiTaskItemDTO.
 */
package com.v4.nhe.libsaas.model;

import com.bradevio.v4.http.api.model.NHEBaseModel;

import java.util.List;

public class AiTaskListResult extends NHEBaseModel {
    public List<AiTaskItemDTO> data;
}
