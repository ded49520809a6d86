/*
 * Compose helpers for a StateSource's flow: read it as State seeded by AdListener2.initialValue,
 * or hand the flow, scope and callback to FlowBinder.bind.
 */
package app.launcher.theme

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import com.welrovan.util.FlowBinder
import preferences.AdListener2
import scope.ComposeScope
import state.StateSource

@Composable
fun <C, S> StateSource<C, S, *>.asState(): State<C> {
    return get().collectAsState(initial = AdListener2.initialValue(this))
}

fun <C, S> StateSource<C, S, *>.bindFlow(scope: ComposeScope, block: (C) -> Unit) {
    FlowBinder.bind(get(), scope, block)
}
