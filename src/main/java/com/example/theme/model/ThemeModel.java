package com.example.theme.model;

/**
 * The app's colour themes. The index is the theme's row in the theme list (system, light, dark)
 * and the theme string is the value stored in the preferences.
 */
public enum ThemeModel {
    SYSTEM(0, "system"),
    LIGHT(1, "light"),
    DARK(2, "dark");

    private final int index;
    private final String theme;

    ThemeModel(int index, String theme) {
        this.index = index;
        this.theme = theme;
    }

    public int getIndex() {
        return index;
    }

    public String getTheme() {
        return theme;
    }
}
