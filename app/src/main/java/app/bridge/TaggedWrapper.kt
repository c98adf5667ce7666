/*
 * Adapts one target object to many callback, reader and factory interfaces; each method casts
 * target to the type it needs, so only the methods that match the object an instance holds can be
 * called on it. The secondary constructors build or wrap that object and fix kind, and kind is
 * read again only by createFetcher and toString. Instances made with the primary constructor and
 * no matching kind must have target set through the public field before use. The constructor
 * taking three arrays replaces target with an array of segments built from the arrays it is given.
 */
package app.bridge

import activityresult.ActivityOutcome
import activityresult.ResultListener
import android.content.ClipDescription
import android.content.ContentResolver
import android.content.Context
import android.content.res.AssetManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.webkit.WebView
import android.widget.TextView
import androidx.credentials.exceptions.ClearCredentialException
import animation.HomeEvent
import animation.HomeUiState
import animation.UiItem
import boundary.BoundaryProxies
import caching.CacheEditor
import caching.CacheEntry
import caching.DiskCache
import caching.SnapshotResult
import callbacks.ByteReader
import checks.Preconditions
import com.android.billingclient.api.ProxyBillingActivityV2
import com.bumptech.glide.load.data.DataFetcher
import com.bumptech.glide.load.data.a_2
import com.bumptech.glide.load.data.j_2
import com.bumptech.glide.load.resource.bitmap.DefaultImageHeaderParser.Reader.EndOfFileException
import com.google.android.gms.internal.ads.zzfpa
import com.google.android.gms.internal.play_billing.zze
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.firebase.database.DatabaseException
import contextstores.ContextStore
import conversion.ValueConverter
import database.DatabaseFailure
import database.FetcherProvider
import descriptors.FieldDescriptor
import encoding.ResultReceiverHolder
import entries.ResultCallbackHolder
import factories.StateObserver
import factoryresults.CombinedValue
import holders.ResourceHolder
import hosts.HostValue
import imagereading.HeaderReader
import inputcontent.InputContentApi25
import jsonencoding.EncoderConfig
import jsonencoding.JsonObjectWriter
import kotlinx.coroutines.CancellableContinuationImpl
import kotlinx.coroutines.channels.ProducerScope
import layoutnodes.NodeOrdering
import layoutnodes.NodeTreeSet
import layoutnodes.UiNode
import legacycontent.InputContentLegacy
import measurement.EventLogger
import measurement.MeasurementHub
import measurement.MeasurementService
import measurement.TableObserver
import modelloading.AssetLoader
import modelloading.ByteSource
import modelloading.ByteStream
import modelloading.FetchLoader
import modelloading.FetcherFactory
import modelloading.LoaderRegistry
import modelloading.UriLoader
import org.chromium.support_lib_boundary.IsomorphicObjectBoundaryInterface
import org.chromium.support_lib_boundary.JsReplyProxyBoundaryInterface
import org.chromium.support_lib_boundary.WebMessageBoundaryInterface
import org.chromium.support_lib_boundary.WebMessageListenerBoundaryInterface
import org.chromium.support_lib_boundary.WebMessagePayloadBoundaryInterface
import org.chromium.support_lib_boundary.WebMessagePortBoundaryInterface
import app.colorspace.ModifierChain
import outlines.OutlinePath
import outlines.OutlineResult
import outlines.PathOutline
import peers.PeerFactory
import resultcallbacks.DatabaseErrorListener
import snapshots.IndexedNode
import sources.SourceValue
import textviews.TextViewHelper
import timing.TimedSession
import units.DensityValue
import units.LayoutDirectionValue
import viewcompat.DeferredTask
import viewcompat.ViewTranslator
import viewcompat.ViewTranslatorApi30
import webmessages.MessageCompat
import webmessages.MessageListenerCompat
import webmessages.MessagePortCompat
import java.io.IOException
import java.io.StringWriter
import java.lang.reflect.InvocationHandler
import java.nio.Buffer
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.util.AbstractMap
import java.util.ArrayList

