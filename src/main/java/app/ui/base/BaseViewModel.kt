/*
 * Empty ViewModel subclass that adds no state or behaviour of its own.
 */
package app.ui.base

import androidx.lifecycle.ViewModel

abstract class BaseViewModel : ViewModel()
