package records

/** The row of the user table. */
data class UserRecord(val id: Int, val uuid: String, val isPremium: Boolean)
