/*
 * Helpers for calling composables from code that already holds a Composer, for passing such
 * content to library calls, and for finding the hosting activity's view-model factory.
 */
package app.compose

import androidx.compose.runtime.Composable
import android.content.ContextWrapper
import androidx.activity.ComponentActivity
import androidx.compose.runtime.Composer
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.ViewModelProvider

/**
 * Runs composable content with an explicit Composer, the form the compiled (restart) lambdas of
 * the app call their composables in.
 */
@Suppress("UNCHECKED_CAST")
fun composeWith(composer: Composer, changed: Int, content: @Composable () -> Unit) {
    (content as (Composer, Int) -> Unit)(composer, changed)
}

/**
 * Hands compiled composable content on as the composable function type a library call takes. The
 * cast is erased: Kotlin's checked cast to a function type asks for the lowest arity that a
 * ComposableLambda implements (2) and fails.
 */
@Suppress("UNCHECKED_CAST")
fun <T> composableContent(content: Any): T = content as T

/** The activity's view-model factory, which builds the app's view models from its components. */
@Composable
fun appViewModelFactory(): ViewModelProvider.Factory {
    var context = LocalContext.current
    // Unwraps ContextWrapper layers until it reaches the activity. A context that is neither an
    // activity nor a wrapper fails the cast with ClassCastException.
    while (context !is ComponentActivity) context = (context as ContextWrapper).baseContext
    // Returns the activity's own default factory, so view models come from whatever that activity
    // supplies.
    return context.defaultViewModelProviderFactory
}
