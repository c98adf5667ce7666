package app.platform

/** The site a downloaded video comes from; stored by name in downloadHistory. */
enum class VideoPlatform { TIKTOK, INSTAGRAM, YOUTUBE, TWITCH }
