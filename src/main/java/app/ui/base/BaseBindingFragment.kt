/*
 * Inflates the fragment's view binding by reflection in onCreateView and drops it in
 * onDestroyView, so views are reachable only between those calls.
 */
package app.ui.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding

/**
 * BaseBindingFragment
 * - Same inflation/binding helper as activity (centralized reflection)
 * - Back handling through [BackHandlingFragment.onBackPressed]
 */
abstract class BaseBindingFragment<VB : ViewBinding> :
    BackHandlingFragment(),
    BindingOwner<VB> {

    private var _binding: VB? = null
    /**
     * Throws IllegalArgumentException when read outside the view's lifetime.
     */
    val binding: VB
        get() = requireNotNull(_binding) { "Binding has been destroyed" }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Uses the generic type argument's static inflate(LayoutInflater); the container isn't
        // passed.
        _binding = with(BaseBindingActivity) { this@BaseBindingFragment.inflateBinding<VB>(layoutInflater) }
        initBinding()
        return binding.root
    }

    override fun onDestroyView() {
        _binding = null
        super.onDestroyView()
    }
}
