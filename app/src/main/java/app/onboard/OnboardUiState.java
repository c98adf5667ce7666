/*
 * Immutable onboarding state holding whether the rate-us dialog is shown; equality, hashing and
 * text cover that flag plus a fixed false network-error part.
 */
package app.onboard;

public final class OnboardUiState {
    public final boolean isRateUsDialogVisible;

    public OnboardUiState() {
        this(false);
    }

    /**
     * Both getClass calls only force a NullPointerException for a null state; the result depends
     * on z alone.
     */
    public static OnboardUiState copy(OnboardUiState onboardUiState, boolean z) {
        onboardUiState.getClass();
        onboardUiState.getClass();
        return new OnboardUiState(z);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof OnboardUiState) {
            OnboardUiState uiState = (OnboardUiState) obj;
            if (this.isRateUsDialogVisible == uiState.isRateUsDialogVisible) {
                return true;
            }
            return false;
        }
        return false;
    }

    public final int hashCode() {
        // For true: 1231 * 31 + 1237 = 39398; for false: 1237 * 31 + 1237 = 39584.
        int result = Boolean.hashCode(this.isRateUsDialogVisible) * 31;
        return Boolean.hashCode(false) + result;
    }

    public final String toString() {
        return "OnboardUiState(isRateUsDialogVisible=" + this.isRateUsDialogVisible + ", isShowNetworkError=false)";
    }

    public OnboardUiState(boolean z) {
        this.isRateUsDialogVisible = z;
    }
}
