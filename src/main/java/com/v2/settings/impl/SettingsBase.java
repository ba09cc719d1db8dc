/*
 * Declares an empty abstract base class with no members.
 */
package com.v2.settings.impl;

public abstract class SettingsBase {
}
