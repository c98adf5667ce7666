/*
 * Defines one onboarding page whose three resource ints, a raw resource and two strings, go
 * unchanged to the OnboardingPage constructor; the private constructor makes INSTANCE the only
 * object.
 */
package app.onboard;

import evnetix.video.downloader.no.watermark.video.downloader.R;

/**
 * Stateless singleton page; equality depends only on the class, and toString returns HelpUsGrow.
 */
public final class HelpUsGrowPage extends OnboardingPage {
    public static final HelpUsGrowPage INSTANCE = new HelpUsGrowPage();

    private HelpUsGrowPage() {
        super(R.raw.help_us_grow, R.string.help_us_grow_title, R.string.help_us_grow_text);
    }

    @Override // java.lang.Object
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof HelpUsGrowPage)) {
            return false;
        }
        return true;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // A fixed hash fits the class-only equality, since every object equal to this one is
        // INSTANCE.
        return -745656452;
    }

    @Override // java.lang.Object
    public final String toString() {
        return "HelpUsGrow";
    }
}
