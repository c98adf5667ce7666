package app.ui.components

/** A support email: the chooser's title, the subject and the body. */
data class FeedbackMessage(val title: String, val subject: String?, val text: String?)
