package app.ui.callbacks

/**
 * Alias for single-argument callbacks.
 */
typealias LauncherCallback<P, Result> = (P) -> Result
