package events

/** A navigation command of the onboarding: open this route. */
data class ScreenEvent(val route: Any)
