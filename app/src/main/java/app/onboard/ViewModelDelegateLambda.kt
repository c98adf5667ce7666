/*
 * Returns the activity's view model factory, store or creation extras when invoked, so one
 * callable type can serve all three lookups. Any kind other than 0 or 1 yields the extras.
 */
package app.onboard

import evnetix.video.downloader.no.watermark.video.downloader.ui.onboard.OnboardActivity

// kind 0: provider factory, 1: view model store, otherwise: creation extras
class ViewModelDelegateLambda(
    private val activity: OnboardActivity,
    private val kind: Int
) : () -> Any {

    override fun invoke(): Any {
        return when (kind) {
            0 -> activity.defaultViewModelProviderFactory
            1 -> activity.viewModelStore
            else -> activity.defaultViewModelCreationExtras
        }
    }
}
