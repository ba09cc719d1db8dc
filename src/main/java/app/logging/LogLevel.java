/*
 * Logging levels; log() is true for every level except NONE.
 */
package app.logging;

public enum LogLevel {
    NONE, INFO, WARN, DEBUG;

    public boolean log() {
        return this != NONE;
    }
}
