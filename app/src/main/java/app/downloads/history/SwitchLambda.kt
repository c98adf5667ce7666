/*
 * Implements many small callbacks as one Function1 that switches on open, where each branch casts
 * the argument to the type it expects. The branches cover download history and user table queries,
 * statement-stepping helpers, slide transitions for navigation, serializer lookup and descriptor
 * building for JSON elements, small value transforms, and context unwrapping. Several branches are
 * used by CapturingLambda: 21 supplies list item keys, while 28 and 29 set navigation options.
 */
package app.downloads.history

import android.content.Context
import android.content.ContextWrapper
import androidx.compose.animation.core.tween
import app.navigation.RouteMatcher
import database.DatabaseDriver
import database.DatabaseStatement
import db.ToastManager
import descriptors.SerialDescriptorBuilder
import jsonserial.DeferredDescriptor
import jsonserial.ElementSerializer
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.ExecutorCoroutineDispatcher
import kotlinx.serialization.json.JsonPrimitive
import navigation.ActivityDestinations
import navigation.AnimOptions
import navigation.BackStackEntry
import navigation.PopUpToOptions
import serialization.SerializerUtils
import records.IntCallback
import records.UserRecord
import reflection.ClassRef
import serial.InterfaceSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.serializerOrNull
import storage.ContentHost
import evnetix.video.downloader.no.watermark.video.downloader.data.remote.model.response.explore.ExploreResultResponse
import transitions.EnterAnimation
import transitions.ExitAnimation
import transitions.SlideSide
import transitions.TransitionScopeImpl

