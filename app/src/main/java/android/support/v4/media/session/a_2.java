/*
 * Gathers static entry points that forward to Compose, FileProvider, Kotlin reflection and the
 * toast composable, plus a reflective loader for ads creators. The class holds no state, and its
 * private constructor keeps it from being instantiated.
 */
package android.support.v4.media.session;

import android.content.Context;
import android.net.Uri;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.core.content.FileProvider;

import java.io.File;

/** Static helpers the compiled code calls. */
public final class a_2 {
    private a_2() {
    }

    /** The changed flags a restart lambda passes on (Compose's updateChangedFlags). */
    public static int N(int flags) {
        return RecomposeScopeImplKt.updateChangedFlags(flags);
    }

    /** A content Uri of a file in the app's cache, which other apps may read through the FileProvider. */
    public static Uri M(File file, Context context) {
        // The authority is the package name plus ".fileprovider". It must match a FileProvider
        // declared with that authority, or getUriForFile throws IllegalArgumentException.
        return FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", file);
    }

    /** The Java class of a Kotlin class, the key of per-class caches. */
    public static Class<?> u(kotlin.reflect.KClass<?> type) {
        return kotlin.jvm.JvmClassMappingKt.getJavaClass(type);
    }

    /** Lets the apps a downloaded file is shared with read it. */
    public static void G(File file, Context context) {
        // The false second argument extends read permission beyond the owner to every user.
        file.setReadable(true, false);
    }

    /** One toast in its compiled form. */
    public static void b(db.ToastMessage message, kotlin.jvm.functions.Function0<kotlin.Unit> onDismiss, androidx.compose.foundation.layout.PaddingValues padding, androidx.compose.runtime.Composer composer, int changed) {
        toast.ToastManager.INSTANCE.toast(message, onDismiss, padding, composer, changed);
    }

    /**
     * An ads creator: the named class, loaded by the app's class loader (no ads module is installed
     * here), made and handed to asInterface as a binder; any failure throws zzr.
     */
    public static Object S(Context context, String className, kotlin.jvm.functions.Function1<Object, Object> asInterface)
            throws com.google.android.gms.ads.internal.util.client.zzr {
        try {
            // Passing true runs the class's static initializers on load. The class needs a
            // no-argument constructor, and asInterface turns the new instance into the returned
            // object.
            return asInterface.invoke(Class.forName(className, true, context.getClassLoader()).getDeclaredConstructor().newInstance());
        } catch (ReflectiveOperationException | ClassCastException e) {
            // Reflection and cast failures are rethrown wrapped with their cause; this includes a
            // constructor that throws, which arrives as InvocationTargetException. Other
            // exceptions pass through unwrapped.
            throw new com.google.android.gms.ads.internal.util.client.zzr(e);
        }
    }
}
