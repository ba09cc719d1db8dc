/*
 * Abstract class with no members, declared as a common base type.
 */
package com.priberio.main.widget;

public abstract class WidgetBase {
}
