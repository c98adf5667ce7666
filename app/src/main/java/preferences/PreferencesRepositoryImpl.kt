/*
 * Backs each preference with one SharedPreferences entry. Getters read with a default; setters
 * open a fresh editor and call apply, so the write to disk happens later while reads on the same
 * instance see the new value at once.
 */
package preferences

import android.content.SharedPreferences
import java.util.UUID

/** PreferencesRepository over SharedPreferences; the keys are the property names. */
class PreferencesRepositoryImpl(val sharedPreferences: SharedPreferences) : PreferencesRepository {
    /** An editor whose changes are written by apply(), or commit() where the caller needs it. */
    fun editor(): SharedPreferences.Editor = sharedPreferences.edit()

    /**
     * A missing key reads as an empty string, and orEmpty also turns a null return into one.
     */
    override var appInstanceId: String
        get() = sharedPreferences.getString("appInstanceId", "").orEmpty()
        set(value) = editor().putString("appInstanceId", value).apply()
    override var deviceId: String
        get() = sharedPreferences.getString("deviceId", "").orEmpty()
        set(value) = editor().putString("deviceId", value).apply()
    /**
     * Setting null passes null to putString, which removes the key, so the getter then returns
     * null again.
     */
    override var userAccessToken: String?
        get() = sharedPreferences.getString("userAccessToken", null)
        set(value) = editor().putString("userAccessToken", value).apply()
    override var userRefreshToken: String?
        get() = sharedPreferences.getString("userRefreshToken", null)
        set(value) = editor().putString("userRefreshToken", value).apply()
    /**
     * Read-only here: both flags read false until something else writes their keys.
     */
    override val onboardCompleted: Boolean
        get() = sharedPreferences.getBoolean("onboardCompleted", false)
    override val sensitiveContentAgreed: Boolean
        get() = sharedPreferences.getBoolean("sensitiveContentAgreed", false)

    /**
     * Example: with no uuid key stored, the first call makes a random UUID, stores it under uuid
     * and returns it. Every later call reads that stored value back.
     */
    override fun getUuid(): String =
        sharedPreferences.getString("uuid", null) ?: UUID.randomUUID().toString().also {
            editor().putString("uuid", it).apply()
        }
}
