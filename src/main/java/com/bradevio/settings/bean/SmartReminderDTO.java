/*
 * Serializable holders for a playback reminder setting. SmartReminderDTO wraps a PlayAudioDTO,
 * which holds an int sta and a list of SchDTO entries; each entry has start and end values, int
 * fields, a name and a list of ActDTO actions. Like AntiTamperSchedule, it only stores values
 * through getters and setters. Its entries are separate classes rather than reused BeanSch and
 * BeanAct, and only UrlParamBean is shared.
 */
package com.bradevio.settings.bean;

import java.io.Serializable;
import java.util.List;

public class SmartReminderDTO implements Serializable {

    private PlayAudioDTO playAudio;

    public PlayAudioDTO getPlayAudio() {
        return playAudio;
    }

    public void setPlayAudio(PlayAudioDTO playAudio) {
        this.playAudio = playAudio;
    }

    public static class PlayAudioDTO implements Serializable {

        private int sta;
        private List<SchDTO> sch;

        public int getSta() {
            return sta;
        }

        public void setSta(int sta) {
            this.sta = sta;
        }

        /**
         * Returns the stored list itself, possibly null, so callers that change it change this
         * object.
         */
        public List<SchDTO> getSch() {
            return sch;
        }

        public void setSch(List<SchDTO> sch) {
            this.sch = sch;
        }

        /**
         * None of these classes override toString, so printing them shows only the class name and
         * hash code.
         */
        public static class SchDTO implements Serializable {

            /**
             * long here, unlike the int start and end of AntiTamperSchedule.BeanSch, so copying
             * values into that type needs a narrowing cast.
             */
            private long start;
            private long end;
            private int wk;
            private int rpt;
            private int sta;
            /**
             * SchDTO adds name and lacks the tri and tri_md fields that BeanSch has.
             */
            private String name;
            private List<ActDTO> act;

            public long getStart() {
                return start;
            }

            public void setStart(long start) {
                this.start = start;
            }

            public long getEnd() {
                return end;
            }

            public void setEnd(long end) {
                this.end = end;
            }

            public int getWk() {
                return wk;
            }

            public void setWk(int wk) {
                this.wk = wk;
            }

            public int getRpt() {
                return rpt;
            }

            public void setRpt(int rpt) {
                this.rpt = rpt;
            }

            public int getSta() {
                return sta;
            }

            public void setSta(int sta) {
                this.sta = sta;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public List<ActDTO> getAct() {
                return act;
            }

            public void setAct(List<ActDTO> act) {
                this.act = act;
            }

            /**
             * Unlike AntiTamperSchedule.BeanAct, it has no tm or md field; url_param uses the
             * shared UrlParamBean type.
             */
            public static class ActDTO implements Serializable {

                private String name;
                private long id;
                private int cnt;
                private String url;
                private int tp;
                private AntiTamperSchedule.UrlParamBean url_param;

                public AntiTamperSchedule.UrlParamBean getUrl_param() {
                    return url_param;
                }

                public void setUrl_param(AntiTamperSchedule.UrlParamBean url_param) {
                    this.url_param = url_param;
                }

                public String getName() {
                    return name;
                }

                public void setName(String name) {
                    this.name = name;
                }

                public long getId() {
                    return id;
                }

                public void setId(long id) {
                    this.id = id;
                }

                public int getCnt() {
                    return cnt;
                }

                public void setCnt(int cnt) {
                    this.cnt = cnt;
                }

                public String getUrl() {
                    return url;
                }

                public void setUrl(String url) {
                    this.url = url;
                }

                public int getTp() {
                    return tp;
                }

                public void setTp(int tp) {
                    this.tp = tp;
                }
            }
        }
    }
}
