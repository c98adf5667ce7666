package app.downloads.history

import app.db.invalidation.AppConfigurator

public class SettingsDao_Impl(private val database: AppConfigurator) : SettingsDao {
  /**
   * Constructs the delete and update adapters without keeping either instance.
   */
  init {
    SettingsDeleteAdapter()
    SettingsUpdateAdapter()
  }

  public companion object
}
