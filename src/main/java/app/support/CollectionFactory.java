/*
 * Static helpers that return a new, empty ArrayDeque or ArrayList with the element type inferred.
 */
package app.support;

import java.util.ArrayDeque;
import java.util.ArrayList;

public final class CollectionFactory {
	private CollectionFactory() {}

	public static <E> ArrayDeque<E> newArrayDeque() {
		return new ArrayDeque<>();
	}

	public static <E> ArrayList<E> newArrayList() {
		return new ArrayList<>();
	}
}
