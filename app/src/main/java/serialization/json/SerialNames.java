/*
 * Runtime-retained annotation carrying an array of name strings.
 */
package serialization.json;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention( RetentionPolicy.RUNTIME )
public @interface SerialNames {

    String[] names();

}
