/*
 * Wraps a single ComfortDTO that holds an int sta and a list of schedule entries of type
 * AntiTamperSchedule.BeanSch, so its entries have the same fields and nested BeanAct actions as
 * that type. Neither class overrides toString.
 */
package com.bradevio.settings.bean;

import java.io.Serializable;
import java.util.List;

public class CryComfortDTO implements Serializable {

    private ComfortDTO comfort;

    public ComfortDTO getComfort() {
        return comfort;
    }

    public void setComfort(ComfortDTO comfort) {
        this.comfort = comfort;
    }

    public static class ComfortDTO implements Serializable {

        private int sta;
        private List<AntiTamperSchedule.BeanSch> sch;

        public int getSta() {
            return sta;
        }

        public void setSta(int sta) {
            this.sta = sta;
        }

        public List<AntiTamperSchedule.BeanSch> getSch() {
            return sch;
        }

        public void setSch(List<AntiTamperSchedule.BeanSch> sch) {
            this.sch = sch;
        }


    }
}
