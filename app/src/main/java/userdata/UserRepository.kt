/*
 * Names the download DAO as the user repository and gives it an implementation type that holds the
 * settings DAO.
 */
package userdata

import app.downloads.history.SettingsDao
import dao.DownloadDao

typealias UserRepository = DownloadDao

class UserRepositoryImpl(val userDao: SettingsDao) : DownloadDao