// Wraps one target object; kind tells which role this instance plays.
class TaggedWrapper(@JvmField var target: Any?, @JvmField val kind: Int) : WebMessageListenerBoundaryInterface, HomeEvent, ByteReader, StateObserver, DatabaseErrorListener, ResultListener, ModifierChain, FetcherProvider, ResultCallbackHolder, EventLogger, ResultReceiverHolder, FetcherFactory, ByteSource, ByteStream, zzfpa, HeaderReader {
  /**
   * Needs fx with at least one entry, fm with one more row than there are segments, and fm0 with
   * one code per segment. Codes 0, 4 and 5 set orientation 3, 4 and 5. Codes 1 and 2 set 1 and 2.
   * Code 3 alternates between them, so fm0 = [3, 3] gives 2, then 1. Any other code keeps the
   * previous orientation.
   */
  constructor(fm0: IntArray, fx: FloatArray, fm: Array<FloatArray>) : this(null, 1) {
    val segmentCount = fx.size - 1
    val segments = arrayOfNulls<Array<HomeUiState>>(segmentCount)
    // Last mode chosen by a toggling entry (3); starts so that the first toggle gives 2.
    var lastToggle = 1
    var orientation = 1
    for (index in 0 until segmentCount) {
      when (fm0[index]) {
        0 -> orientation = 3
        1 -> {
          lastToggle = 1
          orientation = lastToggle
        }
        2 -> {
          lastToggle = 2
          orientation = lastToggle
        }
        3 -> {
          // Codes 1 and 2 also update lastToggle, so after a 2 the next 3 gives 1.
          lastToggle = if (lastToggle != 1) 1 else 2
          orientation = lastToggle
        }
        4 -> orientation = 4
        5 -> orientation = 5
      }
      val start = fm[index]
      val end = fm[index + 1]
      val startTime = fx[index]
      val endTime = fx[index + 1]
      // Each row holds flat pairs, so a row of 6 floats gives 3 states. The end row must be at
      // least as long as the start row.
      val pairCount = start.size / 2
      val mode = orientation
      // State idx joins pair idx of the start row with pair idx of the end row, both under the
      // segment's mode and time span.
      segments[index] = Array(pairCount) { idx ->
        HomeUiState(
          mode, startTime, endTime,
          start[2 * idx], start[2 * idx + 1],
          end[2 * idx], end[2 * idx + 1]
        )
      }
    }
    target = segments
  }
  constructor(context: Context) : this(ContextStore(context, 0, false), 23)
  /**
   * Only kind 13 gets its own target, a NodeTreeSet ordered by NodeOrdering.comparator; every
   * other kind starts with a null target.
   */
  constructor(kind: Int) : this(
    when (kind) {
      13 -> NodeTreeSet(NodeOrdering.comparator)
      else -> null
    }, kind)
  /**
   * On API 30 and above, the view is also stored on the translator's view field after
   * construction.
   */
  constructor(view: View) : this(
    if (Build.VERSION.SDK_INT >= 30) {
      val translator = ViewTranslatorApi30(view)
      translator.view = view
      translator
    } else {
      ViewTranslator(view)
    }, 6)
  constructor(view: TextView) : this(TextViewHelper(view), 26)
  constructor(uri: Uri, description: ClipDescription, secondUri: Uri?) : this(
    if (Build.VERSION.SDK_INT >= 25) InputContentApi25(uri, description, secondUri)
    else InputContentLegacy(uri, description, secondUri, 1), 7)
  /**
   * This changes the byte order of the caller's buffer object itself, not of a copy.
   */
  constructor(buffer: ByteBuffer) : this(buffer, 29) {
    buffer.order(ByteOrder.BIG_ENDIAN)
  }

  /**
   * Masks with 255 so the value is unsigned: a stored byte of -1 is returned as 255. Throws
   * EndOfFileException when nothing remains.
   */
  override fun readByte(): Short {
    val buf = target as ByteBuffer
    return if (buf.remaining() < 1) throw EndOfFileException()
    else buf.get().toInt().and(255).toShort()
  }

  /**
   * Despite its name, offset is the maximum number of bytes to copy, and the copy always starts at
   * index 0 of buf. With 3 bytes remaining and offset 10, it copies 3 and returns 3. It returns -1
   * when nothing remains or offset is 0.
   */
  override fun readInto(offset: Int, buf: ByteArray): Int {
    val buf0 = target as ByteBuffer
    var n = offset
    if (buf0.remaining() < offset) n = buf0.remaining()
    if (n == 0) return -1
    buf0.get(buf, 0, n)
    return n
  }

  /**
   * The first byte becomes the high byte, so bytes 1 then 2 give 258.
   */
  override fun readUnsignedShort(): Int = readByte().toInt().shl(8).or(readByte().toInt())

  /**
   * The skip is clamped to what remains. With 4 bytes left and n = 10, the position moves by 4 and
   * the method returns 4.
   */
  override fun skip(n: Long): Long {
    val buf = target as ByteBuffer
    val n0 = minOf(buf.remaining().toLong(), n).toInt()
    (buf as Buffer).position(buf.position() + n0)
    return n0.toLong()
  }

