/*
 * Logs the package of the app the user picked in the share chooser.
 */
package receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.util.Log

/** Told by the share chooser which app the user picked to share a video with. */
class ShareReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        // The extra is absent when no component is reported, and the log line then reads null.
        val target = intent.getParcelableExtra<android.content.ComponentName>(Intent.EXTRA_CHOSEN_COMPONENT)
        Log.d("ShareReceiver", "video shared with ${target?.packageName}")
    }
}
