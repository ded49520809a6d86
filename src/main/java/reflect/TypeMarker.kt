package reflect

/**
 * Marker interface implemented by [ClassRef].
 */
public interface TypeMarker
