/*
 * Names where a device list came from: cache, database, server, or that it does not exist.
 */
package com.priberio.devicecomponents;

public enum DataSource {
    CACHE,
    DB,
    SERVER,
    NOTEXIST
}
