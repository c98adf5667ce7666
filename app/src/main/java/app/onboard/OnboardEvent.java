/*
 * Models one-off onboarding events as a base class with three nested stateless singletons. Each
 * subclass compares equal to any instance of its own type, returns a fixed hash and prints its
 * simple name. Events can therefore be matched by type or against INSTANCE.
 */
package app.onboard;

public abstract class OnboardEvent {

    public static final class BuildHomeIntent extends OnboardEvent {
        public static final BuildHomeIntent INSTANCE = new BuildHomeIntent();

        private BuildHomeIntent() {
            super(0);
        }

        @Override // java.lang.Object
        public final boolean equals(Object other) {
            // Type alone decides equality because the class holds no fields; the other two events
            // repeat the same pattern.
            if (this == other) {
                return true;
            }
            if (!(other instanceof BuildHomeIntent)) {
                return false;
            }
            return true;
        }

        @Override // java.lang.Object
        public final int hashCode() {
            return -1967354400;
        }

        @Override // java.lang.Object
        public final String toString() {
            return "BuildHomeIntent";
        }
    }

    public static final class OpenGooglePlay extends OnboardEvent {
        public static final OpenGooglePlay INSTANCE = new OpenGooglePlay();

        private OpenGooglePlay() {
            super(0);
        }

        @Override // java.lang.Object
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof OpenGooglePlay)) {
                return false;
            }
            return true;
        }

        @Override // java.lang.Object
        public final int hashCode() {
            return -891194464;
        }

        @Override // java.lang.Object
        public final String toString() {
            return "OpenGooglePlay";
        }
    }

    public static final class ShowFeedbackMessage extends OnboardEvent {
        public static final ShowFeedbackMessage INSTANCE = new ShowFeedbackMessage();

        private ShowFeedbackMessage() {
            super(0);
        }

        @Override // java.lang.Object
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof ShowFeedbackMessage)) {
                return false;
            }
            return true;
        }

        @Override // java.lang.Object
        public final int hashCode() {
            return 1942377724;
        }

        @Override // java.lang.Object
        public final String toString() {
            return "ShowFeedbackMessage";
        }
    }

    /**
     * Protected, so only subclasses and code in this package can call it directly.
     */
    protected OnboardEvent() {
    }

    /**
     * The int argument is ignored; each subclass passes 0 and ends up in the no-argument
     * constructor.
     */
    public OnboardEvent(int i) {
        this();
    }
}
