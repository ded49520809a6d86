package app.ui.base

import androidx.annotation.MainThread
import androidx.viewbinding.ViewBinding

/**
 * Owner of a binding, with a hook run once the binding is inflated.
 */
interface BindingOwner<VB : ViewBinding> : BindingProvider<VB> {

    /** Called once the binding is inflated; no-op by default. */
    @MainThread
    fun initBinding() {
    }
}
