package app.auth2;

/**
 * Interface to supply a risk payload
 */
public interface RiskPayloadProvider {
    /**
     * @return the risk payload string
     */
    String getRiskPayload();
}
