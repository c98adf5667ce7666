/*
 * Wraps Firebase Remote Config. fetchAndActivate sets the in-app default and starts a fetch, and
 * one stored listener hears when that fetch ends.
 */
package remoteconfig

import com.google.firebase.remoteconfig.FirebaseRemoteConfig

/** The app's remote config: its defaults, then the fetched and activated values. */
class RemoteConfigRepository {
    private val remoteConfig = FirebaseRemoteConfig.getInstance()

    @Volatile
    private var fetched = false
    private var onConfigFetched: () -> Unit = {}

    val isHelpUsGrowEnabled: Boolean
        get() = remoteConfig.getBoolean(HELP_US_GROW_ENABLED)

    /** Applies the defaults, then fetches and activates; the listener runs when that ends. */
    fun fetchAndActivate() {
        remoteConfig.setDefaultsAsync(mapOf(HELP_US_GROW_ENABLED to true))
        remoteConfig.fetchAndActivate().addOnCompleteListener {
            // The flag is set on any completion, failed fetches included, so listeners set later
            // run at once either way.
            fetched = true
            onConfigFetched()
        }
    }

    /** The listener runs once the config is fetched; at once if it already is. */
    fun setOnConfigFetchedListener(listener: () -> Unit) {
        // A new listener replaces the old one; only the latest listener runs on completion.
        onConfigFetched = listener
        if (fetched) listener()
    }

    companion object {
        const val HELP_US_GROW_ENABLED = "isHelpUsGrowEnabled"
    }
}
