/*
 * Exposes the nullable user record as a Flow that reruns when the user table changes. The
 * SwitchLambda(1) block reads the data, and its result is cast to UserRecord?.
 */
package app.downloads.history

import app.db.invalidation.AppConfigurator
import androidx.room.coroutines.createFlow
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

  override fun observeUser(): Flow<UserRecord?> =
    createFlow(database, false, arrayOf("user")) { SwitchLambda(1)(it) as UserRecord? }

  public companion object
}
