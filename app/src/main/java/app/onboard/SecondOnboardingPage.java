/*
 * Second onboarding page as one shared instance, passing its raw resource, title string and body
 * string ids to OnboardingPage. Equality, hashing and text depend on nothing but the type.
 */
package app.onboard;

import evnetix.video.downloader.no.watermark.video.downloader.R;

public final class SecondOnboardingPage extends OnboardingPage {
    public static final SecondOnboardingPage INSTANCE = new SecondOnboardingPage();

    private SecondOnboardingPage() {
        super(R.raw.onboarding_second, R.string.onboarding_second_title, R.string.onboarding_second_text);
    }

    @Override // java.lang.Object
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Any SecondOnboardingPage equals any other, which matches the single fixed hash value
        // returned below.
        if (!(other instanceof SecondOnboardingPage)) {
            return false;
        }
        return true;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        return -1137544578;
    }

    @Override // java.lang.Object
    public final String toString() {
        return "Second";
    }
}
