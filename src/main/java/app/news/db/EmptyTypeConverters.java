/*
 * Final class implementing PlaceholderDao whose static helper returns an immutable empty list of
 * classes.
 */
package app.news.db;

import java.util.Collections;
import java.util.List;

public final class EmptyTypeConverters implements PlaceholderDao {

    public static List<Class<?>> emptyClassList() {
        return Collections.emptyList();
    }
}
