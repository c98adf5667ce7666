/*
 * Adapts a visibility flag and content block into a (Composer, Int) lambda that delegates
 * rendering to ButtonStyles.handle.
 */
package app.compose2

import android.support.v4.media.session.a_2
import androidx.compose.runtime.Composer
import app.buttons.ButtonStyles

class ContentLambda(
    private val visible: Boolean,
    private val content: () -> Unit,
    changed: Int
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, i: Int) =
        ButtonStyles.handle(visible, content, composer, a_2.N(1))
}
