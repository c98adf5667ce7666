package app.events

/** The sticky message for the splash screen: whether this version must be updated first. */
data class MessageEvent(val requireForceUpdate: Boolean)
