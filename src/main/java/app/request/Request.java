/*
 * Lifecycle contract for a load request: begin, pause and clear, plus status and equivalence
 * queries.
 */
package app.request;

public interface Request {

  void begin();

  void pause();

  void clear();

  boolean isResourceSet();

  boolean isRunning();

  boolean isComplete();

  boolean isFailed();

  boolean isEquivalentTo(Request other);
}
