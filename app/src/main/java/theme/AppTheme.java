/*
 * Lets Java code call the app theme composable with an explicit composer and changed flags.
 */
package theme;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** The app theme in its compiled form, for the Java callers. */
public final class AppTheme {
    private AppTheme() {
    }

    public static void apply(boolean darkTheme, Function2<? super Composer, ? super Integer, Unit> content, Composer composer, int changed) {
        // Forwards the arguments unchanged and adds a fixed 0 as the last one.
        app.theme.AppThemeKt.AppTheme(darkTheme, content, composer, changed, 0);
    }
}
