/*
 * Declares a public class with no members, so it carries no state.
 */
package com.solvolix.sdk.ad.api;

public class CalendarContract {
}
