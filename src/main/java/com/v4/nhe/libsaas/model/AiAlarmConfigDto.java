/*
 * Serializable alarm settings made of an alarm type plus a list of name, operator and value
 * conditions.
 */
package com.v4.nhe.libsaas.model;

import java.io.Serializable;
import java.util.List;

public class AiAlarmConfigDto implements Serializable {
    public Integer alarmType;
    public List<ConditionsDTO> conditions;

    /**
     * This is a non-static inner class, so creating one needs an enclosing AiAlarmConfigDto
     * instance.
     */
    public class ConditionsDTO implements Serializable {
        public String name;
        public String operator;
        public Double value;

        public ConditionsDTO() {
        }
    }
}
