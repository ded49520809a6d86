package text.diff;

/**
 * Represents a difference between two sequences.
 */
public final class Diff {
  /**
   * Printed by toString as NAME(start,end), for example DELETE(2,5).
   */
  public Operation operation;
  public int start;
  public int end;

  @Override
  public String toString() {
    return operation.name() + "(" + start + "," + end + ")";
  }
}
