// Stand-in for the operator one-click login SDK (com.mobile.auth.gatewayauth): the look of the SDK's
// own login page. Values are only kept; no page is drawn here.
package com.mobile.auth.gatewayauth;

import java.util.HashMap;
import java.util.Map;

public class AuthUIConfig {
    private final Map<String, Object> values;

    private AuthUIConfig(Map<String, Object> values) {
        this.values = values;
    }

    public Object get(String name) {
        return values.get(name);
    }

    public static class Builder {
        private final Map<String, Object> values = new HashMap<>();

        public Builder setCheckBoxHeight(int value) {
            values.put("CheckBoxHeight", value);
            return this;
        }

        public Builder setCheckBoxWidth(int value) {
            values.put("CheckBoxWidth", value);
            return this;
        }

        public Builder setLogBtnHeight(int value) {
            values.put("LogBtnHeight", value);
            return this;
        }

        public Builder setLogBtnMarginLeftAndRight(int value) {
            values.put("LogBtnMarginLeftAndRight", value);
            return this;
        }

        public Builder setLogBtnOffsetY(int value) {
            values.put("LogBtnOffsetY", value);
            return this;
        }

        public Builder setLogBtnTextColor(int value) {
            values.put("LogBtnTextColor", value);
            return this;
        }

        public Builder setLogBtnTextSize(int value) {
            values.put("LogBtnTextSize", value);
            return this;
        }

        public Builder setLogoHeight(int value) {
            values.put("LogoHeight", value);
            return this;
        }

        public Builder setLogoOffsetY(int value) {
            values.put("LogoOffsetY", value);
            return this;
        }

        public Builder setLogoWidth(int value) {
            values.put("LogoWidth", value);
            return this;
        }

        public Builder setNumFieldOffsetY(int value) {
            values.put("NumFieldOffsetY", value);
            return this;
        }

        public Builder setNumberColor(int value) {
            values.put("NumberColor", value);
            return this;
        }

        public Builder setNumberSize(int value) {
            values.put("NumberSize", value);
            return this;
        }

        public Builder setPrivacyMargin(int value) {
            values.put("PrivacyMargin", value);
            return this;
        }

        public Builder setPrivacyOffsetY(int value) {
            values.put("PrivacyOffsetY", value);
            return this;
        }

        public Builder setPrivacyTextSize(int value) {
            values.put("PrivacyTextSize", value);
            return this;
        }

        public Builder setSloganOffsetY(int value) {
            values.put("SloganOffsetY", value);
            return this;
        }

        public Builder setSloganTextColor(int value) {
            values.put("SloganTextColor", value);
            return this;
        }

        public Builder setSloganTextSize(int value) {
            values.put("SloganTextSize", value);
            return this;
        }

        public Builder setStatusBarColor(int value) {
            values.put("StatusBarColor", value);
            return this;
        }

        public Builder setSwitchAccTextColor(int value) {
            values.put("SwitchAccTextColor", value);
            return this;
        }

        public Builder setSwitchAccTextSize(int value) {
            values.put("SwitchAccTextSize", value);
            return this;
        }

        public Builder setSwitchOffsetY(int value) {
            values.put("SwitchOffsetY", value);
            return this;
        }

        public Builder setLightColor(boolean value) {
            values.put("LightColor", value);
            return this;
        }

        public Builder setLogBtnToastHidden(boolean value) {
            values.put("LogBtnToastHidden", value);
            return this;
        }

        public Builder setNavHidden(boolean value) {
            values.put("NavHidden", value);
            return this;
        }

        public Builder setCheckedImgPath(String value) {
            values.put("CheckedImgPath", value);
            return this;
        }

        public Builder setLogBtnBackgroundPath(String value) {
            values.put("LogBtnBackgroundPath", value);
            return this;
        }

        public Builder setLogBtnText(String value) {
            values.put("LogBtnText", value);
            return this;
        }

        public Builder setLogoImgPath(String value) {
            values.put("LogoImgPath", value);
            return this;
        }

        public Builder setPrivacyBefore(String value) {
            values.put("PrivacyBefore", value);
            return this;
        }

        public Builder setPrivacyEnd(String value) {
            values.put("PrivacyEnd", value);
            return this;
        }

        public Builder setSloganText(String value) {
            values.put("SloganText", value);
            return this;
        }

        public Builder setSwitchAccText(String value) {
            values.put("SwitchAccText", value);
            return this;
        }

        public Builder setUncheckedImgPath(String value) {
            values.put("UncheckedImgPath", value);
            return this;
        }

        public Builder setVendorPrivacyPrefix(String value) {
            values.put("VendorPrivacyPrefix", value);
            return this;
        }

        public Builder setVendorPrivacySuffix(String value) {
            values.put("VendorPrivacySuffix", value);
            return this;
        }

        public Builder setAppPrivacyOne(String name, String url) {
            values.put("AppPrivacyOne", new Object[]{name, url});
            return this;
        }

        public Builder setAppPrivacyTwo(String name, String url) {
            values.put("AppPrivacyTwo", new Object[]{name, url});
            return this;
        }

        public Builder setAuthPageActIn(String in, String out) {
            values.put("AuthPageActIn", new Object[]{in, out});
            return this;
        }

        public Builder setAuthPageActOut(String in, String out) {
            values.put("AuthPageActOut", new Object[]{in, out});
            return this;
        }

        public Builder setAppPrivacyColor(int base, int color) {
            values.put("AppPrivacyColor", new Object[]{base, color});
            return this;
        }

        public AuthUIConfig create() {
            return new AuthUIConfig(new HashMap<>(values));
        }
    }
}
