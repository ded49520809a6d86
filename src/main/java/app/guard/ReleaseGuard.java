/*
 * A thread-visible guard flag that rejects use after release: create() returns the only concrete
 * subclass, and checkReleased throws IllegalStateException while setReleased(true) is in effect.
 */
package app.guard;

import androidx.annotation.NonNull;

public abstract class ReleaseGuard {
  private ReleaseGuard() {
  }

  @NonNull
  public static ReleaseGuard create() {
    return new ReleaseGuard.ReleaseGuardImpl();
  }

  public static class ReleaseGuardImpl extends ReleaseGuard {
    /**
     * The flag is volatile, so a value set on one thread is seen by checks running on another.
     */
    public volatile boolean released;

    public ReleaseGuardImpl() {
    }

    @Override
    public void setReleased(boolean value) {
      this.released = value;
    }

    @Override
    public void checkReleased() {
      if (this.released) {
        throw new IllegalStateException("Already released");
      }
    }
  }

  public abstract void setReleased(boolean released);

  public abstract void checkReleased();
}
