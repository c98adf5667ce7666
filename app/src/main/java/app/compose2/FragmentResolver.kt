/*
 * Looks up the back-press dispatcher owner for the current composition, trying each source in turn
 * and keeping the first non-null result.
 */
package app.compose2

import android.content.Context
import android.content.ContextWrapper
import android.view.View
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalView
import androidx.compose.runtime.compositionLocalOf
import androidx.activity.OnBackPressedDispatcherOwner

/**
 * Resolves the nearest [OnBackPressedDispatcherOwner] from the composition local, the view tree or
 * the context chain.
 */
object FragmentResolver {
    /**
     * Defaults to null, so without a provider the lookup falls through to the view and context
     * searches.
     */
    private val localFragment = compositionLocalOf(defaultFactory = NullFragmentProvider)

    @Composable
    fun currentFragment(): OnBackPressedDispatcherOwner? {
        var fragment = localFragment.current
        if (fragment == null) {
            val view = LocalView.current
            // Climbs View parents from the composition's view, taking the first tag under that id
            // that is a dispatcher owner.
            fragment = generateSequence(view) { it.parent as? View }
                .mapNotNull { it.getTag(2131362144) as? OnBackPressedDispatcherOwner }
                .firstOrNull()
        }
        if (fragment == null) {
            var context: Context = LocalContext.current
            // A non-wrapper base context ends the loop unchecked, leaving null if no wrapper
            // matched.
            while (context is ContextWrapper) {
                if (context is OnBackPressedDispatcherOwner) {
                    fragment = context
                    break
                }
                context = context.baseContext
            }
        }
        return fragment
    }

    object NullFragmentProvider : () -> OnBackPressedDispatcherOwner? {
        override fun invoke(): OnBackPressedDispatcherOwner? = null
    }
}
