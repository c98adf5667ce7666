/*
 * Base type for events, with four singleton subclasses nested here and OnExploreVideoPageSettled
 * declared alongside. Each nested subclass has a private constructor and one shared INSTANCE. Its
 * equals is true for any object of the same class, so callers can compare events by reference or
 * with equals.
 */
package app.explore2;

public abstract class ExploreEvent {

    public static final class NavigateUp extends ExploreEvent {
        public static final NavigateUp INSTANCE = new NavigateUp();

        /**
         * Private, so INSTANCE stays the only NavigateUp.
         */
        private NavigateUp() {
            super(0);
        }

        /**
         * True for any NavigateUp; the instanceof check rejects null and objects of other classes.
         */
        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof NavigateUp)) {
                return false;
            }
            return true;
        }

        /**
         * A fixed number keeps the hash consistent with equals, since every NavigateUp equals
         * every other.
         */
        @Override
        public final int hashCode() {
            return 2051662570;
        }

        @Override
        public final String toString() {
            return "NavigateUp";
        }
    }

    /**
     * Follows the same singleton pattern as NavigateUp: equality by class, a constant hash and the
     * class name as its text.
     */
    public static final class OnDownloadClick extends ExploreEvent {
        public static final OnDownloadClick INSTANCE = new OnDownloadClick();

        private OnDownloadClick() {
            super(0);
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof OnDownloadClick)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return -1183561213;
        }

        @Override
        public final String toString() {
            return "OnDownloadClick";
        }
    }

    public static final class OnShareClick extends ExploreEvent {
        public static final OnShareClick INSTANCE = new OnShareClick();

        private OnShareClick() {
            super(0);
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof OnShareClick)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return -1527637082;
        }

        @Override
        public final String toString() {
            return "OnShareClick";
        }
    }

    public static final class ShowSensitiveContentDialog extends ExploreEvent {
        public static final ShowSensitiveContentDialog INSTANCE = new ShowSensitiveContentDialog();

        private ShowSensitiveContentDialog() {
            super(0);
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof ShowSensitiveContentDialog)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return 2025033350;
        }

        @Override
        public final String toString() {
            return "ShowSensitiveContentDialog";
        }
    }

    protected ExploreEvent() {
    }

    /**
     * Subclasses call super(0), which lands here; the int argument is ignored and the call only
     * forwards to the protected no-argument constructor.
     */
    public /* synthetic */ ExploreEvent(int i) {
        this();
    }
}
