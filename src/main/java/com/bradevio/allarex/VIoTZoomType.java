package com.bradevio.allarex;

/**
 * The kind of zoom or focus move a command asks a camera for.
 */
public enum VIoTZoomType {
}
