/*
 * A plain holder for one country, filled field by field from JSON with Gson. Each field's JSON key
 * is the field's own name, except for locale.
 */
package com.priberio.database.model;

import com.google.gson.annotations.SerializedName;

/**
 * One entry of the built-in country list: display name, dialling code, locale and Chinese name.
 */
public class CountryModel {

    private String countryName;

    /**
     * The dialling code is kept as a number, so a "+" sign or leading zeros in the source cannot
     * be stored.
     */
    private int countryCode;

    /**
     * The JSON key countryLocale is read into this field.
     */
    @SerializedName("countryLocale")
    private String locale;

    private String chineseLan;

    public String getCountryName() {
        return countryName;
    }

    public void setCountryName(String countryName) {
        this.countryName = countryName;
    }

    public int getCountryCode() {
        return countryCode;
    }

    public void setCountryCode(int countryCode) {
        this.countryCode = countryCode;
    }

    public String getLocale() {
        return locale;
    }

    public void setLocale(String locale) {
        this.locale = locale;
    }

    public String getChineseLan() {
        return chineseLan;
    }

    public void setChineseLan(String chineseLan) {
        this.chineseLan = chineseLan;
    }
}
