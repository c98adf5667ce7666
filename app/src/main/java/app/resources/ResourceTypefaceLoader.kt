/*
 * A context-bound helper that fills three loader roles: it loads emoji metadata on a background
 * thread, opens themed drawables by resource id, and builds data loaders chosen by type. It also
 * loads font resources, either by suspending on a callback or by blocking. Both font paths pass
 * the result through ExploreGridLayout.withSettings with the font's settings. The secondary
 * constructor stores the application context in place of the one it is given.
 */
package app.resources

import android.content.Context
import android.content.res.AssetFileDescriptor
import android.content.res.Resources
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.util.TypedValue
import compat.FontResources
import drawables.ThemedDrawables
import emojiloader.MetadataLoader
import emojiloader.MetadataLoaderCallback
import emojiloader.NamedThreadFactory
import font.ContinuationFontCallback
import font.DialogArguments
import java.util.concurrent.LinkedBlockingDeque
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.suspendCancellableCoroutine
import modelloader.DataLoader
import modelloader.LoaderFactory
import modelloader.LoaderRegistry
import modelloader.ResourceDataOpener
import modelloader.ResourceIdLoader
import modelloader.ResourceUriLoader
import tasks.BackgroundTask
import typefaces.ExploreGridLayout

@Suppress("LocalVariableName", "PropertyName", "FunctionName")
public class ResourceTypefaceLoader(
    public val appContext: Context,
    public val type: Int,
    @Suppress("UNUSED_PARAMETER") flag: Boolean,
) : MetadataLoader, ResourceDataOpener, LoaderFactory {
    /**
     * Keeps only the application context of the given context, and fixes flag at false, which the
     * primary constructor ignores.
     */
    public constructor(context: Context, type: Int) : this(context.applicationContext, type, false)

    override fun load(callback: MetadataLoaderCallback) {
        val threadFactory = NamedThreadFactory("EmojiCompatInitializer", 0)
        // The pool has at most one thread, created on demand. Its unbounded deque queues extra
        // tasks rather than rejecting them, and after 15 idle seconds the thread may end.
        val executor = ThreadPoolExecutor(0, 1, 15L, TimeUnit.SECONDS, LinkedBlockingDeque(), threadFactory)
        executor.allowCoreThreadTimeOut(true)
        executor.execute(BackgroundTask(this, callback, executor, 1))
    }

    /**
     * open returns drawables, so Drawable is the data class reported.
     */
    override fun getDataClass(): Class<*> = Drawable::class.java

    override fun close(data: Any?) {
        // Drawables hold nothing that needs releasing.
    }

    override fun open(resId: Int, theme: Resources.Theme?, resources: Resources?): Any? =
        ThemedDrawables.load(appContext, appContext, resId, theme)

    /**
     * Type 2 uses this instance as the drawable opener. Type 3 wraps a registry loader that maps
     * Integer ids to AssetFileDescriptor. Every other type gets a ResourceUriLoader.
     */
    override fun build(registry: LoaderRegistry): DataLoader = when (type) {
        2 -> ResourceIdLoader(appContext, this as ResourceDataOpener)
        3 -> {
            // javaObjectType gives the boxed java.lang.Integer class, not primitive int, as the
            // registry key.
            val assetLoader = registry.build(Int::class.javaObjectType, AssetFileDescriptor::class.java)
            ResourceIdLoader(appContext, assetLoader)
        }
        else -> ResourceUriLoader(appContext, 2)
    }

    public suspend fun loadTypefaceSuspend(font: DialogArguments?): Typeface {
        // A null argument also fails this check, so null throws rather than returning.
        if (font !is DialogArguments) {
            throw IllegalArgumentException("Unknown font type: $font")
        }
        val typeface = suspendCancellableCoroutine<Typeface?> { impl ->
            val resId = font.resId
            val callback = ContinuationFontCallback(impl, font)
            if (appContext.isRestricted) {
                // A restricted context reports failure through the callback with code -4 and skips
                // the resource load.
                callback.fail(-4)
                return@suspendCancellableCoroutine
            }
            // Only the callback holds the continuation, so it is the sole path by which this
            // coroutine resumes.
            FontResources.loadFont(appContext, resId, TypedValue(), 0, callback, false)
        }
        // The loaded typeface gets the font's settings applied before it is returned.
        return ExploreGridLayout.withSettings(typeface, font.settings, appContext)
    }

    /**
     * Returns null for a null font, a restricted context or a font that does not load; otherwise
     * loads synchronously with no callback and then applies font.settings.
     */
    public fun loadTypefaceBlocking(font: DialogArguments?): Typeface? {
        if (font !is DialogArguments) {
            return null
        }
        val resId = font.resId
        val typefaceResult = if (appContext.isRestricted) {
            null
        } else {
            FontResources.loadFont(appContext, resId, TypedValue(), 0, null, false)
        }
        val typeface = typefaceResult ?: return null
        return ExploreGridLayout.withSettings(typeface, font.settings, appContext)
    }
}
