/*
 * Three token kinds, declared in this order: UNKNOWN, MPE, UPGRADE_TOKEN.
 */
package app.auth3;

public enum TokenType {
    UNKNOWN,
    MPE,
    UPGRADE_TOKEN
}
