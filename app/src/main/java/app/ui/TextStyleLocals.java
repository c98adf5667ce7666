/*
 * Holds the composition local SurfaceKt turns into its ambient content color through
 * TextStyles.colorValue; its default comes from ContentColorFactory.
 */
package app.ui;

import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.SnapshotStateKt;

public abstract class TextStyleLocals {
    public static final ProvidableCompositionLocal LocalTextStyle =
            CompositionLocalKt.compositionLocalOf(SnapshotStateKt.structuralEqualityPolicy(), ContentColorFactory.INSTANCE);
}
