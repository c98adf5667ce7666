/*
 * Immutable home-screen UI state with one flag that controls whether the sensitive-content dialog
 * is shown. Equality, hashing and toString use only that flag, so two states with the same value
 * are interchangeable. The no-argument constructor starts with the dialog hidden.
 */
package app.home;

public final class HomeUiState {

    public final boolean isSensitiveContentDialogVisibility;

    public HomeUiState() {
        this(false);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof HomeUiState)) {
            return false;
        }
        HomeUiState homeUiState = (HomeUiState) obj;
        return this.isSensitiveContentDialogVisibility == homeUiState.isSensitiveContentDialogVisibility;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(this.isSensitiveContentDialogVisibility);
    }

    @Override
    public final String toString() {
        return "HomeUiState(isSensitiveContentDialogVisibility=" + this.isSensitiveContentDialogVisibility + ")";
    }

    public HomeUiState(boolean z) {
        this.isSensitiveContentDialogVisibility = z;
    }
}
