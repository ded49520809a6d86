package app.ui.base

import androidx.viewbinding.ViewBinding

/** Marks things that create a ViewBinding instance. */
interface BindingProvider<VB : ViewBinding>
