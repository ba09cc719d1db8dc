/*
 * Holds a service-list reply: a failure flag, a message and a list of service entries, each an
 * inner ServiceInfo with getters and setters. The outer toString embeds the list's own text, and
 * that text is built from each ServiceInfo's toString. So a change to the entry format shows up in
 * the reply's printed form.
 */
package com.bradevio.clhttpclient.api.model;

import java.util.List;
import java.util.Locale;

public class GetServiceInfoListResult {

    /**
     * Starts at -1, so a reply whose flag was never set prints failflag=-1 rather than 0.
     */
    int failflag = -1;
    String failmsg;
    List<ServiceInfo> servicelist;

    public int getFailflag() {
        return this.failflag;
    }

    public String getFailmsg() {
        return this.failmsg;
    }

    public List<ServiceInfo> getServicelist() {
        return this.servicelist;
    }

    public void setFailflag(int failflag) {
        this.failflag = failflag;
    }

    public void setFailmsg(String failmsg) {
        this.failmsg = failmsg;
    }

    public void setServicelist(List<ServiceInfo> servicelist) {
        this.servicelist = servicelist;
    }

    public String toString() {
        // Three arguments fill the three placeholders in order; failflag is boxed because format
        // takes objects.
        Object[] objArr = new Object[3];
        objArr[0] = Integer.valueOf(this.failflag);
        objArr[1] = this.failmsg;
        // The list is converted only when present. A null list prints as servicelist=null, while
        // an empty list prints as servicelist=[].
        objArr[2] = this.servicelist == null ? null : this.servicelist.toString();
        return String.format("[failflag=%d, failmsg=%s, servicelist=%s]", objArr);
    }


    /**
     * Declared without static, so every instance is tied to an enclosing GetServiceInfoListResult
     * and must be created through one, as in outer.new ServiceInfo().
     */
    public class ServiceInfo {
        String currency;
        int dvrday;
        int interval;
        int limited;
        String price;
        String savedclips;
        int serviceid;
        String servicename;
        String servicetime;
        String servicetype;
        int timelength;

        public String getCurrency() {
            return this.currency;
        }

        public int getDvrday() {
            return this.dvrday;
        }

        public int getInterval() {
            return this.interval;
        }

        public int getLimited() {
            return this.limited;
        }

        public String getPrice() {
            return this.price;
        }

        public String getSavedclips() {
            return this.savedclips;
        }

        public int getServiceid() {
            return this.serviceid;
        }

        public String getServicename() {
            return this.servicename;
        }

        public String getServicetime() {
            return this.servicetime;
        }

        public String getServicetype() {
            return this.servicetype;
        }

        public int getTimelength() {
            return this.timelength;
        }

        public void setCurrency(String currency) {
            this.currency = currency;
        }

        public void setDvrday(int dvrday) {
            this.dvrday = dvrday;
        }

        public void setInterval(int interval) {
            this.interval = interval;
        }

        public void setLimited(int limited) {
            this.limited = limited;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public void setSavedclips(String savedclips) {
            this.savedclips = savedclips;
        }

        public void setServiceid(int serviceid) {
            this.serviceid = serviceid;
        }

        public void setServicename(String servicename) {
            this.servicename = servicename;
        }

        public void setServicetime(String servicetime) {
            this.servicetime = servicetime;
        }

        public void setServicetype(String servicetype) {
            this.servicetype = servicetype;
        }

        public void setTimelength(int timelength) {
            this.timelength = timelength;
        }

        public String toString() {
            // A fixed locale keeps the %d numbers from following the device's default locale.
            Locale locale = Locale.CHINA;
            // Arguments follow this pattern's order, not the field order: limited comes before
            // interval. dvrday goes through %s, so a dvrday of 7 still prints as dvrday=7.
            String str = "[currency=%s, dvrday=%s, limited=%d, interval=%d, timelength=%d, serviceid=%d, servicename=%s, servicetime=%s, servicetype=%s, savedclips=%s, price=%s]";
            Object[] objArr = new Object[11];
            objArr[0] = this.currency;
            objArr[1] = Integer.valueOf(this.dvrday);
            objArr[2] = Integer.valueOf(this.limited);
            objArr[3] = Integer.valueOf(this.interval);
            objArr[4] = Integer.valueOf(this.timelength);
            objArr[5] = Integer.valueOf(this.serviceid);
            objArr[6] = this.servicename;
            objArr[7] = this.servicetime;
            objArr[8] = this.servicetype;
            objArr[9] = this.savedclips;
            objArr[10] = this.price;
            // The eleven arguments must stay in step with the eleven placeholders above; a
            // mismatch in count or type makes format throw at run time.
            return String.format(locale, str, objArr);
        }
    }
}
