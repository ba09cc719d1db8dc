/*
 * Three callbacks: two boolean state queries and one edit-click handler.
 */
package com.priberio.main.cloudalbum;

public interface EditModeListener {
    boolean isEnalbe();

    boolean isInEdit();

    void onEditClick();
}
