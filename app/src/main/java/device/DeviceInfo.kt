/*
 * Builds a one-line description of the device and the installed app version.
 */
package device

import android.content.Context
import android.os.Build

object DeviceInfo {
    /** The device and the app's version, for a support email. */
    fun describe(context: Context): String {
        val info = context.packageManager.getPackageInfo(context.packageName, 0)
        // A null versionName becomes empty, which leaves a trailing space after the package name.
        return "${Build.MANUFACTURER} ${Build.DEVICE}, ${context.packageName} ${info.versionName.orEmpty()}"
    }
}
