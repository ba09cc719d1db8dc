package com.priberio.common.util;

import android.content.Context;
import android.content.res.Resources;
import android.text.TextUtils;
import android.util.TypedValue;

import java.text.DateFormatSymbols;
import java.text.SimpleDateFormat;
import java.util.Collection;
import java.util.Date;
import java.util.Locale;
import java.util.regex.Pattern;

/**
 * Small checks and conversions shared by the screens: empty lists, blank input, account formats,
 * dp sizes, dates and month names.
 */
public abstract class CommonUtils2 {

    /** A mainland mobile number: 11 digits starting with 1. */
    private static final Pattern DOMESTIC_PHONE = Pattern.compile("^1\\d{10}$");
    private static final Pattern EMAIL = Pattern.compile("^[A-Za-z0-9._%+-]+@[A-Za-z0-9.-]+\\.[A-Za-z]{2,}$");

    public static boolean isEmpty(Collection<?> collection) {
        return collection == null || collection.isEmpty();
    }

    /** Null, empty or only whitespace. */
    public static boolean isBlank(String str) {
        return str == null || str.trim().isEmpty();
    }

    public static boolean isDomesticPhone(String phone) {
        return !TextUtils.isEmpty(phone) && DOMESTIC_PHONE.matcher(phone).matches();
    }

    public static boolean isEmail(String email) {
        return !TextUtils.isEmpty(email) && EMAIL.matcher(email).matches();
    }

    public static int dp2px(int dp) {
        return (int) (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp,
                Resources.getSystem().getDisplayMetrics()) + 0.5f);
    }

    public static String formatDate(long time, String pattern) {
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date(time));
    }

    /** The short name of month (0 = January) in the language the context shows. */
    public static String getLanguageMonth(Context context, int month) {
        Locale locale = context.getResources().getConfiguration().getLocales().get(0);
        return DateFormatSymbols.getInstance(locale).getShortMonths()[month];
    }
}
