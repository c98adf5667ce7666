package app.home

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import app.onboard.OnboardScreen
import app.onboard.OnboardUiState
import app.navigation.MainNavHost
import app.theme.AppTheme
import app.toast.ToastManager
import evnetix.video.downloader.no.watermark.video.downloader.ui.home.HomeActivity
import evnetix.video.downloader.no.watermark.video.downloader.ui.onboard.OnboardActivity
import androidx.navigation.NavHostController
import androidx.compose.runtime.Composer
import app.compose.composeWith

// kind 0 renders the home screen content, any other value the onboarding content
class HomeComposableLambda(
    private val navBackStackOwner: NavHostController,
    private val role: Any,
    private val argument: Any,
    private val kind: Int,
) {
    @Composable
    operator fun invoke(paddingValues: PaddingValues) {
        when (kind) {
            0 -> {
                // Kind 0 requires argument to be HomeActivity and role a NavHostController. A
                // mismatched pair throws ClassCastException during composition.
                val viewModel = (argument as HomeActivity).viewModel
                MainNavHost(
                    navBackStackOwner,
                    role as NavHostController,
                    viewModel,
                )
                ToastManager.host(paddingValues)
                ToastManager.offsetHost(
                    0.0f,
                    paddingValues,
                )
            }
            else -> {
                AppTheme(false) {
                    // Any other kind requires role to be OnboardActivity and argument an
                    // OnboardUiState, or the casts throw.
                    OnboardScreen(
                        navBackStackOwner,
                        role as OnboardActivity,
                        paddingValues,
                        argument as OnboardUiState,
                    )
                }
            }
        }
    }

    companion object {
        /** A lambda as the content of a Scaffold, in its compiled form (padding, Composer, changed). */
        @JvmStatic
        fun asContent(lambda: HomeComposableLambda): (PaddingValues, Composer, Int) -> Unit =
            { padding, composer, changed -> composeWith(composer, changed) { lambda(padding) } }
    }
}
