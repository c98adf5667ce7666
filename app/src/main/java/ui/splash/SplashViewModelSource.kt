/*
 * Supplies view-model parts by index: the default factory for 0, the view-model store for 1, and
 * the default creation extras for any other value.
 */
package ui.splash

import evnetix.video.downloader.no.watermark.video.downloader.ui.home.splash.SplashActivity

class SplashViewModelSource(private val activity: SplashActivity, private val const: Int) :
    Function0<Any> {
    override fun invoke(): Any =
        when (const) {
            0 -> activity.defaultViewModelProviderFactory
            1 -> activity.viewModelStore
            else -> activity.defaultViewModelCreationExtras
        }
}
