/*
 * Robolectric helper that creates every content provider listed in the app's manifest, passing
 * each its ProviderInfo so it gets the declared authority.
 */
package testing

import android.content.ContentProvider
import android.content.pm.PackageManager
import androidx.test.core.app.ApplicationProvider
import org.robolectric.Robolectric

/**
 * Starts the content providers the manifest declares, as Android does before the application
 * runs; Robolectric leaves them to the test (the Facebook SDK initialises itself in one).
 */
fun installManifestProviders() {
    val context = ApplicationProvider.getApplicationContext<android.app.Application>()
    val info = context.packageManager.getPackageInfo(context.packageName, PackageManager.GET_PROVIDERS)
    // orEmpty covers a package with no providers, for which the providers array is null.
    info.providers.orEmpty().forEach { provider ->
        @Suppress("UNCHECKED_CAST")
        Robolectric.buildContentProvider(Class.forName(provider.name) as Class<ContentProvider>).create(provider)
    }
}
