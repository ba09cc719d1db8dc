package app.payment.error;

import com.solretix.ec.r8_2;

/**
 * <p>Contains information for validation error.</p>
 */
public class ValidationMessage {

    private r8_2 severity;
    private String message;
    private String id;

    /**
     * Leaves id, message and severity null.
     */
    public ValidationMessage() {
    }

    /**
     * Get validation ID
     * @return ID id
     */
    public String getID() {
        return id;
    }

    /**
     * Get message
     * @return message
     */
    public String getMessage() {
        return message;
    }

    /**
     * Get severity
     * @return severity
     */
    public r8_2 getSeverity() {
        return severity;
    }

    /**
     * Argument order is id, message, then severity; values are stored unchecked.
     */
    public ValidationMessage(String id, String message, r8_2 severity) {
        this.id = id;
        this.message = message;
        this.severity = severity;
    }
}
