package text.diff;

/**
 * Three mutable ints, printed by toString as (first,second,third), for example (1,2,3).
 */
public final class Triplet {
  public int first;
  public int second;

  public int third;

  @Override
  public String toString() {
    return "(" + first + "," + second + "," + third + ")";
  }
}
