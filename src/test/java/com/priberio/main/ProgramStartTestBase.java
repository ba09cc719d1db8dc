package com.priberio.main;

import org.junit.After;
import org.robolectric.annotation.Config;

import cloud.LocalCloud;

/**
 * Screens that read what the program's start sets up (IPCamApplication.onCreate: its context, the
 * theme, the route tables) run under that start, on the cloud stand-in StartApp starts first.
 */
@Config(application = StartApp.CloudFirstApplication.class)
public abstract class ProgramStartTestBase {

    @After
    public void stopCloud() {
        StartApp.stopCloud();
    }

    /** The cloud stand-in the program runs on. */
    protected static LocalCloud cloud() {
        return StartApp.cloud;
    }
}
