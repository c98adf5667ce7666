package app.db.invalidation

typealias AppConfigurator = androidx.room.RoomDatabase
typealias EntityInsertionAdapter<T> = androidx.room.EntityInsertAdapter<T>
typealias DatabaseFactory = androidx.room.Room
