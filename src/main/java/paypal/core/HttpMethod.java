/*
 * Names the two request methods, GET and POST, as enum constants.
 */
package paypal.core;

public enum HttpMethod {
    GET,
    POST
}
