/*
 * Serializable data holders for a schedule setting. AntiTamperSchedule carries an int sta and a
 * list of BeanSch entries. Each entry holds int fields and a list of BeanAct actions, and each
 * action may carry a UrlParamBean with message and user details. The types only store values
 * through plain getters and setters and do no validation, so absent values stay 0 or null.
 * CryComfortDTO reuses BeanSch and SmartReminderDTO reuses UrlParamBean, so changes to these
 * nested classes affect those types as well.
 */
package com.bradevio.settings.bean;

import java.io.Serializable;
import java.util.List;

public class AntiTamperSchedule implements Serializable {


    /**
     * May be null when never set. getSch returns this same list, so callers that modify it change
     * this object.
     */
    private List<BeanSch> sch;
    private int sta;

    public List<BeanSch> getSch() {
        return sch;
    }

    public int getSta() {
        return sta;
    }

    public void setSch(List<BeanSch> sch) {
        this.sch = sch;
    }

    public void setSta(int sta) {
        this.sta = sta;
    }

    /**
     * Calls the toString of each BeanSch and, through them, of each BeanAct, so one call prints
     * the whole tree.
     */
    @Override
    public String toString() {
        return "AntiTamperSchedule{sch=" + sch + ", sta=" + sta + '}';
    }

    /**
     * Static, so it can be created and serialized without an enclosing AntiTamperSchedule; this
     * lets other DTOs hold lists of it.
     */
    public static class BeanSch implements Serializable {

        /**
         * start and end are int here, while the matching fields of SmartReminderDTO's schedule
         * entries are long.
         */
        private int end;
        private int start;
        private int wk;
        private int rpt;
        private int sta;
        private int tri;

        /**
         * The underscored field is exposed through getTriMd and setTriMd and is left out of
         * toString.
         */
        private int tri_md;
        private List<BeanAct> act;

        public List<BeanAct> getAct() {
            return act;
        }

        public int getEnd() {
            return end;
        }

        public int getRpt() {
            return rpt;
        }

        public int getSta() {
            return sta;
        }

        public int getStart() {
            return start;
        }

        public int getTri() {
            return tri;
        }

        public int getTriMd() {
            return tri_md;
        }

        public int getWk() {
            return wk;
        }

        public void setAct(List<BeanAct> act) {
            this.act = act;
        }

        public void setEnd(int end) {
            this.end = end;
        }

        public void setRpt(int rpt) {
            this.rpt = rpt;
        }

        public void setSta(int sta) {
            this.sta = sta;
        }

        public void setStart(int start) {
            this.start = start;
        }

        public void setTri(int tri) {
            this.tri = tri;
        }

        public void setTriMd(int tri_md) {
            this.tri_md = tri_md;
        }

        public void setWk(int wk) {
            this.wk = wk;
        }

        @Override
        public String toString() {
            // Omits tri_md, so two entries that differ only in that field print the same.
            return "BeanSch{" +
                    "act=" + act +
                    ", end=" + end +
                    ", start=" + start +
                    ", wk=" + wk +
                    ", rpt=" + rpt +
                    ", sta=" + sta +
                    ", tri=" + tri +
                    '}';
        }
    }

    public static class BeanAct implements Serializable {
        private int tp;
        private int tm;
        private String url;
        private int md;
        private int cnt;
        /**
         * id, name and url_param are reachable only through accessors; toString below does not
         * print them.
         */
        private long id;
        private String name;
        /**
         * Null unless set. It holds the same UrlParamBean type that SmartReminderDTO actions use.
         */
        private UrlParamBean url_param;

        public int getCnt() {
            return cnt;
        }

        public long getId() {
            return id;
        }

        public int getMd() {
            return md;
        }

        public String getName() {
            return name;
        }

        public int getTm() {
            return tm;
        }

        public int getTp() {
            return tp;
        }

        public String getUrl() {
            return url;
        }

        public UrlParamBean getUrl_param() {
            return url_param;
        }

        public void setCnt(int cnt) {
            this.cnt = cnt;
        }

        public void setId(long id) {
            this.id = id;
        }

        public void setMd(int md) {
            this.md = md;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setTm(int tm) {
            this.tm = tm;
        }

        public void setTp(int tp) {
            this.tp = tp;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public void setUrl_param(UrlParamBean url_param) {
            this.url_param = url_param;
        }

        @Override
        public String toString() {
            return "BeanAct{" +
                    "tp=" + tp +
                    ", tm=" + tm +
                    ", url=" + url +
                    ", md=" + md +
                    ", cnt=" + cnt +
                    '}';
        }
    }

    /**
     * Has no toString of its own, and BeanAct's toString skips it, so its values never appear when
     * a schedule is printed.
     */
    public static class UrlParamBean implements Serializable {

        private String audioMessageId;
        private int isTemp;
        private int type;
        private String userId;
        private int userSource;

        public String getAudioMessageId() {
            return audioMessageId;
        }

        public int getIsTemp() {
            return isTemp;
        }

        public int getType() {
            return type;
        }

        public String getUserId() {
            return userId;
        }

        public int getUserSource() {
            return userSource;
        }

        public void setAudioMessageId(String audioMessageId) {
            this.audioMessageId = audioMessageId;
        }

        public void setIsTemp(int isTemp) {
            this.isTemp = isTemp;
        }

        public void setType(int type) {
            this.type = type;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public void setUserSource(int userSource) {
            this.userSource = userSource;
        }
    }
}
