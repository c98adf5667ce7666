/*
 * Wraps a target object and an integer kind into a no-argument function, so one class can stand in
 * for many small lambdas. invoke casts the target to the type that kind expects and returns that
 * branch's result; branches run only for their side effect return Unit. A target of the wrong type
 * for its kind fails with ClassCastException at the cast. Kind 21 decodes a bitmap in stages: a
 * bounds-only pass over a peeked buffer, an optional EXIF orientation read, then choices of
 * config, sample size and density scaling, the real decode, and a flip or rotate redraw. Every
 * kind outside 0–21 decodes a GIF into a MovieDrawable.
 */
package app.db.invalidation

import android.database.sqlite.SQLiteOpenHelper
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Movie
import android.graphics.RectF
import android.graphics.drawable.BitmapDrawable
import android.os.Build
import androidx.lifecycle.ViewModelStoreOwner
import app.client.ConfigClient
import app.compat.BitmapOptionsCompat
import app.driver.AndroidSQLiteConnection
import app.exif.ExifReader
import app.framework.FrameworkOpenHelper
import app.framework.OpenHelper
import app.gif.MovieDrawable
import app.graphics.BitmapConfigs
import app.holder.DatabaseRef
import app.io.SourceBuffers
import coil.ImageLoader
import app.media.AnimatedRequest
import app.media.BitmapDecoder
import app.media.BufferedSourceWrapper
import app.media.DecodeHelper
import app.media.DrawableResult
import app.media.ExceptionCatcher
import app.media.ExifOrientationPolicy
import app.media.ExifSourceWrapper
import app.media.ExifTransform
import app.media.MimeTypes
import app.media.ResourceMetadata
import navigation.BackStackEntry
import androidx.navigation.NavDeepLink
import app.navigation.PendingCallback
import preferences.PreferencesRepositoryImpl
import util.function.ValueProvider
import app.reflect.TypeInfo
import app.remote.RemoteConfig
import app.room.ConnectionFactory
import app.room.PooledConnection
import kotlinx.serialization.PolymorphicSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import app.size.Scale
import app.size.Size
import app.sqlite.DatabaseDriver
import app.state.StateOwner
import app.state.StateRecreator
import app.storage.SourceAdapter
import app.stub.MathUtils
import app.util.Dimensions
import com.airbnb.lottie.compose.LottieAnimationState
import java.io.File
import java.util.concurrent.Callable
import serialization.SerializerUtils
import evnetix.video.downloader.no.watermark.video.downloader.ui.home.splash.SplashActivity
import evnetix.video.downloader.no.watermark.video.downloader.ui.onboard.OnboardActivity

/**
 * Both properties are fixed at construction, so an instance always runs the same branch against
 * the same target each time it is invoked.
 */
class DispatchFunction0(val target: Any?, val kind: Int) : () -> Any? {

