/*
 * Forwards a subject and a throwable unchanged to ErrorHandler.handleError.
 */
package app.util2;

public final class ErrorReporter {
  public static final void reportError(setConversationsNotifications<?> what, Throwable toSend) {
    ErrorHandler.handleError(what, toSend);
  }
}
