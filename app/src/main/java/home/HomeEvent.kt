/*
 * Two singleton requests, so events compare by identity and carry no data.
 */
package home

/** What a video's action buttons ask for. */
sealed interface HomeEvent {
    data object Compress : HomeEvent
    data object Download : HomeEvent
}
