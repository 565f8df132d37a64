/*
 * Wraps a failed close's message text with value equality, so two errors match exactly when their
 * messages do.
 */
package closetapdevice;

/**
 * The message of a failed close (the FailedCloseJalsaRen fragment).
 */
public final class ErrorMessageData {
    private final String message;

    public ErrorMessageData(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }

    @Override
    public boolean equals(Object obj) {
        // The message must be non-null: both equals and hashCode call it directly.
        return this == obj || (obj instanceof ErrorMessageData && message.equals(((ErrorMessageData) obj).message));
    }

    @Override
    public int hashCode() {
        return message.hashCode();
    }

    @Override
    public String toString() {
        return "ErrorMessageData(message=" + message + ")";
    }
}
