/*
 * Finishes an onboarding step after a half-second pause and resets the UI state's flag to false.
 * It then either stores completion and opens Google Play, or thanks the user and moves on.
 */
package app.onboard

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.update
import preferences.PreferencesRepositoryImpl

suspend fun OnboardCompletionTask(viewModel: OnboardViewModel, completedStep: Int) {
    delay(500L)
    viewModel.uiState.update { OnboardUiState.copy(it, false) }
    val events = viewModel.eventsInternal
    // Step 4 or higher counts as the last step.
    if (completedStep >= 4) {
        val editor = (viewModel.preferencesRepository as PreferencesRepositoryImpl).editor()
        editor.putBoolean("onboardCompleted", true)
        editor.commit()
        events.emit(OnboardEvent.OpenGooglePlay.INSTANCE)
    } else {
        events.emit(OnboardEvent.ShowFeedbackMessage.INSTANCE)
        // This also emits BuildHomeIntent, so this path ends on the home screen.
        viewModel.incrementSessionCount()
    }
}
