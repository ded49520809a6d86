package app.ui.callbacks

/**
 * Alias for callbacks without arguments.
 */
typealias ActionCallback<Result> = () -> Result
