/*
 * Contract for reading settings by integer key, as an int or a caller-typed object.
 */
package app.settings;

public interface SettingsStore {
    int getInt(int key);

    <T> T getObject(int key);
}
