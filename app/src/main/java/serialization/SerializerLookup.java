package serialization;

import ca.a_2;

import reflection.SerializersModuleHolder;

public interface SerializerLookup {
    /**
     * Takes a class holder and returns an a_2.
     */
    a_2 invoke(SerializersModuleHolder kClass);
}
