/*
 * Supplies a risk payload, as a string, whenever it is asked.
 */
package app.auth3;

public interface RiskPayloadProvider {
    String getRiskPayload();
}
