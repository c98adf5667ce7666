package app.onboard;

/**
 * Stateless singleton page; equality depends only on the class, and toString returns HelpUsGrow.
 */
public final class HelpUsGrowPage extends OnboardingPage {
    public static final HelpUsGrowPage INSTANCE = new HelpUsGrowPage();

    private HelpUsGrowPage() {
        super(2131755015, 2131820733, 2131820732);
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
        return -745656452;
    }

    @Override // java.lang.Object
    public final String toString() {
        return "HelpUsGrow";
    }
}
