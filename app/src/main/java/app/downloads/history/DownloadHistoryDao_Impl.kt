package app.downloads.history

import app.platform.VideoPlatform
import app.db.invalidation.AppConfigurator

public class DownloadHistoryDao_Impl(private val database: AppConfigurator) : DownloadHistoryDao {
  private val insertionAdapter: DownloadHistoryInsertAdapter

  init {
    this.insertionAdapter = DownloadHistoryInsertAdapter(this@DownloadHistoryDao_Impl)
    DownloadHistoryDeleteAdapter()
  }

  public companion object {
    /**
     * Reverses the platform names written by the insert adapter. Any other stored text throws
     * IllegalArgumentException instead of falling back to a default.
     */
    @JvmStatic
    public fun __VideoPlatform_stringToEnum(_value: String): VideoPlatform = when (_value) {
      "YOUTUBE" -> VideoPlatform.YOUTUBE

      "INSTAGRAM" -> VideoPlatform.INSTAGRAM

      "TIKTOK" -> VideoPlatform.TIKTOK

      "TWITCH" -> VideoPlatform.TWITCH
      else -> throw IllegalArgumentException("Can't convert value to enum, unknown value: " +
            _value)
    }
  }
}
