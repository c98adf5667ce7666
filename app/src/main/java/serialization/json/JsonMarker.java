/*
 * Runtime-retained annotation with no elements, usable only as a marker.
 */
package serialization.json;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention( RetentionPolicy.RUNTIME )
public @interface JsonMarker { }
