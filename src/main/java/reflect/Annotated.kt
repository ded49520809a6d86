package reflect

/**
 * Represents an element that can have annotations.
 */
public interface Annotated {
    /**
     * The list of annotations declared on this element.
     */
    val annotations: List<Annotation>
}
