// Stand-in for the Android SDK's androidx.annotation.RecentlyNonNull (a nullness marker of the
// platform's own API, not in any served artifact): marks a value as never null.
package androidx.annotation;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Documented
@Retention(RetentionPolicy.CLASS)
public @interface RecentlyNonNull {
}
