package reflect

/**
 * Represents the classifier of a type.
 */
public interface Classifier
