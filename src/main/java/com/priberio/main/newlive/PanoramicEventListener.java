/*
 * Empty listener type taken by the panoramic presenter's constructor; it declares no methods.
 */
package com.priberio.main.newlive;

public interface PanoramicEventListener {
}
