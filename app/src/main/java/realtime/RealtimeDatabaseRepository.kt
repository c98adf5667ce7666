package realtime

/** The downloads record and counter kept in the realtime database. */
interface RealtimeDatabaseRepository

class RealtimeDatabaseRepositoryImpl : RealtimeDatabaseRepository