    /**
     * Selects the branch by kind; the target is not checked before the cast, so the caller must
     * pair each kind with a matching target type.
     */
    override fun invoke(): Any? {
        when (this.kind) {
            0 -> {
                return (target as Callable<*>).call()
            }

            1 -> {
                return (target as ValueProvider).get()
            }

            2 -> {
                val factory = target as ConnectionFactory
                // Opens the driver at the factory's file name; the cast throws ClassCastException
                // if the driver returns a different connection type.
                val connection = factory.driver.open(factory.fileName) as AndroidSQLiteConnection
                return PooledConnection(connection)
            }

            3 -> {
                // ":memory:" is SQLite's name for a private in-memory database, so nothing is
                // written to disk.
                return (target as DatabaseDriver).open(":memory:")
            }

            4 -> {
                return (target as PreferencesRepositoryImpl).editor()
            }

            5 -> {
                return ConfigClient(target as RemoteConfig)
            }

            6 -> {
                val owner = target as StateOwner
                // The observer is registered on each invocation, so invoking twice adds two
                // StateRecreator observers.
                owner.lifecycle.addObserver(StateRecreator(owner))
                return Unit
            }

            7 -> {
                val holder = target as FrameworkOpenHelper
                val helper: SQLiteOpenHelper
                val name = holder.name
                // The file goes under noBackupFilesDir only when a name exists and the flag is
                // set; otherwise the name is passed unchanged, including null, which
                // SQLiteOpenHelper treats as an in-memory database.
                if (name != null && holder.useNoBackupDirectory) {
                    val absolutePath = File(holder.context.noBackupFilesDir, name).absolutePath
                    helper = OpenHelper(
                        holder.context,
                        absolutePath,
                        DatabaseRef(),
                        holder.callback,
                        holder.allowDataLossOnRecovery,
                    )
                } else {
                    helper = OpenHelper(
                        holder.context,
                        name,
                        DatabaseRef(),
                        holder.callback,
                        holder.allowDataLossOnRecovery,
                    )
                }
                // WAL mode is set on the helper after construction, before the caller opens a
                // database through it.
                helper.setWriteAheadLoggingEnabled(holder.writeAheadLoggingEnabled)
                return helper
            }

            8 -> {
                // Returns the target itself, making this kind a constant supplier.
                return target
            }

            9 -> {
                return (target as ViewModelStoreOwner).viewModelStore
            }

            10 -> {
                return (target as LottieAnimationState).value
            }

            11 -> {
                return (target as PolymorphicSerializer<*>).descriptor
            }

            12 -> {
                // Reads only the first element, so an empty list throws IndexOutOfBoundsException.
                return ((target as ArrayList<*>)[0] as TypeInfo).classifier
            }

            13 -> {
                val descriptor = target as SerialDescriptor
                // Hashes the descriptor together with every child descriptor; a descriptor with
                // zero elements passes an empty array.
                return SerializerUtils.hashCodeOf(descriptor, Array(descriptor.elementsCount) { descriptor.getElementDescriptor(it) })
            }

            14 -> {
                return (target as Array<*>).iterator()
            }

            15 -> {
                (target as SplashActivity).finishAffinity()
                return Unit
            }

            16 -> {
                (target as OnboardActivity).onboardController().next()
                return Unit
            }

            17 -> {
                // The entry throws when it is not yet on the back stack or already destroyed.
                return (target as BackStackEntry).savedStateHandle
            }

            18 -> {
                return (target as ImageLoader).defaults
            }

            19 -> {
                (target as PendingCallback).invoke()
                return Unit
            }

            20 -> {
                // The string is used as the deep link's URI pattern.
                return NavDeepLink(target as String)
            }

            21 -> {
                val options = BitmapFactory.Options()
                val decoder = target as BitmapDecoder
                val imageSource = decoder.source
                val exceptionCatcher = ExceptionCatcher(imageSource.source())
                // The catcher sits between the raw source and the buffer, so read errors are
                // recorded there and checked after each decode pass.
                val bufferedSource = SourceBuffers.buffer(exceptionCatcher)

                // First pass only reads the bounds and mime type.
                options.inJustDecodeBounds = true
                // peek() reads ahead without consuming, so the same bytes stay available for the
                // EXIF read and the final decode.
                BitmapFactory.decodeStream(SourceAdapter(bufferedSource.peek(), 1), null, options)
                val boundsException = exceptionCatcher.exception
                // Rethrows an error the source raised during the bounds pass, closing the buffer
                // first because the later use block will not run.
                if (boundsException != null) {
                    bufferedSource.close()
                    throw boundsException
                }
                options.inJustDecodeBounds = false

                val outMimeType = options.outMimeType
                // RESPECT_PERFORMANCE reads EXIF only for mime types in the list; a null
                // outMimeType (bounds pass could not identify the format) skips it.
                val readExif = when (decoder.exifOrientationPolicy) {
                    ExifOrientationPolicy.RESPECT_PERFORMANCE ->
                        outMimeType != null && MimeTypes.exifMimeTypes.contains(outMimeType)
                    ExifOrientationPolicy.IGNORE -> false
                    ExifOrientationPolicy.RESPECT_ALL -> true
                }
                val exifData = if (readExif) {
                    // Another peek, so reading EXIF also leaves the stream unconsumed.
                    val exif = ExifReader(ExifSourceWrapper(SourceAdapter(bufferedSource.peek(), 1)))
                    val orientation = exif.orientation()
                    // EXIF orientations 2, 4, 5 and 7 are mirrored.
                    val isFlipped = orientation == 2 || orientation == 7 || orientation == 4 || orientation == 5
                    // Maps orientation to a clockwise angle; for example orientation 7 gives
                    // isFlipped true and 90 degrees, orientation 3 gives no flip and 180.
                    val rotationDegrees = when (exif.orientation()) {
                        3, 4 -> 180
                        5, 8 -> 270
                        6, 7 -> 90
                        else -> 0
                    }
                    ExifTransform(isFlipped, rotationDegrees)
                } else {
                    ExifTransform.NONE
                }
                // Catches errors raised while reading EXIF, closing the buffer before rethrowing.
                val exifException = exceptionCatcher.exception
                if (exifException != null) {
                    bufferedSource.close()
                    throw exifException
                }

                options.inMutable = false
                val sdk = Build.VERSION.SDK_INT
                val requestOptions = decoder.options
                // Color spaces are applied only on API 26 and above; a null colorSpace leaves the
                // platform default.
                if (sdk >= 26) {
                    val colorSpace = requestOptions.colorSpace
                    if (colorSpace != null) {
                        BitmapOptionsCompat.setColorSpace(options, colorSpace)
                    }
                }
                options.inPremultiplied = requestOptions.premultipliedAlpha

                val isFlipped = exifData.isFlipped
                val rotationDegrees = exifData.rotationDegrees
                var config = requestOptions.config
                // A flip or rotation is redrawn through createBitmap and Canvas below, which need
                // a software config, so a missing or hardware config becomes ARGB_8888.
                if ((isFlipped || rotationDegrees > 0) && (config == null || BitmapConfigs.isHardware(config))) {
                    config = Bitmap.Config.ARGB_8888
                }
                // RGB_565 has no alpha channel, so it is chosen only for JPEG, which has none
                // either.
                if (requestOptions.allowRgb565 && config == Bitmap.Config.ARGB_8888 &&
                    options.outMimeType == "image/jpeg"
                ) {
                    config = Bitmap.Config.RGB_565
                }
                options.inPreferredConfig =
                    if (sdk >= 26 && options.outConfig == Bitmap.Config.RGBA_F16 && config != Bitmap.Config.HARDWARE) {
                        Bitmap.Config.RGBA_F16
                    } else {
                        config
                    }

                val metadata = imageSource.metadata
                val context = requestOptions.context
                val size = requestOptions.size
                // Resources at their original size are scaled from the resource's density to the
                // screen density, with no subsampling.
                if (metadata is ResourceMetadata && size == Size.ORIGINAL) {
                    options.inSampleSize = 1
                    options.inScaled = true
                    options.inDensity = metadata.density
                    options.inTargetDensity = context.resources.displayMetrics.densityDpi
                } else {
                    var outWidth = options.outWidth
                    if (outWidth > 0) {
                        val outHeight = options.outHeight
                        if (outHeight > 0) {
                            // For 90 or 270 degrees width and height swap so the target size
                            // applies to the image as displayed: a 400x300 image rotated 90 gives
                            // srcWidth 300 and srcHeight 400; otherwise srcHeight ends up as
                            // outHeight.
                            val srcWidth = if (rotationDegrees != 90 && rotationDegrees != 270) outWidth else outHeight
                            if (rotationDegrees != 90 && rotationDegrees != 270) {
                                outWidth = outHeight
                            }
                            val srcHeight = outWidth
                            val scale = requestOptions.scale
                            val dstWidth = if (size == Size.ORIGINAL) srcWidth else Dimensions.toPx(size.width, scale)
                            val dstHeight = if (size == Size.ORIGINAL) srcHeight else Dimensions.toPx(size.height, scale)

                            // Integer division then highestOneBit keeps sample sizes at powers of
                            // two: source 4000x3000 into 1000x1000 gives ratios 4 and 2, so FILL
                            // picks 2 and FIT picks 4.
                            val widthRatio = Integer.highestOneBit(srcWidth / dstWidth)
                            val heightRatio = Integer.highestOneBit(srcHeight / dstHeight)
                            var sampleSize = when (scale) {
                                Scale.FILL -> Math.min(widthRatio, heightRatio)
                                Scale.FIT -> Math.max(widthRatio, heightRatio)
                            }
                            // A target bigger than the source makes a ratio 0, so the sample size
                            // is raised to at least 1.
                            if (sampleSize < 1) {
                                sampleSize = 1
                            }
                            options.inSampleSize = sampleSize

                            val sample = sampleSize.toDouble()
                            // Continuing 4000x3000 into 1000x1000 with FILL: sample 2 leaves
                            // 2000x1500, percents 0.5 and 0.667, and FILL takes the larger, 0.667.
                            val widthPercent = dstWidth / (srcWidth / sample)
                            val heightPercent = dstHeight / (srcHeight / sample)
                            var multiplier = when (scale) {
                                Scale.FILL -> Math.max(widthPercent, heightPercent)
                                Scale.FIT -> Math.min(widthPercent, heightPercent)
                            }
                            // With inexact size allowed the image is never scaled up, only down.
                            if (requestOptions.allowInexactSize && multiplier > 1.0) {
                                multiplier = 1.0
                            }
                            val unscaled = multiplier == 1.0
                            options.inScaled = !unscaled
                            if (!unscaled) {
                                // BitmapFactory scales by inTargetDensity/inDensity, so the ratio
                                // is built around Int.MAX_VALUE to encode the multiplier: 0.667
                                // gives Int.MAX_VALUE over about two thirds of it.
                                if (multiplier > 1.0) {
                                    options.inDensity = MathUtils.roundToInt(Int.MAX_VALUE / multiplier)
                                    options.inTargetDensity = Int.MAX_VALUE
                                } else {
                                    options.inDensity = Int.MAX_VALUE
                                    options.inTargetDensity = MathUtils.roundToInt(Int.MAX_VALUE * multiplier)
                                }
                            }
                        } else {
                            // An unknown width or height from the bounds pass means no sizing is
                            // possible, so the image decodes at full size.
                            options.inSampleSize = 1
                            options.inScaled = false
                        }
                    } else {
                        options.inSampleSize = 1
                        options.inScaled = false
                    }
                }

                // use closes the buffer whether or not the decode succeeds.
                val decoded = bufferedSource.use {
                    BitmapFactory.decodeStream(SourceAdapter(it, 1), null, options)
                }
                val decodeException = exceptionCatcher.exception
                if (decodeException != null) {
                    throw decodeException
                }
                // BitmapFactory returns null rather than throwing when it cannot decode the data.
                if (decoded == null) {
                    throw IllegalStateException("BitmapFactory returned a null bitmap. Often this means BitmapFactory could not decode the image data read from the input source (e.g. network, disk, or memory) as it's not encoded as a valid image format.")
                }
                var bitmap: Bitmap = decoded
                // The bitmap is tagged with the screen density so the drawable is not scaled again
                // when drawn.
                bitmap.density = context.resources.displayMetrics.densityDpi

                if (isFlipped || rotationDegrees > 0) {
                    val matrix = Matrix()
                    val centerX = bitmap.width / 2.0f
                    val centerY = bitmap.height / 2.0f
                    if (isFlipped) {
                        matrix.postScale(-1.0f, 1.0f, centerX, centerY)
                    }
                    if (rotationDegrees > 0) {
                        matrix.postRotate(rotationDegrees.toFloat(), centerX, centerY)
                    }
                    // After flipping or rotating about the center the bounds can land at negative
                    // coordinates; for 400x200 turned 90 degrees the rect is left 100, top -100,
                    // so the matrix shifts by (-100, 100) onto a 200x400 canvas.
                    val rect = RectF(0.0f, 0.0f, bitmap.width.toFloat(), bitmap.height.toFloat())
                    matrix.mapRect(rect)
                    val left = rect.left
                    if (left != 0.0f || rect.top != 0.0f) {
                        matrix.postTranslate(-left, -rect.top)
                    }
                    val transformed = if (rotationDegrees != 90 && rotationDegrees != 270) {
                        Bitmap.createBitmap(bitmap.width, bitmap.height, bitmap.config ?: Bitmap.Config.ARGB_8888)
                    } else {
                        Bitmap.createBitmap(bitmap.height, bitmap.width, bitmap.config ?: Bitmap.Config.ARGB_8888)
                    }
                    Canvas(transformed).drawBitmap(bitmap, matrix, DecodeHelper.paint)
                    // The source bitmap is recycled once drawn, leaving only the transformed copy.
                    bitmap.recycle()
                    bitmap = transformed
                }

                val drawable = BitmapDrawable(context.resources, bitmap)
                // Reports whether the result differs from the source's full size, through
                // subsampling or density scaling.
                val isSampled = options.inSampleSize > 1 || options.inScaled
                return DrawableResult(drawable, isSampled)
            }

            else -> {
                val decoder = target as AnimatedRequest
                val imageSource = decoder.source
                // Only when a minimum frame delay is enforced is the source wrapped and
                // re-buffered before decoding.
                val source = if (decoder.enforceMinimumFrameDelay) {
                    SourceBuffers.buffer(BufferedSourceWrapper(imageSource.source()))
                } else {
                    imageSource.source()
                }
                val movie = source.use { Movie.decodeStream(it.inputStream()) }
                // A null Movie or a non-positive dimension is treated as an undecodable GIF.
                if (movie == null || movie.width() <= 0 || movie.height() <= 0) {
                    throw IllegalStateException("Failed to decode GIF.")
                }

                val requestOptions = decoder.options
                // Opaque frames may use RGB_565 when allowed; a hardware config is swapped for
                // ARGB_8888 on API 26 and above; otherwise the requested config is kept.
                val config = if (movie.isOpaque && requestOptions.allowRgb565) {
                    Bitmap.Config.RGB_565
                } else if (Build.VERSION.SDK_INT >= 26 && requestOptions.config == Bitmap.Config.HARDWARE) {
                    Bitmap.Config.ARGB_8888
                } else {
                    requestOptions.config
                }
                val drawable = MovieDrawable(movie, config, requestOptions.scale)

                // Any value stored under these keys fails the cast.
                val parameters = requestOptions.parameters
                if (parameters.values()["coil#repeat_count"] != null) {
                    throw ClassCastException()
                }
                // This is the repeat count used when the parameters carry no repeat-count entry.
                drawable.setRepeatCount(-1)
                val map = parameters.values()
                if (map["coil#animation_start_callback"] != null) {
                    throw ClassCastException()
                }
                if (map["coil#animation_end_callback"] != null) {
                    throw ClassCastException()
                }
                if (map["coil#animated_transformation"] != null) {
                    throw ClassCastException()
                }
                // No animated transformation is set, then invalidateSelf asks the drawable to
                // redraw with these settings.
                drawable.setAnimatedTransformation(null)
                drawable.invalidateSelf()
                return DrawableResult(drawable, false)
            }
        }
    }
}
