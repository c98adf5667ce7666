package app.ui.internal

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.AnimationVector

/** The animatable of an animated state value. */
typealias DialogLauncher = Animatable<Any?, AnimationVector>

/** How the animated state value moves to its target. */
typealias TransitionSpec = AnimationSpec<Any?>
