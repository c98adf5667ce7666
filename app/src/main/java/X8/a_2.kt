package X8

import android.util.Log

/** The app's error log. */
class a_2 private constructor() {
    fun a(message: String) {
        Log.e("App", message)
    }

    companion object {
        @JvmField
        val a = a_2()
    }
}
