/*
 * Single-method interface that builds an object from a KClass and a raw ArrayList.
 */
package serialization;

import java.util.ArrayList;

import kotlin.reflect.KClass;

public interface SerializerFactory {
    Object create(KClass kClass, ArrayList arrayList);
}
