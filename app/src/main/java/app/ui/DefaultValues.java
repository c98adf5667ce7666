/*
 * Shares one PlatformTextStyle, without font padding, copied into DefaultTextStyle.
 */
package app.ui;

import androidx.compose.ui.text.PlatformTextStyle;

public abstract class DefaultValues {
    public static final PlatformTextStyle Default = new PlatformTextStyle(false);
}
