/*
 * getAllNewsCount reads the news count from a new NewsRepository on Dispatchers.IO inside
 * viewModelScope and posts it to allNewsCount for observers.
 */
package app.news

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.news.repository.NewsRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class MainViewModel : ViewModel() {
    val allNewsCount = MutableLiveData<Int>()

    fun getAllNewsCount() {
        viewModelScope.launch(Dispatchers.IO) {
            allNewsCount.postValue(NewsRepository().getNewsCount())
        }
    }
}
