/*
 * An empty abstract class that declares no fields and no methods.
 */
package com.priberio.main.cloudalbum.ui;

public abstract class AbstractAlbumItem {
}
