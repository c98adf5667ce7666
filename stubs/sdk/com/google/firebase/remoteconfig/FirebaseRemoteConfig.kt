// Stand-in for Firebase Remote Config (com.google.firebase:firebase-config is not served here).
// It keeps the defaults the app sets and, on fetchAndActivate, activates the values "the server"
// holds: a JSON object in the system property firebase.remoteconfig.values (none: nothing new).
package com.google.firebase.remoteconfig

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import org.json.JSONObject

class FirebaseRemoteConfig private constructor() {
    private val defaults = HashMap<String, Any>()
    private val activated = HashMap<String, Any>()

    fun setDefaultsAsync(values: Map<String, Any>): Task<Void?> {
        synchronized(this) { defaults.putAll(values) }
        return Tasks.forResult(null)
    }

    /** Fetches the server's values and activates them in place of the last; true when they differ. */
    fun fetchAndActivate(): Task<Boolean> {
        val fetched = JSONObject(System.getProperty(SERVER_VALUES) ?: "{}")
        val values = fetched.keys().asSequence().associateWith { fetched.get(it) }
        val changed = synchronized(this) {
            (activated != values).also {
                activated.clear()
                activated.putAll(values)
            }
        }
        return Tasks.forResult(changed)
    }

    fun getBoolean(key: String): Boolean = synchronized(this) {
        // A string counts as true only for "true" or "1" here; Remote Config also accepts forms
        // such as "yes" and "on".
        when (val value = activated[key] ?: defaults[key]) {
            is Boolean -> value
            is String -> value.equals("true", ignoreCase = true) || value == "1"
            is Number -> value.toInt() != 0
            else -> false
        }
    }

    companion object {
        const val SERVER_VALUES = "firebase.remoteconfig.values"
        private val shared by lazy { FirebaseRemoteConfig() }

        @JvmStatic
        fun getInstance(): FirebaseRemoteConfig = shared
    }
}
