package app.core;

/**
 * Unchecked exception used by the core classes.
 */
public class CoreException extends RuntimeException {
    public CoreException(String message) {
        super(message);
    }

    /**
     * Keeps the cause so its stack trace is reported with this exception.
     */
    public CoreException(String message, Throwable cause) {
        super(message, cause);
    }
}
