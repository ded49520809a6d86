/*
 * Shows a draggable floating window over an activity with a list of event strings, and lets any
 * thread add events to it. show inflates the binding and creates the adapter that addEvent later
 * uses, so addEvent does nothing until show has run.
 */
package app.analytics

import android.app.Activity
import androidx.annotation.AnyThread
import androidx.annotation.MainThread
import com.welrovan.eventlogger.databinding.EventFloatingWindowBinding
import eventlist.EventListAdapter
import floatingwindow.FloatingWindow
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import windowmanager.FloatingWindowManager

object EventFloatingWindow {

    private lateinit var binding: EventFloatingWindowBinding
    private var adapter: EventListAdapter? = null
    private val scope = MainScope()

    @MainThread
    fun show(activity: Activity) {
        binding = EventFloatingWindowBinding.inflate(activity.layoutInflater)
        adapter = EventListAdapter().also { adapter ->
            binding.recyclerView.adapter = adapter
        }

        val builder = FloatingWindow.builder().apply {
            setActivity(activity)
            setContentView(binding.root)
            setDraggable()
        }
        FloatingWindowManager.create(builder.build()).show(activity)

        addEvent("EventFloatingWindow show")
    }

    @AnyThread
    fun addEvent(event: String) {
        // Launching on MainScope moves the list update onto the main thread, so callers on any
        // thread can log.
        scope.launch {
            // The adapter is set after the binding, so a non-null adapter also means the lateinit
            // binding is ready; events sent before show are dropped.
            adapter?.let {
                it.addEvent(event)
                binding.recyclerView.scrollToPosition(0)
            }
        }
    }
}
