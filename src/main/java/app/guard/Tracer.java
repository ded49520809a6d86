/*
 * Every logging method here has an empty body, so calls do nothing, and logCode returns -1
 * whatever text it is given.
 */
package app.guard;

public final class Tracer {
  private Tracer() {
  }

  public static void init() {

  }

  public static void logMessage( String message) {

  }

  public static void logInt( String text, int value) {

  }

  public static void logPair( String fmt, Object first,  Object second) {

  }

  public static void logTriple( String fmt, Object first,  Object second,  Object third) {

  }

  public static int logCode( String text) {
    return -1;
  }
}
