/*
 * Lets callers that already hold a Composer and changed flags install a back handler through
 * composeWith instead of a composable call.
 */
package app.buttons

import androidx.activity.compose.BackHandler
import androidx.compose.runtime.Composer
import app.compose.composeWith

object ButtonStyles {
    /** BackHandler in its compiled form: while enabled, back runs onBack. */
    fun handle(enabled: Boolean, onBack: () -> Unit, composer: Composer, changed: Int) =
        composeWith(composer, changed) { BackHandler(enabled, onBack) }
}