@OptIn(kotlinx.serialization.InternalSerializationApi::class)
public class SwitchLambda(public val open: Int) : Function1<Any?, Any?> {
  /**
   * Any open value outside 0 to 28 falls to the last branch, which expects PopUpToOptions.
   */
  public override operator fun invoke(p1: Any?): Any? {
    when (this.open) {
      0 -> {
        val _connection: DatabaseDriver = p1 as DatabaseDriver
        val _stmt: DatabaseStatement = _connection.prepare("DELETE FROM downloadHistory")
        // The return value is computed before finally closes the statement, so callers never hold
        // an open statement.
        try {
          _stmt.step()
          return Unit
        } finally {
          _stmt.close()
        }
      }
      1 -> {
        val _connection_1: DatabaseDriver = p1 as DatabaseDriver
        // LIMIT 0,1 means offset 0 with at most one row, so at most one user is read.
        val _stmt_1: DatabaseStatement = _connection_1.prepare("SELECT * FROM user LIMIT 0,1")
        try {
          // Column indexes are resolved by name before stepping, so a missing column throws before
          // any row is read.
          val _columnIndexOfId: Int = ContentHost.getColumnIndexOrThrow(_stmt_1, "id")
          val _columnIndexOfUuid: Int = ContentHost.getColumnIndexOrThrow(_stmt_1, "uuid")
          val _columnIndexOfIsPremium: Int = ContentHost.getColumnIndexOrThrow(_stmt_1, "isPremium")
          val _result: UserRecord?
          if (_stmt_1.step()) {
            val _tmpId: Int = _stmt_1.getLong(_columnIndexOfId).toInt()
            val _tmpUuid: String = _stmt_1.getText(_columnIndexOfUuid)
            // The flag is stored as an integer and any nonzero value counts as true, so 2 reads as
            // premium.
            val _tmpIsPremium: Boolean = _stmt_1.getLong(_columnIndexOfIsPremium).toInt() != 0
            _result = UserRecord(_tmpId, _tmpUuid, _tmpIsPremium)
          } else {
            // An empty user table yields null rather than an exception.
            _result = null
          }
          return _result
        } finally {
          _stmt_1.close()
        }
      }
      2 -> {
        val _connection_2: DatabaseDriver = p1 as DatabaseDriver
        val _stmt_2: DatabaseStatement = _connection_2.prepare("DELETE FROM user")
        try {
          _stmt_2.step()
          return Unit
        } finally {
          _stmt_2.close()
        }
      }
      3 -> {
        val _stmt_3: DatabaseStatement = p1 as DatabaseStatement
        // Returns true while a row is available and false once the result set is exhausted.
        return _stmt_3.step()
      }
      4 -> {
        val _stmt_4: DatabaseStatement = p1 as DatabaseStatement
        return buildList {
          while (_stmt_4.step()) {
            // Only the first column is read, narrowed from Long to Int, so rows 3 and 9 give [3,
            // 9].
            add(_stmt_4.getLong(0).toInt())
          }
        }
      }
      5 -> {
        val scope: TransitionScopeImpl = p1 as TransitionScopeImpl
        // Branches 5 to 8 pair up: a route matched by RouteMatcher slides horizontally, anything
        // else slides vertically, and each slide takes 400 ms.
        return if (RouteMatcher.matches(scope.initialState as BackStackEntry)) {
          scope.slideIntoContainer(SlideSide.Left, tween(400))
        } else {
          scope.slideIntoContainer(SlideSide.Up, tween(400))
        }
      }
      6 -> {
        val scope: TransitionScopeImpl = p1 as TransitionScopeImpl
        return if (RouteMatcher.matches(scope.initialState as BackStackEntry)) {
          // Leaving a matched route has no exit animation, so only the incoming screen moves.
          ExitAnimation.None
        } else {
          scope.slideOutOfContainer(SlideSide.Up, tween(400))
        }
      }
      7 -> {
        val scope: TransitionScopeImpl = p1 as TransitionScopeImpl
        return if (RouteMatcher.matches(scope.targetState as BackStackEntry)) {
          EnterAnimation.None
        } else {
          scope.slideIntoContainer(SlideSide.Down, tween(400))
        }
      }
      8 -> {
        val scope: TransitionScopeImpl = p1 as TransitionScopeImpl
        return if (RouteMatcher.matches(scope.targetState as BackStackEntry)) {
          scope.slideOutOfContainer(SlideSide.Right, tween(400))
        } else {
          scope.slideOutOfContainer(SlideSide.Down, tween(400))
        }
      }
      9 -> {
        // True only for null, so empty strings and zero count as present.
        return (p1 == null)
      }
      10 -> {
        val type: ClassRef = p1 as ClassRef
        // When no serializer is found, an interface still gets an InterfaceSerializer, and any
        // other class gives null.
        return type.serializerOrNull()
            ?: if (SerializerUtils.isInterface(type)) InterfaceSerializer(type) else null
      }
      11 -> {
        val type: ClassRef = p1 as ClassRef
        // Same lookup as branch 10, but the result is wrapped as nullable, and a missing
        // serializer stays null.
        return (type.serializerOrNull()
            ?: if (SerializerUtils.isInterface(type)) InterfaceSerializer(type) else null)
            ?.let { it.nullable }
      }
      12 -> {
        val it: Int = p1 as Int
        // Branches 12 to 14 negate, so 5 gives -5, while Int.MIN_VALUE negates to itself.
        return -it
      }
      13 -> {
        val it_1: Int = p1 as Int
        val toastManager = ToastManager
        return -it_1
      }
      14 -> {
        val it_2: Int = p1 as Int
        val toastManager = ToastManager
        return -it_2
      }
      15 -> {
        val it_3: SerialDescriptorBuilder = p1 as SerialDescriptorBuilder
        return Unit
      }
      16 -> {
        (p1 as PopUpToOptions).inclusive = true
        return Unit
      }
      17 -> {
        val elementSerializer = ElementSerializer
        val builder: SerialDescriptorBuilder = p1 as SerialDescriptorBuilder
        // Adds five named elements in a fixed order, each with a DeferredDescriptor given callback
        // codes 23 to 27.
        builder.element("JsonPrimitive", DeferredDescriptor(IntCallback(23)))
        builder.element("JsonNull", DeferredDescriptor(IntCallback(24)))
        builder.element("JsonLiteral", DeferredDescriptor(IntCallback(25)))
        builder.element("JsonObject", DeferredDescriptor(IntCallback(26)))
        builder.element("JsonArray", DeferredDescriptor(IntCallback(27)))
        return Unit
      }
      18 -> {
        val entry: Map.Entry<*, *> = p1 as Map.Entry<*, *>
        // The key is quoted through JsonPrimitive, so key a with value 1 gives "a":1, and the
        // value uses its own toString.
        return JsonPrimitive(entry.key as String).toString() + ":" + entry.value
      }
      19 -> {
        val value: Int = p1 as Int
        return value
      }
      20 -> {
        val it_4: List<*> = p1 as List<*>
        return null
      }
      21 -> {
        val it_5: ExploreResultResponse = p1 as ExploreResultResponse
        // Used as the lazy list item key in CapturingLambda kind 5.
        return it_5.id
      }
      22 -> {
        var line: String = p1 as String
        // A blank line shorter than four characters becomes four spaces, a longer blank line is
        // kept as it is, and any other line is prefixed, so x becomes four spaces followed by x.
        if (line.isBlank()) {
          if (line.length < 4) {
            line = "    "
          }
        } else {
          line = "    " + line
        }
        return line
      }
      23 -> {
        // The safe cast gives null for any element that is not a dispatcher, and for null itself.
        val element: CoroutineContext.Element? = p1 as CoroutineContext.Element?
        return (element as? CoroutineDispatcher)
      }
      24 -> {
        val element_1: CoroutineContext.Element? = p1 as CoroutineContext.Element?
        return (element_1 as? ExecutorCoroutineDispatcher)
      }
      25 -> {
        return p1
      }
      26 -> {
        val context: Context = p1 as Context
        val defaultValue: Int = ActivityDestinations.DEFAULT_VALUE
        // Unwraps one ContextWrapper layer, and a context that is not a wrapper gives null.
        return if (context is ContextWrapper) context.baseContext else null
      }
      27 -> {
        val context_1: Context = p1 as Context
        return if (context_1 is ContextWrapper) context_1.baseContext else null
      }
      28 -> {
        val animOptions: AnimOptions = p1 as AnimOptions
        // These zero values are what CapturingLambda kind 9 copies into its anim block.
        animOptions.enter = 0
        animOptions.exit = 0
        return Unit
      }
      else -> {
        val it_6: PopUpToOptions = p1 as PopUpToOptions
        // Same effect as branch 16: the popUpTo target is removed along with everything above it.
        it_6.inclusive = true
        return Unit
      }
    }
  }
}
