package com.renvelix.weather.ui.activity

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ui.base.BaseBindingActivity
import com.renvelix.weather.databinding.ActivitySearchBinding
import com.renvelix.weather.databinding.ItemLocationSearchBinding
import com.renvelix.weather.db.location.LocationBean
import com.renvelix.weather.vm.LocationViewModel
import com.renvelix.weather.vm.WeatherViewModelFactory

/** Finds a city by name on the weather server and adds the one picked to the saved places. */
class SearchActivity : BaseBindingActivity<ActivitySearchBinding>() {
    private val viewModel by viewModels<LocationViewModel> { WeatherViewModelFactory }
    private val adapter = ResultAdapter()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.rvSearch.layoutManager = LinearLayoutManager(this)
        binding.rvSearch.adapter = adapter
        binding.etSearch.setOnEditorActionListener { view, actionId, _ ->
            val text = view.text.toString().trim()
            if (actionId == EditorInfo.IME_ACTION_SEARCH && text.isNotEmpty()) viewModel.getSearchLocationList(text)
            true
        }
        // A failed search posts null and leaves the list as it was.
        viewModel.searchResults.observe(this) { result -> result?.let { adapter.submit(it.second) } }
    }

    private fun onPlacePicked(place: LocationBean) {
        viewModel.insertSearchLocation(place) { runOnUiThread { finish() } }
    }

    private inner class ResultAdapter : RecyclerView.Adapter<ResultAdapter.Holder>() {
        private var places: List<LocationBean> = emptyList()

        inner class Holder(val binding: ItemLocationSearchBinding) : RecyclerView.ViewHolder(binding.root)

        fun submit(list: List<LocationBean>) {
            places = list
            notifyDataSetChanged()
        }

        override fun getItemCount(): Int = places.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder =
            Holder(ItemLocationSearchBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        override fun onBindViewHolder(holder: Holder, position: Int) {
            val place = places[position]
            holder.binding.tvLocationName.text = listOf(place.name.takeUnless { it.isNullOrEmpty() } ?: place.city, place.province, place.country)
                .filterNot { it.isNullOrEmpty() }.joinToString(", ")
            holder.binding.root.setOnClickListener { onPlacePicked(place) }
        }
    }
}
