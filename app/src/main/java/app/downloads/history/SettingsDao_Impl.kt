package app.downloads.history

import app.db.invalidation.AppConfigurator
import androidx.room.coroutines.createFlow
import androidx.room.util.getColumnIndexOrThrow
import kotlinx.coroutines.flow.Flow
import records.UserRecord

public class SettingsDao_Impl(private val database: AppConfigurator) : SettingsDao {
  /**
   * Constructs the delete and update adapters without keeping either instance.
   */
  init {
    SettingsDeleteAdapter()
    SettingsUpdateAdapter()
  }

  override fun observeUser(): Flow<UserRecord?> = createFlow(database, false, arrayOf("user")) { connection ->
    connection.prepare("SELECT * FROM user LIMIT 0,1").use { statement ->
      if (!statement.step()) return@use null
      UserRecord(
        statement.getLong(getColumnIndexOrThrow(statement, "id")).toInt(),
        statement.getText(getColumnIndexOrThrow(statement, "uuid")),
        statement.getLong(getColumnIndexOrThrow(statement, "isPremium")) != 0L,
      )
    }
  }

  public companion object
}
