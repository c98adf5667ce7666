/*
 * Defines six event types that carry no data, each a final nested subclass of HomeEvent held in
 * its own INSTANCE field. Every subtype overrides equals, hashCode and toString the same way.
 * equals accepts any object of that exact subtype, hashCode returns a fixed constant per type, and
 * toString returns the class name without its Event suffix, so ShareAppEvent prints ShareApp.
 * Because equality never depends on state, handlers get the same answer whether they test events
 * with == or with equals.
 */
package app.home;

/**
 * Each subtype is a singleton with a private constructor, so INSTANCE is its only value.
 */
public abstract class HomeEvent {

    public static final class OpenGooglePlayEvent extends HomeEvent {

        /**
         * Built once, when this nested class initializes. Callers emit this value and compare
         * against it.
         */
        public static final OpenGooglePlayEvent INSTANCE = new OpenGooglePlayEvent();

        private OpenGooglePlayEvent() {
            // Passes 0 only to reach the int constructor. Any other value would behave the same.
            super(0);
        }

        /**
         * Every instance of this type counts as equal, which matches the single INSTANCE.
         */
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            // instanceof is false for null, so equals(null) returns false here and in every
            // sibling type.
            if (!(obj instanceof OpenGooglePlayEvent)) {
                return false;
            }
            return true;
        }

        public final int hashCode() {
            // Fixed hash. It stays consistent with equals, since all instances of the type are
            // equal.
            return -1363167607;
        }

        /**
         * Returns the bare event name with no fields, since the event carries no data.
         */
        public final String toString() {
            return "OpenGooglePlay";
        }
    }

    public static final class ShowInterstitialAdEvent extends HomeEvent {

        public static final ShowInterstitialAdEvent INSTANCE = new ShowInterstitialAdEvent();

        private ShowInterstitialAdEvent() {
            super(0);
        }

        /**
         * Follows the same rule as OpenGooglePlayEvent.equals: identity first, then any object of
         * this final type counts as equal.
         */
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof ShowInterstitialAdEvent)) {
                return false;
            }
            return true;
        }

        /**
         * Each type returns a different constant, though only equal objects are required to share
         * a hash.
         */
        public final int hashCode() {
            return -1930472610;
        }

        public final String toString() {
            // As in the other subtypes, the text is a fixed literal, so a printed event shows only
            // which event fired, never any data.
            return "ShowInterstitialAd";
        }
    }

    public static final class SensitiveContentAgreeEvent extends HomeEvent {

        public static final SensitiveContentAgreeEvent INSTANCE = new SensitiveContentAgreeEvent();

        private SensitiveContentAgreeEvent() {
            super(0);
        }

        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof SensitiveContentAgreeEvent)) {
                return false;
            }
            return true;
        }

        public final int hashCode() {
            return 378170263;
        }

        public final String toString() {
            return "SensitiveContentAgree";
        }
    }

    public static final class ShowInAppReviewDialogEvent extends HomeEvent {

        public static final ShowInAppReviewDialogEvent INSTANCE = new ShowInAppReviewDialogEvent();

        private ShowInAppReviewDialogEvent() {
            super(0);
        }

        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof ShowInAppReviewDialogEvent)) {
                return false;
            }
            return true;
        }

        public final int hashCode() {
            return -1424644531;
        }

        public final String toString() {
            return "ShowInAppReviewDialog";
        }
    }

    public static final class ShareAppEvent extends HomeEvent {

        public static final ShareAppEvent INSTANCE = new ShareAppEvent();

        private ShareAppEvent() {
            super(0);
        }

        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof ShareAppEvent)) {
                return false;
            }
            return true;
        }

        public final int hashCode() {
            return -376817964;
        }

        public final String toString() {
            return "ShareApp";
        }
    }

    public static final class SensitiveContentDialogVisibilityToggleEvent extends HomeEvent {

        public static final SensitiveContentDialogVisibilityToggleEvent INSTANCE = new SensitiveContentDialogVisibilityToggleEvent();

        private SensitiveContentDialogVisibilityToggleEvent() {
            super(0);
        }

        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof SensitiveContentDialogVisibilityToggleEvent)) {
                return false;
            }
            return true;
        }

        public final int hashCode() {
            return -21675805;
        }

        public final String toString() {
            return "SensitiveContentDialogVisibilityToggle";
        }
    }

    /**
     * The int argument is ignored. This constructor only delegates to the no-argument constructor.
     */
    public HomeEvent(int i) {
        this();
    }

    /**
     * Protected, so only subclasses can construct a HomeEvent. Each subtype shown keeps its own
     * constructor private, which leaves INSTANCE as its sole value.
     */
    protected HomeEvent() {
    }
}
