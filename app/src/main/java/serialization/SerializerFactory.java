package serialization;

import java.util.ArrayList;

import reflection.SerializersModuleHolder;

public interface SerializerFactory {
    /**
     * Receives the class holder and an argument list; returns an untyped result.
     */
    Object create(SerializersModuleHolder kClass, ArrayList arrayList);
}
