/*
 * Holds small, stateless helpers: string building through StringBuilder in fixed argument orders,
 * add-then-multiply hash combining, an integer progress calculation, reflective mutable property
 * references, and Bundle and map construction. It also registers services in pairs. The functions
 * share no state, but several append to a builder the caller passes in and so change it.
 */
package app.interop

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.onesignal.common.services.ServiceBuilder
import app.work.state.BundleUtils
import java.util.Collections
import kotlin.jvm.internal.Intrinsics
import kotlin.jvm.internal.MutablePropertyReference1Impl
import kotlin.jvm.internal.Ref
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KMutableProperty1

object InteropHelpers {
    fun checkNotNull(obj: Any?) { if (obj == null) throw NullPointerException() }

    fun string4Pieces(builder: StringBuilder, prefix: String, s1: String, s2: String, suffix: String) {
        builder.append(prefix)
        builder.append(s1)
        builder.append(s2)
        builder.append(suffix)
    }

    /**
     * Adds seed to a and then multiplies by b, so seed 31, a 1 and b 17 give 544. Int overflow
     * wraps around silently.
     */
    fun combineHash(seed: Int, a: Int, b: Int): Int = (a + seed) * b

    /**
     * Scales exp by elapsedMs/totalMs and then offsets by startMs, so exp 100, elapsed 250, total
     * 1000 and start 0 give 25. The multiplication comes before the division so the fraction isn't
     * truncated to 0 first. A totalMs of 0 throws ArithmeticException.
     */
    fun computeProgress(exp: Int, elapsedMs: Int, totalMs: Int, startMs: Int): Int =
        (exp * elapsedMs) / totalMs + startMs

    fun combineHashString(seed: Int, mult: Int, value: String): Int =
        (value.hashCode() + seed) * mult

    fun combineHashList(seed: Int, mult: Int, value: List<*>): Int =
        (value.hashCode() + seed) * mult

    /**
     * Builds a reference to the mutable property name on owner with JVM signature sig, registered
     * through Reflection so it can be read and written as a KMutableProperty1.
     */
    fun createMutableProp1(
        owner: Class<*>,
        name: String,
        sig: String,
        flags: Int
    ): KMutableProperty1<*, *> =
        Reflection.mutableProperty1(MutablePropertyReference1Impl(owner, name, sig, flags))

    fun createBundle1(key: String, value: String): Bundle =
        Bundle().apply { putString(key, value) }

    fun string2Pieces(s1: String, s2: String): String = StringBuilder(s1).append(s2).toString()
    fun string3Pieces(s1: String, s2: String, s3: String): String = StringBuilder(s1).append(s2).append(s3).toString()
    /**
     * The char comes last, after both strings, even though it is the first parameter.
     */
    fun string2Pieces_Char(c: Char, s1: String, s2: String): String = StringBuilder(s1).append(s2).append(c).toString()
    /**
     * Interleaves as p1, val2, p3, val4, p5, so string5Pieces(1, 2, "a", "b", "c") returns
     * "a1b2c".
     */
    fun string5Pieces(val2: Int, val4: Int, p1: String, p3: String, p5: String): String =
        StringBuilder(p1).append(val2).append(p3).append(val4).append(p5).toString()
    fun string3Pieces_Char(p1: String, val2: Long, p3: String): String = StringBuilder(p1).append(val2).append(p3).toString()
    /**
     * The Long follows the string, so string1Prefix(7, "id=") returns "id=7".
     */
    fun string1Prefix(p1: Long, s2: String): String = StringBuilder(s2).append(p1).toString()

    /**
     * Appends to ctrl itself, so repeated calls on one builder accumulate text.
     */
    fun buildTag(value: Long, suffix: String, ctrl: StringBuilder): String {
        ctrl.append(value)
        ctrl.append(suffix)
        return ctrl.toString()
    }

    fun prefixWithFragment(pfx: String, f: Fragment, sfx: String): String =
        StringBuilder(pfx).append(f).append(sfx).toString()

    fun StringBuilder_append_computed_toString(base: StringBuilder, part1: String, part2: String, part3: String): String {
        base.append(part1)
        base.append(part2)
        base.append(part3)
        return base.toString()
    }

    fun appendFlagAndChar(builder: StringBuilder, flag: Boolean, c: Char): String {
        builder.append(flag)
        builder.append(c)
        return builder.toString()
    }

    fun formatWithFormatter(args: Array<out Any?>, count: Int, format: String, expression: String): String {
        // copyOf(count) truncates args to count, or pads them with nulls, before formatting. The
        // check throws and names expression if the result is null.
        val result = String.format(format, *args.copyOf(count))
        Intrinsics.checkNotNullExpressionValue(result, expression)
        return result
    }

    /**
     * The map is copied first, so later changes to the source map don't show through the
     * unmodifiable view.
     */
    fun unmodifiableCopy(map: HashMap<*, *>): Map<*, *> =
        Collections.unmodifiableMap(HashMap<Any?, Any?>(map))

    fun emptyRef(result: Any?): Ref.ObjectRef<Any> {
        BundleUtils.throwOnFailure(result)
        return Ref.ObjectRef()
    }

    fun appendUnsigned(v: Long, suffix: String, sb: StringBuilder) {
        // Prints v as unsigned, so -1 becomes 18446744073709551615.
        sb.append(java.lang.Long.toUnsignedString(v))
        sb.append(suffix)
    }

    /**
     * Generic helper for the `ServiceBuilder.register(...).provides(...)` pattern.
     */
    fun registerServices(builder: ServiceBuilder, a: Class<*>, b: Class<*>, c: Class<*>, d: Class<*>) {
        // Each call registers one class and declares that it provides the class that follows it.
        builder.register(a).provides(b)
        builder.register(c).provides(d)
    }

}
