/*
 * Models the kinds of row a news content list can hold, as a sealed hierarchy so a when over
 * ContentItem can be checked for every case. Most variants are data classes and get value equality
 * for free. The two variants built from lateinit fields write equals, hashCode and toString by
 * hand, with the same field-by-field meaning.
 */
package news.item

import com.renvelix.news.model.News

sealed class ContentItem {
    /**
     * Both fields must be set before the item is compared, hashed or printed, or an
     * UninitializedPropertyAccessException is thrown.
     */
    class NewsImageParagraph : ContentItem() {
        lateinit var news: News
        lateinit var imageUrl: String

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is NewsImageParagraph) return false
            return news == other.news && imageUrl == other.imageUrl
        }

        override fun hashCode(): Int = news.hashCode() * 31 + imageUrl.hashCode()

        override fun toString(): String = "NewsImageParagraph(news=$news, imageUrl=$imageUrl)"
    }

    data class NewsModel(
        val news: News,
        val index: Int
    ) : ContentItem()

    data class NewsParagraph(
        val news: News,
        val paragraph: String,
        val index: Int
    ) : ContentItem()

    class SummaryAdsParagraph : ContentItem() {
        lateinit var news: News
        lateinit var summary: String
        lateinit var adsId: String

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is SummaryAdsParagraph) return false
            return news == other.news && summary == other.summary && adsId == other.adsId
        }

        /**
         * Combines the three field hashes with factor 31, using the same fields as equals, so
         * equal items hash alike.
         */
        override fun hashCode(): Int = (news.hashCode() * 31 + summary.hashCode()) * 31 + adsId.hashCode()

        override fun toString(): String = "SummaryAdsParagraph(news=$news, summary=$summary, adsId=$adsId)"
    }

    data class NewsLastParagraph(val news: News, val paragraph: String) : ContentItem()
    data class FirstParagraph(val news: News, val paragraph: String) : ContentItem()

    data class AdItemModel(val id: String) : ContentItem()
    data class FunctionModel(val title: String) : ContentItem()
    data class AdItemParagraph(val id: String) : ContentItem()
}
