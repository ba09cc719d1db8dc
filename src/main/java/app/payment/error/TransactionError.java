package app.payment.error;

/**
 * <p>Contains information for a transaction error.</p>
 */
public class TransactionError {

    /**
     * These fields have no setters; only the four-argument constructor fills them.
     */
    private String transactionId;
    private String errorCode;
    private String errorDescription;
    private String errorDetails;

    /**
     * Leaves every field null, so each getter then returns null.
     */
    public TransactionError() {
    }

    /**
     * Get error code
     * @return error code
     */
    public String getErrorCode() {
        return errorCode;
    }

    /**
     * Get error description
     * @return error description
     */
    public String getErrorDescription() {
        return errorDescription;
    }

    /**
     * Get error details
     * @return error details
     */
    public String getErrorDetails() {
        return errorDetails;
    }

    /**
     * Get transaction ID
     * @return transaction ID
     */
    public String getTransactionID() {
        return transactionId;
    }

    /**
     * Arguments are stored as given, without checks, so any field may be null.
     */
    public TransactionError(String transactionId, String errorCode, String errorDescription, String errorDetails) {
        this.errorCode = errorCode;
        this.errorDescription = errorDescription;
        this.errorDetails = errorDetails;
        this.transactionId = transactionId;
    }
}
