/*
 * Contract for the stored ids, tokens and flags. Its default helpers route updates through the
 * property setters.
 */
package preferences

/** The app's stored settings and ids. */
interface PreferencesRepository {
    var appInstanceId: String
    var deviceId: String
    var userAccessToken: String?
    var userRefreshToken: String?
    val onboardCompleted: Boolean
    val sensitiveContentAgreed: Boolean
    /**
     * Returns sensitiveContentAgreed unchanged, under a second name.
     */
    val isSentitiveContentAgreed: Boolean get() = sensitiveContentAgreed

    /** A null id is stored as an empty string. */
    fun updateAppInstanceId(id: String?) {
        appInstanceId = id.orEmpty()
    }

    /**
     * Stores the id as given; unlike updateAppInstanceId, it accepts no null.
     */
    fun updateDeviceId(id: String) {
        deviceId = id
    }

    /** An id of this installation, made on first use and kept from then on. */
    fun getUuid(): String
}
