/*
 * Holds a composition local that SurfaceKt reads as a float alpha, defaulting to
 * ContentAlphaFactory, with structural equality comparing provided values.
 */
package app.ui;

import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.SnapshotStateKt;

public abstract class ContentColorLocals {
    public static final ProvidableCompositionLocal LocalContentColor =
            CompositionLocalKt.compositionLocalOf(SnapshotStateKt.structuralEqualityPolicy(), ContentAlphaFactory.INSTANCE);
}
