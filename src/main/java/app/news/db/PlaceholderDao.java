package app.news.db;

/**
 * Marks a news DAO class that holds no queries of its own.
 */
public interface PlaceholderDao {
}
