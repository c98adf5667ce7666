/*
 * Wraps user feedback in a SendSupportEmail event for the screen.
 */
package app.home

import app.ui.components.FeedbackMessage

suspend fun HomeScreenViewModel.emitWrappedItem(feedback: FeedbackMessage) {
    events.emit(SendSupportEmail(feedback))
}
