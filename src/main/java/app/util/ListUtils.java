/*
 * Wraps an array as a List.
 */
package app.util;

import java.util.Arrays;
import java.util.List;

public class ListUtils
{
    public static <T> List<T> toList(T[] array) {
        // The list is backed by the array and has a fixed size.
        return Arrays.asList(array);
    }
}
