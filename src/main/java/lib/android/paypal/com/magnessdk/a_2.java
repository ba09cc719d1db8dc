/*
 * Holds a device-info JSON object and a client metadata id, set through the chainable
 * package-private methods and read by the two public getters.
 */
package lib.android.paypal.com.magnessdk;

import org.json.JSONObject;

public final class a_2 {
  private JSONObject a;
  private String b;

  a_2 a(final JSONObject deviceInfo) {
    this.a = deviceInfo;
    return this;
  }

  a_2 b(final String id) {
    this.b = id;
    return this;
  }

  public JSONObject getDeviceInfo() {
    return a;
  }

  public String getPaypalClientMetaDataId() {
    return b;
  }
}
