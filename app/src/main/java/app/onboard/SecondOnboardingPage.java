package app.onboard;

/**
 * Stateless singleton page: its three ints go unchanged to OnboardingPage, and equality depends
 * only on the class.
 */
public final class SecondOnboardingPage extends OnboardingPage {
    public static final SecondOnboardingPage INSTANCE = new SecondOnboardingPage();

    private SecondOnboardingPage() {
        super(2131755014, 2131820834, 2131820832);
    }

    @Override // java.lang.Object
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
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
