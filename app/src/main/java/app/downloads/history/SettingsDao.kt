package app.downloads.history

import kotlinx.coroutines.flow.Flow
import records.UserRecord

/** Room DAO of the user table; SettingsDao_Impl is its implementation. */
interface SettingsDao {
    /** The stored user, or null, again at every change of the table. */
    fun observeUser(): Flow<UserRecord?>
}
