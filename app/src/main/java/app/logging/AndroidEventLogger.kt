/*
 * Sends EventBus Logger output to android.util.Log under the "EventBus" tag, mapping
 * java.util.logging levels to Android priorities. The file also decodes base64 image data URLs and
 * checks whether the current thread is the main thread.
 */
package app.logging

import org.greenrobot.eventbus.Logger
import android.os.Looper
import android.util.Base64
import android.util.Log
import java.io.ByteArrayInputStream
import java.util.logging.Level

/**
 * Writes EventBus log messages to the Android log under the "EventBus" tag.
 */
class AndroidEventLogger(val kind: Int) : Logger {

    /**
     * This constructor ignores owner.
     */
    constructor(owner: Any?, kind: Int) : this(kind)

    override fun log(l: Level?, text: String?) {
        // OFF messages are dropped. A null level or null text throws at the !! operator.
        if (l == Level.OFF) return
        Log.println(l!!.toAndroidLogPriority(), "EventBus", text!!)
    }

    override fun log(l: Level?, text: String?, exception: Throwable?) {
        if (l == Level.OFF) return

        val msg = StringBuilder()
        msg.append(text!!)
        msg.append('\n')
        // The stack trace follows a newline, so a single log entry holds both the message and the
        // trace.
        msg.append(Log.getStackTraceString(exception))

        Log.println(l!!.toAndroidLogPriority(), "EventBus", msg.toString())
    }
}


/** Decodes the payload of a base64 `data:image` URL. */
fun decodeDataUrl(url: String): ByteArrayInputStream {
    if (!url.startsWith("data:image")) {
        throw IllegalArgumentException("Not a valid image data URL.")
    }
    val commaIndex = url.indexOf(',')
    if (commaIndex == -1) {
        throw IllegalArgumentException("Missing comma in data URL.")
    }
    // Only the header before the first comma is checked, so "data:image/png;base64,AAAA" passes
    // and "data:image/png,AAAA" is rejected.
    if (!url.substring(0, commaIndex).endsWith(";base64")) {
        throw IllegalArgumentException("Not a base64 image data URL.")
    }
    val bytes = Base64.decode(url.substring(commaIndex + 1), Base64.DEFAULT)
    return ByteArrayInputStream(bytes)
}

/**
 * Each threshold is exclusive. FINER maps to VERBOSE, FINE and CONFIG map to DEBUG, INFO to INFO,
 * WARNING to WARN, and SEVERE to ERROR.
 */
fun Level.toAndroidLogPriority(): Int = when {
    intValue() < Level.FINE.intValue() -> Log.VERBOSE
    intValue() < Level.INFO.intValue() -> Log.DEBUG
    intValue() < Level.WARNING.intValue() -> Log.INFO
    intValue() < Level.SEVERE.intValue() -> Log.WARN
    else -> Log.ERROR
}

fun isMainThread(): Boolean = Looper.myLooper() == Looper.getMainLooper()
