package com.priberio.ipc;

/**
 * Test fixture: the app's build config as a Gradle build generates it in the app's package (this Maven
 * build makes none), with the flag that BuildConfigUtils reads by name.
 */
public final class BuildConfig {
    public static final boolean G711_USE_16K = true;
}
