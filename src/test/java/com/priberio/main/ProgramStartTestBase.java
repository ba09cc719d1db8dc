package com.priberio.main;

import org.junit.After;
import org.robolectric.annotation.Config;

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
}