  /**
   * A null or empty appId is not logged as an event. If a hub exists, a message is recorded on its
   * logger's channel after the initialization check. Otherwise the event is queued as a
   * DeferredTask with kind 10 on the service's task runner.
   */
  override fun logEvent(bundle: Bundle?, appId: String?, name: String?) {
    val service = target as MeasurementService
    if (TextUtils.isEmpty(appId)) {
      val hub = service.hub
      if (hub != null) {
        val logger = hub.logger
        MeasurementHub.checkInitialized(logger)
        logger.channel.record(name, "AppId not known when logging event")
      }
      return
    }
    service.taskRunner().execute(DeferredTask(10, this, appId, name, bundle, false))
  }

  /**
   * The elapsed time is measured against the wall clock, so startMillis must come from
   * System.currentTimeMillis.
   */
  override fun zza(code: Int, startMillis: Long) {
    (target as TimedSession).recorder.zzd(code, System.currentTimeMillis() - startMillis)
  }

  override fun zzb(code: Int, startMillis: Long, key: String?) {
    (target as TimedSession).recorder.zze(code, System.currentTimeMillis() - startMillis, key)
  }

  /**
   * The registry is ignored. Kind 24 needs an AssetManager target, and all other kinds get a
   * UriLoader; both receive this instance as their fetcher factory.
   */
  override fun createFetcher(registry: LoaderRegistry?): FetchLoader = when (kind) {
    24 -> AssetLoader(0, target as AssetManager, this)
    else -> UriLoader(this)
  }

  /**
   * A value that converts to null is sent as 0. trySend does not suspend, and its result is not
   * checked.
   */
  override fun onStateChanged(snapshot: TableObserver) {
    val value = (snapshot.indexedNode as IndexedNode).node.value
    val count = ValueConverter.convert(Int::class.java, value) as Int?
    (target as ProducerScope<Int>).trySend(count ?: 0)
  }

  /**
   * Closing the producer with this exception ends the stream, so no further counts are delivered
   * after an error.
   */
  override fun onDatabaseError(error: DatabaseFailure) {
    (target as ProducerScope<Int>).close(DatabaseException("Firebase Database error: " + error.message))
  }

  /**
   * The billing code and the intent extras go to the activity's receiver only when it is non-null.
   * A log line is written unless resultCode is -1 (RESULT_OK) and the billing code is 0. The
   * activity finishes in every case.
   */
  override fun onResult(o: Any?) {
    val outcome = o as ActivityOutcome
    val b1 = target as ProxyBillingActivityV2
    val intent = outcome.data
    val billingResultCode = zze.zzf(intent, "ProxyBillingActivityV2").a
    val resultReceiver = b1.e
    resultReceiver?.send(billingResultCode, intent?.extras)
    val resultCode = outcome.resultCode
    if (resultCode != -1 || billingResultCode != 0) {
      zze.zzl("ProxyBillingActivityV2", "External offer dialog finished with resultCode: $resultCode and billing's responseCode: $billingResultCode")
    }
    b1.finish()
  }

  /**
   * The index is ignored; the whole target is returned as the item.
   */
  override fun get(index: Int): UiItem = target as UiItem

  override fun toString(): String = when (kind) {
    13 -> (target as NodeTreeSet).toString()
    else -> super.toString()
  }

  /**
   * Attachment is checked before the set is changed, and the same check is applied in removeNode.
   */
  fun addNode(node: UiNode) {
    if (!node.isAttached()) Preconditions.reportError("DepthSortedSet.add called on an unattached node")
    (target as NodeTreeSet).add(node)
  }

  fun removeNode(node: UiNode): Boolean {
    if (!node.isAttached()) Preconditions.reportError("DepthSortedSet.remove called on an unattached node")
    return (target as NodeTreeSet).remove(node)
  }

  /**
   * The failure is delivered only when v() returns true; otherwise the exception is dropped.
   */
  fun onClearCredentialError(o: Any?) {
    val e = o as ClearCredentialException
    val continuation = this.target as CancellableContinuationImpl<*>
    if (continuation.v()) {
      continuation.resumeWith(Result.failure(e))
    }
  }

  /**
   * As with the error path, the continuation is resumed only when v() returns true.
   */
  fun onVoidResult(o: Any?) {
    val continuation = this.target as CancellableContinuationImpl<Unit>
    if (continuation.v()) {
      continuation.resumeWith(Result.success(Unit))
    }
  }

