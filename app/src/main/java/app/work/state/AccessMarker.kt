package app.work.state

/** The state a requirement flag is given with; the flag does not keep it. */
class AccessMarker
