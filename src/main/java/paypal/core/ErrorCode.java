/*
 * Defines eight error categories that carry nothing beyond their names and ordinals.
 */
package paypal.core;

public enum ErrorCode {
    UNKNOWN,
    DATA_PARSING_ERROR,
    UNKNOWN_HOST,
    NO_RESPONSE_DATA,
    INVALID_URL_REQUEST,
    SERVER_RESPONSE_ERROR,
    CHECKOUT_ERROR,
    NATIVE_CHECKOUT_ERROR;

    private ErrorCode() {
    }
}
