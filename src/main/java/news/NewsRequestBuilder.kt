/*
 * Collects news query parameters into a map, with each setter storing its value both in a field
 * and under a fixed key, then returning the builder for chaining. Only feed_id is in the map from
 * construction, as 0. Other keys appear only once their setter is called, so defaults such as
 * limit 10 or order "sort" never reach the map on their own. build logs the map and returns the
 * same mutable instance, so later setter calls still change a map that was already returned.
 */
package news

import news.util.NewsLogger

class NewsRequestBuilder {
    private var params: MutableMap<String, Any> = hashMapOf()
    private var feedId: Int = 0
    private var categoryId: Int = 0
    private var scenes: Int = 0
    private var countries: List<String>? = null
    private var limit: Int = 10
    private var order: String = "sort"
    private var direction: String = "desc"
    private var before: String = ""
    private var after: String = ""
    private var query: String = ""

    /**
     * Puts feed_id in the map as 0, so it is present even when setFeedId is never called.
     */
    init {
        params["feed_id"] = feedId
    }

    fun setFeedId(feedId: Int): NewsRequestBuilder {
        this.feedId = feedId
        this.params["feed_id"] = feedId
        return this
    }

    fun setCategoryId(categoryId: Int): NewsRequestBuilder {
        this.categoryId = categoryId
        this.params["category_id"] = categoryId
        return this
    }

    fun setScenes(scenes: Int): NewsRequestBuilder {
        this.scenes = scenes
        this.params["scenes"] = scenes
        return this
    }

    fun setCountries(countries: List<String>?): NewsRequestBuilder {
        this.countries = countries
        // A null list leaves any earlier country entry in place, while a list such as ["us", "gb"]
        // is stored as "us,gb".
        if (countries != null) {
            this.params["country"] = countries.joinToString(",")
        }
        return this
    }

    fun setLimit(limit: Int): NewsRequestBuilder {
        this.limit = limit
        this.params["limit"] = limit
        return this
    }

    fun setOrder(order: String): NewsRequestBuilder {
        this.order = order
        this.params["order"] = order
        return this
    }

    fun setDirection(direction: String): NewsRequestBuilder {
        this.direction = direction
        this.params["direction"] = direction
        return this
    }

    fun setBefore(before: String): NewsRequestBuilder {
        this.before = before
        this.params["before"] = before
        return this
    }

    fun setAfter(after: String): NewsRequestBuilder {
        this.after = after
        this.params["after"] = after
        return this
    }

    fun build(): Map<String, Any> {
        NewsLogger.logError("NewsRequestBuilder()", "parameter: $params")
        return params
    }

    companion object
}
