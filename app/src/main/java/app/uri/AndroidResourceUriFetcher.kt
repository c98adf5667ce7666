package app.uri

import coil.map.Mapper
import coil.request.Options as DecodeOptions
import android.content.ContentResolver
import android.net.Uri

/**
 * Rewrites android.resource URIs from the package/type/name form to the package/id form. It
 * returns null for other schemes or path shapes, leaving those URIs unmapped.
 */
class AndroidResourceUriFetcher : Mapper<Any, Any> {

    override fun map(data: Any, options: DecodeOptions): Any? {
        // A non-Uri data value throws ClassCastException here.
        val uri = data as Uri

        if (uri.scheme != ContentResolver.SCHEME_ANDROID_RESOURCE) return null
        val authority = uri.authority
        if (authority.isNullOrBlank() || uri.pathSegments.size != 2) return null

        val pkgName = uri.authority.orEmpty()
        val res = options.context.packageManager
            .getResourcesForApplication(pkgName)

        val id = res.getIdentifier(uri.pathSegments[1], uri.pathSegments[0], pkgName)
        if (id == 0) throw IllegalStateException("Invalid android.resource URI: $uri")

        return Uri.parse("android.resource://$pkgName/$id")
    }
}
