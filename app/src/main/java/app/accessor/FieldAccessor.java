/*
 * Declares an interface for reading typed values out of a serialized structure, with each read
 * addressed by a SerialDescriptor and an element index. It also offers a repeated-element count,
 * nested message reads through a DeserializationStrategy, and a clear operation. Two constants are
 * computed when the interface initializes: DEFAULT_FLAG, which always comes out true, and
 * DEFAULT_INT, which is always zero.
 */
package app.accessor;

import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.modules.SerializersModule;

public interface FieldAccessor {
    static boolean defaultFlag() {
        int value = Defaults.DEFAULT_VALUE;
        return true;
    }

    static int defaultInt() {
        return 0;
    }

    /**
     * Evaluating defaultFlag reads Defaults.DEFAULT_VALUE, which is not a compile-time constant,
     * so Defaults is initialized before this field gets its value.
     */
    boolean DEFAULT_FLAG = defaultFlag();

    int DEFAULT_INT = defaultInt();

    void clear(SerialDescriptor node);

    /**
     * Returns a SerializersModule, not a descriptor.
     */
    SerializersModule getDescriptor();

    /**
     * Every typed read takes the descriptor of the structure and the index of the
     * element.
     */
    boolean getBoolean(SerialDescriptor node, int i);

    float getFloat(SerialDescriptor node, int i);

    double getDouble(SerialDescriptor node, int i);

    int getRepeatedCount(SerialDescriptor node);

    Object getMessage(SerialDescriptor node, int i, DeserializationStrategy reader, Object obj);

    /**
     * Returns a Decoder rather than a decoded value.
     */
    Decoder getEnum(SerialDescriptor node, int i);

    Object getMessageBuilder(SerialDescriptor node, int i, DeserializationStrategy reader, Object obj);

    int getInt(SerialDescriptor node, int i);

    long getLong(SerialDescriptor node, int i);

    String getString(SerialDescriptor node, int i);

    byte getByte(SerialDescriptor node, int i);

    char getChar(SerialDescriptor node, int i);

    short getShort(SerialDescriptor node, int i);
}
