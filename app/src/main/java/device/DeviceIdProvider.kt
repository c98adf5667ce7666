/*
 * Returns one id per device: the system's ANDROID_ID when it is set, otherwise an id generated
 * once and read back from private preferences.
 */
package device

import android.annotation.SuppressLint
import android.content.Context
import android.provider.Settings
import java.util.UUID

/** A stable id of this device: ANDROID_ID, or a random id kept in the app's preferences. */
object DeviceIdProvider {
    @SuppressLint("HardwareIds")
    @JvmStatic
    fun getDeviceId(context: Context): String {
        val androidId = Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)
        if (!androidId.isNullOrEmpty()) return androidId
        val prefs = context.getSharedPreferences("device", Context.MODE_PRIVATE)
        // The first call without ANDROID_ID stores a new random UUID; apply writes it
        // asynchronously, and later calls read the same value back.
        return prefs.getString("deviceId", null) ?: UUID.randomUUID().toString().also {
            prefs.edit().putString("deviceId", it).apply()
        }
    }
}
