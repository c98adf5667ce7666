/*
 * Defines the first onboarding page as one shared instance that hands its raw resource, title
 * string and body string ids to OnboardingPage.
 */
package app.onboard;

import evnetix.video.downloader.no.watermark.video.downloader.R;

public final class FirstOnboardingPage extends OnboardingPage {
    public static final FirstOnboardingPage INSTANCE = new FirstOnboardingPage();

    private FirstOnboardingPage() {
        super(R.raw.onboarding_first, R.string.onboarding_first_title, R.string.onboarding_first_text);
    }

    @Override // java.lang.Object
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Type alone decides equality, so any FirstOnboardingPage equals INSTANCE, which stays
        // consistent with the fixed hashCode and the "First" text.
        if (!(other instanceof FirstOnboardingPage)) {
            return false;
        }
        return true;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        return -464209050;
    }

    @Override // java.lang.Object
    public final String toString() {
        return "First";
    }
}
