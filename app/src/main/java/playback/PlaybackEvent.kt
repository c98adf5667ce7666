package playback

/** An event of the player for its listeners. */
interface PlaybackEvent
