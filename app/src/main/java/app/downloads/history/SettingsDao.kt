package app.downloads.history

/** Room DAO of the user table; SettingsDao_Impl is its implementation. */
interface SettingsDao
