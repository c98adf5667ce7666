/*
 * Draws a single placeholder icon laid out with a captured Modifier and tinted with a captured
 * colour, skipping the work when Compose reports nothing changed.
 */
package app.ui.components;

import icons.IconLabel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

import androidx.compose.ui.Modifier;

import androidx.compose.ui.res.PainterResources_androidKt;
import evnetix.video.downloader.no.watermark.video.downloader.R;

public final class IconLambda implements Function2 {
    public final Modifier palette;
    public final long color;

    public IconLambda(final Modifier palette, final long color) {
        this.palette = palette;
        this.color = color;
    }

    @Override
    public final Object invoke(final Object composerValue, final Object changedValue) {
        final Composer composer = (Composer)composerValue;
        // The low two bits of the changed value decide skipping: 2 (binary 10) allows it, so 2 or
        // 6 may skip while 0, 1 or 3 always redraw. Skipping also needs getSkipping to be true,
        // and the cast assumes a ComposerImpl.
        if ((((Number)changedValue).intValue() & 0x3) == 0x2) {
            final ComposerImpl composerImpl = (ComposerImpl)composer;
            if (composerImpl.getSkipping()) {
                composerImpl.skipToGroupEnd();
                return Unit.INSTANCE;
            }
        }
        // The painter is looked up through painterResource on every draw, with null as the content
        // description; 48 and 0 are fixed flag arguments to Icon.
        IconLabel.Icon(PainterResources_androidKt.painterResource(R.drawable.ic_placeholder_icon, composer, 0), null, this.palette, this.color, composer, 48, 0);
        return Unit.INSTANCE;
    }
}
