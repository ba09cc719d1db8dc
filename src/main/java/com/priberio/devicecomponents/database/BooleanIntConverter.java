/*
 * Converts a nullable Boolean to an int column value and back. Null is -1, true is 1 and false is
 * 0. On reading, any int other than -1 or 1 becomes false.
 */
package com.priberio.devicecomponents.database;

public abstract class BooleanIntConverter {
    public static final Boolean toBoolean(int object) {
        Boolean res = null;
        switch (object) {
            case -1 : {
                res = null;
                break;
            }
            case 1 : {
                res = true;
                break;
            }
            default : {
                res = false;
                break;
            }
        }
        return res;
    }

    public static final int toInt(Boolean object) {
        return object == null ? -1 : object ? 1 : 0;
    }
}
