/*
 * Emits the event asking the screen to show an interstitial ad.
 */
package app.home

suspend fun HomeScreenViewModel.emitStateEvent() {
    events.emit(HomeEvent.ShowInterstitialAdEvent.INSTANCE)
}
