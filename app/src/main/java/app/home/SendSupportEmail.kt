/*
 * Home event carrying feedback message data; email returns that same object.
 */
package app.home

import app.ui.components.FeedbackMessage

data class SendSupportEmail(val supportMailData: FeedbackMessage) : HomeEvent() {
    val email get() = supportMailData
}
