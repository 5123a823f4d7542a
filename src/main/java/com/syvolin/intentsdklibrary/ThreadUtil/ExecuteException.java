/*
 * Checked exception that RunnableJob.run may declare; AdvancedThreadRunnable routes it to
 * doException, and each constructor forwards message and cause to Exception.
 */
package com.syvolin.intentsdklibrary.ThreadUtil;

public class ExecuteException extends Exception {

    private static final long serialVersionUID = -783262020204730527L;

    public ExecuteException() {
        super();
    }

    public ExecuteException(String message) {
        super(message);
    }

    public ExecuteException(String message, Throwable cause) {
        super(message, cause);
    }

    public ExecuteException(Throwable cause) {
        super(cause);
    }
}
