/*
 * Fetches the session and saves its tokens on success, then picks the next splash destination from
 * the onboarding flag.
 */
package ui.splash

import com.github.michaelbull.result.get
import com.github.michaelbull.result.getError

class RestoreSession(private val viewModel: SplashViewModel) {
    suspend fun invoke() {

        val either = viewModel.apiRepository.fetchSession()

        val session = either.get()
        val error = either.getError()

        // The tokens are written only when both checks pass; on failure the stored tokens stay as
        // they were, and navigation still goes ahead.
        if (error == null && session != null) {
            viewModel.preferencesRepository.userAccessToken = session.accessToken
            viewModel.preferencesRepository.userRefreshToken = session.refreshToken
        }

        if (viewModel.preferencesRepository.onboardCompleted) {
            viewModel.eventFlow.emit(SplashDestination.HomeDestination)
        } else {
            viewModel.eventFlow.emit(SplashDestination.OnboardDestination)
        }
    }
}
