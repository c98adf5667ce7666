/*
 * Defines an abstract event base and two stateless singleton subtypes for the delete dialog. Each
 * singleton has a private constructor and a static INSTANCE, and counts as equal to any instance
 * of its own class. Each also has a constant hash code and a fixed toString name, so handlers can
 * match these events by equality or by type.
 */
package app.events;

public abstract class DialogEvent  {

    // the int argument is unused
    public DialogEvent(int i) {
        this();
    }

    /**
     * Protected, so only subclasses can create events.
     */
    protected DialogEvent() {
    }

    public static final class DeleteDialogVisibilityToggle extends DialogEvent {
        public static final DeleteDialogVisibilityToggle INSTANCE = new DeleteDialogVisibilityToggle();

        private DeleteDialogVisibilityToggle() {
            super(0);
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            // Equality is by class, not by identity; because the constructor is private, INSTANCE
            // is in practice the only object that reaches this check.
            if (!(obj instanceof DeleteDialogVisibilityToggle)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            // A constant hash is consistent with equals, because all instances of this class
            // compare equal.
            return 108796259;
        }

        @Override
        public final String toString() {
            return "DeleteDialogVisibilityToggle";
        }
    }

    public static final class OnDeleteDialogPositiveClick extends DialogEvent {
        public static final OnDeleteDialogPositiveClick INSTANCE = new OnDeleteDialogPositiveClick();

        private OnDeleteDialogPositiveClick() {
            super(0);
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof OnDeleteDialogPositiveClick)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return 855084339;
        }

        @Override
        public final String toString() {
            return "OnDeleteDialogPositiveClick";
        }
    }


}
