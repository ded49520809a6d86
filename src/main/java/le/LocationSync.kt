package le

import app.news.repository.NewsRepository
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/** When the located country changes, the news of the new country is fetched in the background. */
object LocationSync {
    fun sync(country: String) {
        if (country.isEmpty()) return
        CoroutineScope(Dispatchers.IO + CoroutineExceptionHandler { _, _ -> }).launch {
            NewsRepository().getNewsFromCountries(listOf(country), "", 30, forceRefresh = true)
        }
    }
}