  /**
   * Committing and looking up under the cache's monitor keeps other code synchronized on that
   * monitor from changing the entry between the two steps. A missing snapshot yields null.
   */
  fun acquireResult(): SnapshotResult? {
    val editor = this.target as CacheEditor
    val monitor = editor.cache as DiskCache
    val snapshot = synchronized(monitor) {
      editor.finish(true)
      monitor.lookup((editor.entry as CacheEntry).key)
    }
    return snapshot?.let { SnapshotResult(it) }
  }

	/**
	 * Each call appends an immutable descriptor-value pair to the target list. The extra argument
	 * is ignored, and the method always returns null.
	 */
	override fun addEntry(descriptor: FieldDescriptor?, value: Any?, extra: Any?): Any? {
		(this.target as ArrayList<Any?>).add(AbstractMap.SimpleImmutableEntry(descriptor, value))
		return null
	}

  /**
   * These two feature names are the capabilities this listener reports to the WebView boundary.
   */
  override fun getSupportedFeatures(): Array<String> = arrayOf("WEB_MESSAGE_LISTENER", "WEB_MESSAGE_ARRAY_BUFFER")

  override fun createAssetFetcher(manager: AssetManager?, path: String?): DataFetcher<*> = j_2(manager, path, 1)

  override fun createUriFetcher(uri: Uri?): DataFetcher<*> = a_2(this.target as ContentResolver, uri, 1)

  /**
   * The holder's primary part must be a SourceValue and its secondary part a HostValue, or the
   * casts fail.
   */
  override fun createPayload(): Any {
    val holder = target as ResourceHolder
    return CombinedValue(holder.primary as SourceValue, holder.secondary as HostValue)
  }

  /**
   * Size, layout direction and density are ignored; the result always wraps the target path.
   */
  override fun createMessagePort(size: Long, layoutDirection: LayoutDirectionValue?, density: DensityValue?): OutlineResult = PathOutline(this.target as OutlinePath)

  /**
   * A TaskCompletionSource can be completed only once, so this and setTaskFailure are mutually
   * exclusive.
   */
  override fun setTaskResult(result: String?) {
		(target as TaskCompletionSource<String?>).setResult(result)
	}

  override fun setTaskFailure(message: String?) = (target as TaskCompletionSource<Any?>).setException(Exception(message))

  /**
   * An IOException is swallowed, so the returned text may be partial or empty. finish runs before
   * flush so that all output reaches the StringWriter.
   */
  fun serializeToString(value: Any?): String {
		val w = StringWriter()
		try {
      val config = this.target as EncoderConfig
			val writer = JsonObjectWriter(w, config.encoders, config.valueEncoders, config.fallbackEncoder, config.ignoreNulls)
			writer.writeValue(value)
			writer.finish()
			writer.output.flush()
		} catch (e: IOException) {}
		return w.toString()
	}

  /**
   * Each raw port handler is wrapped as a MessagePortImpl in the same order as in the message.
   */
  override fun onPostMessage(view: WebView?, messageHandler: InvocationHandler?, url: Uri?, mainFrame: Boolean, replyProxy: InvocationHandler?) {
    val message = BoundaryProxies.create(WebMessageBoundaryInterface::class.java, messageHandler) as WebMessageBoundaryInterface
		val ports = message.ports
		val portImpls = arrayOfNulls<MessagePortCompat>(ports.size)
		for ((i, handler) in ports.withIndex()) {
			val port = MessagePortImpl()
			port.boundary = BoundaryProxies.create(WebMessagePortBoundaryInterface::class.java, handler) as WebMessagePortBoundaryInterface
			portImpls[i] = port
		}

		val compatMessage: MessageCompat?
		if (FeatureFlags.payloadFeature.isSupported()) {
			val payload = BoundaryProxies.create(WebMessagePayloadBoundaryInterface::class.java, message.messagePayload) as WebMessagePayloadBoundaryInterface
			compatMessage = when (payload.type) {
				// string payload
				0 -> MessageCompat(payload.asString)
				// array buffer payload
				1 -> MessageCompat(payload.asArrayBuffer)
				else -> null
			}
		} else {
			// Without the payload feature, only the plain data string is available.
			val data = message.data
			compatMessage = MessageCompat(data)
		}
		if (compatMessage != null) {
			val proxy: IsomorphicObjectBoundaryInterface = BoundaryProxies.create(JsReplyProxyBoundaryInterface::class.java, replyProxy) as JsReplyProxyBoundaryInterface
			// The peer is taken from the reply proxy, which receives a PeerFactory of kind 6 to
			// create one. It is passed to the target listener together with the converted message.
			val peer = proxy.getOrCreatePeer(PeerFactory(proxy, 6)) as ReplyProxyImpl
			(target as MessageListenerCompat).onPostMessage(view, compatMessage, url, mainFrame, peer)
		}
	}
}
