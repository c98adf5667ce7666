package app.history

/** A download's record in the realtime database: the link it came from and its cover. */
data class HistoryRecord(val url: String = "", val cover: String = "")
