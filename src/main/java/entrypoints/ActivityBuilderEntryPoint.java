package entrypoints;

/**
 * Marks the activity component as an entry point of the activity it was built for.
 */
public interface ActivityBuilderEntryPoint {
}
