package text.diff;

/**
 * Represents an operation on a sequence.
 */
public enum Operation {

  /**
   * Delete the sequence.
   */
  DELETE,

  /**
   * Maintain the value of the sequence.
   */
  EQUAL,

  /**
   * Insert the sequence.
   */
  INSERT,

  /**
   * Replace the sequence with another sequence.
   */
  REPLACE,

  /**
   * KEEP has ordinal 4; reordering the constants changes every ordinal.
   */
  KEEP
}
