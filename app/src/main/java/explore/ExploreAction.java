/*
 * Base type for actions that LoadResultCollector dispatches; the one subtype shown is a singleton
 * that toggles the sensitive-content dialog. The int constructor ignores its argument and chains
 * to the protected no-argument one.
 */
package explore;

public abstract class ExploreAction {

    public ExploreAction(int i) {
        this();
    }

    public static final class SensitiveContentDialogVisibilityToggle extends ExploreAction {
        public static final SensitiveContentDialogVisibilityToggle INSTANCE = new SensitiveContentDialogVisibilityToggle();

        private SensitiveContentDialogVisibilityToggle() {
            super(0);
        }

        /**
         * Any instance of this type equals any other, and hashCode is a fixed constant, so
         * comparisons treat the singleton as a plain value.
         */
        @Override
        public final boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            return !(o instanceof SensitiveContentDialogVisibilityToggle) ? false : true;
        }

        @Override
        public final int hashCode() {
            return -761585211;
        }

        @Override
        public final String toString() {
            return "SensitiveContentDialogVisibilityToggle";
        }
    }

    protected ExploreAction() {
    }
}
