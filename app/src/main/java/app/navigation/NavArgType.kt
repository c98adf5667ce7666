/*
 * A navigation argument type that carries a nullable list of items as JSON. kind picks the element
 * serializer: 0 selects ResultVideoItem and any other value selects DownloadHistoryEntity. Bundles
 * hold the raw JSON string, while route values hold URI-encoded JSON, with the literal "null"
 * standing for a null list.
 */
package app.navigation

import android.net.Uri
import android.os.Bundle
import androidx.navigation.NavType as NavValueType
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.json.Json
import evnetix.video.downloader.no.watermark.video.downloader.data.local.model.DownloadHistoryEntity
import evnetix.video.downloader.no.watermark.video.downloader.ui.home.result.common.ResultVideoItem

public class NavArgType(z: Boolean, public val kind: Int) : NavValueType<Any?>(z) {
    /**
     * The unchecked cast lets one serializer type serve both element classes, so every method
     * builds its list serializer the same way.
     */
    @Suppress("UNCHECKED_CAST")
    private fun itemSerializer() =
        (if (kind == 0) ResultVideoItem.serializer()
        else DownloadHistoryEntity.serializer()) as KSerializer<Any>

    /**
     * A missing key gives null without decoding. A stored JSON null also decodes to null through
     * the nullable serializer.
     */
    override fun get(bundle: Bundle, str: String): Any? =
        bundle.getString(str)?.let {
        val json = Json
        json.decodeFromString(ListSerializer(itemSerializer()).nullable, it)
    }

    /**
     * Only the exact text "null" maps to null. Any other text is URI-decoded before parsing, which
     * reverses serializeAsValue.
     */
    override fun parseValue(str: String): Any? =
        if (str == "null") null
else {
            val json = Json
            json.decodeFromString(ListSerializer(itemSerializer()).nullable, Uri.decode(str))

        }

    /**
     * A null list is stored as a null string, which get then reads back as null. A non-list obj
     * fails the cast.
     */
    override fun put(bundle: Bundle, str: String, obj: Any?) {
        bundle.putString(
            str,
            obj?.let {
        val json = Json
        json.encodeToString(ListSerializer(itemSerializer()), it as List<Any>)
    })
    }

    override fun serializeAsValue(obj: Any?): String =
        if (obj == null) "null" else {
            val json = Json
            Uri.encode(
            json.encodeToString(ListSerializer(itemSerializer()), obj as List<Any>))

    }
}
