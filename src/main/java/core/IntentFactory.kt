package core

import android.app.Activity
import android.content.Context
import android.content.Intent
import com.renvelix.news.model.News

/** Intents for the screens a notification pop opens, carrying the pop's extras on. */
object IntentFactory {
    fun newsDetailIntent(context: Context, target: Class<out Activity>, source: Intent, news: News, country: String?): Intent =
        Intent(context, target).putExtras(source).putExtra("news_data", news).putExtra("key_news_country", country)

    fun popIntent(context: Context, target: Class<out Activity>, source: Intent, locationId: String): Intent =
        Intent(context, target).putExtras(source).putExtra("data_location_id", locationId)
}
