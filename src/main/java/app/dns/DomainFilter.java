/*
 * Treats a domain as external unless it is null or empty, or exactly equals the BMS, SMB or Hawk
 * domain that CLDNS currently returns.
 */
package app.dns;

import android.text.TextUtils;

import com.v2.nhe.dns.CLDNS;

/**
 * 域名过滤类
 */

public class DomainFilter {
    public static boolean isExternalDomain(String domain) {
        if (TextUtils.isEmpty(domain)) {
            return false;
        }
        if (TextUtils.equals(domain, CLDNS.getBMSDomain())) {
            return false;
        }
        if (TextUtils.equals(domain, CLDNS.getSMBDomain())) {
            return false;
        }
        if(TextUtils.equals(domain,CLDNS.getHawkServer())){
            return false;
        }
        return true;
    }
}
