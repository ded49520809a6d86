/*
 * Returns a value to the previous navigation destination through its saved state under the key
 * "result": the sender stores it on the previous back stack entry and pops, and OnResult there
 * observes that key.
 */
package app.bottomsheet

import androidx.compose.runtime.Composable
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.livedata.observeAsState
import navigation.LocalNavController

@Composable
fun <T : Any> resultSender(): (T) -> Unit {
    val navController = LocalNavController.current
    return { result: T ->
        navController.previousBackStackEntry?.savedStateHandle?.set("result", result)
        navController.popBackStack()
    }
}

@Composable
fun <T : Any> OnResult(callback: (T) -> Unit) {
    // Lets the side effect call the latest callback even when the caller passes a new lambda.
    val callbackState = rememberUpdatedState(callback)
    // Stays true after the first delivery for as long as this composable remains in composition.
    val calledState = remember {
        mutableStateOf(false)
    }
    val savedStateHandle = LocalNavController.current.currentBackStackEntry?.savedStateHandle
    val resultLiveData = savedStateHandle?.getLiveData<T?>("result")
    val resultState = resultLiveData?.observeAsState()

    // Delivers the result only once, then clears it from the saved state.
    SideEffect {
        val result = resultState?.value ?: return@SideEffect
        if (calledState.value) return@SideEffect
        calledState.value = true
        callbackState.value(result)
        savedStateHandle?.remove<T?>("result")
    }
}
