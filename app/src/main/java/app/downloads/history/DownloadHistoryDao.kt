package app.downloads.history

/** Room DAO of the downloadHistory table; DownloadHistoryDao_Impl is its implementation. */
interface DownloadHistoryDao
