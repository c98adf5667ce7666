package app.navigation

import android.net.Uri
import android.os.Bundle
import helpers.BitmapConfigs
import navcore.NavValueType
import serialization.CollectionSerializer
import serialization.json.JsonFormat
import evnetix.video.downloader.no.watermark.video.downloader.data.local.model.DownloadHistoryEntity
import evnetix.video.downloader.no.watermark.video.downloader.ui.home.result.common.ResultVideoItem

public class NavArgType(z: Boolean, public val kind: Int) : NavValueType(z) {
    /**
     * Kind 0 handles ResultVideoItem lists, and any other kind handles DownloadHistoryEntity
     * lists.
     */
    private fun itemSerializer() =
        if (kind == 0) ResultVideoItem.serializer()
        else DownloadHistoryEntity.serializer()

    /**
     * A missing or null string gives null; otherwise the JSON is decoded as a nullable list.
     */
    override fun get(bundle: Bundle, str: String): Any? =
        bundle.getString(str)?.let {
        val json = JsonFormat.instance
        json.decode(BitmapConfigs.nullable(CollectionSerializer(itemSerializer(), 0)), it)
    }

    /**
     * The literal "null" means a null list, matching serializeAsValue; anything else is
     * URI-decoded and then parsed as JSON.
     */
    override fun parseValue(str: String): Any? =
        if (str == "null") null
else {
            val json = JsonFormat.instance
            json.decode(BitmapConfigs.nullable(CollectionSerializer(itemSerializer(), 0)), Uri.decode(str))

        }

    /**
     * A null list is stored as a null string, which get reads back as null.
     */
    override fun put(bundle: Bundle, str: String, obj: Any?) {
        bundle.putString(
            str,
            obj?.let {
        val json = JsonFormat.instance
        json.encode(CollectionSerializer(itemSerializer(), 0), it)
    })
    }

    /**
     * JSON is URI-encoded so it can sit inside a route, and parseValue undoes both steps.
     */
    override fun serializeAsValue(obj: Any?): String =
        if (obj == null) "null" else {
            val json = JsonFormat.instance
            Uri.encode(
            json.encode(CollectionSerializer(itemSerializer(), 0), obj))

    }
}
