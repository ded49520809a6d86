/*
 * Loads media categories from MediaRepository and publishes them to observers through the
 * mediaCategories LiveData. requestMediaCategoryList starts an IO coroutine that first launches
 * getMediaCategoryList in viewModelScope, then fetches again, logs the result and posts it. Both
 * paths post an empty list when the repository returns null. ErrorHandler also posts an empty list
 * if the IO coroutine throws.
 */
package app.news

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.renvelix.news.model.MediaCategory
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import news.util.NewsLogger
import newsrepository.MediaRepository

class FeedViewModel(application: Application) : AndroidViewModel(application) {
    private val repository = MediaRepository()
    val mediaCategories = MutableLiveData<List<MediaCategory>>()
    class ErrorHandler(private val viewModel: FeedViewModel) :
        CoroutineExceptionHandler, AbstractCoroutineContextElement(CoroutineExceptionHandler) {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            viewModel.mediaCategories.postValue(emptyList())
        }
    }
    fun requestMediaCategoryList() {
        // The scope is built here instead of using viewModelScope, so the block runs on
        // Dispatchers.IO with ErrorHandler attached; postValue is used because the block runs off
        // the main thread.
        CoroutineScope((Dispatchers.IO + ErrorHandler(this))).launch {
            getMediaCategoryList()
            val newsMediaCategory = repository.getMediaData()
            val it: MediaCategory? = newsMediaCategory?.firstOrNull()
            val size = it?.newsMedia?.size
            // size is null when the list is null or empty or the first category's newsMedia is
            // null, and toString then gives the text "null".
            NewsLogger.logError("qq",size.toString ()+" " +" "+newsMediaCategory.toString())

            if (newsMediaCategory != null) {
                this@FeedViewModel.mediaCategories.postValue(newsMediaCategory)
            } else {
                this@FeedViewModel.mediaCategories.postValue(emptyList())
            }
        }
    }
    private fun getMediaCategoryList() {
        viewModelScope.launch {
            val newsMediaCategory = repository.getMediaData()
            NewsLogger.logDebug("getMediaCategoryList()1", newsMediaCategory.toString())
            if (newsMediaCategory != null) {
                mediaCategories.postValue(newsMediaCategory)
            } else {
                mediaCategories.postValue(emptyList())
            }
        }
    }
}
