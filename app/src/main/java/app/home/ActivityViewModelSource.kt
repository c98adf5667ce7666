/*
 * Supplies one of the activity's view-model pieces by kind: 0 the factory, 1 the store, anything
 * else the creation extras.
 */
package app.home

import evnetix.video.downloader.no.watermark.video.downloader.ui.home.HomeActivity

class ActivityViewModelSource(
    private val activity: HomeActivity,
    private val kind: Int
) : () -> Any {
    override fun invoke(): Any =
        when (kind) {
            0 -> activity.defaultViewModelProviderFactory
            1 -> activity.viewModelStore
            else -> activity.defaultViewModelCreationExtras
        }
}
