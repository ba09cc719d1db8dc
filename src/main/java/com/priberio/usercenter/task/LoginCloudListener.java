package com.priberio.usercenter.task;

/**
 * Result of a cloud login: the error code (0 on success) and the login type (1 account and
 * password, 2 already logged in, ...).
 */
public interface LoginCloudListener {
    void onLoginCloudCompleted(int errorCode, int type);
}
