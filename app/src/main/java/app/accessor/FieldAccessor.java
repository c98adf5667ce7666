package app.accessor;

import reader.ValueReader;

import resource.ResourceNode;

import schema.ModuleDescriptor;

import serialization.PrimitiveNode;

public interface FieldAccessor {
    /**
     * Always returns true. Reading DEFAULT_VALUE only makes Defaults initialize first, and the
     * value is discarded.
     */
    static boolean defaultFlag() {
        int value = Defaults.DEFAULT_VALUE;
        return true;
    }

    static int defaultInt() {
        return 0;
    }

    /**
     * Interface constants are computed once, when the interface initializes.
     */
    boolean DEFAULT_FLAG = defaultFlag();

    int DEFAULT_INT = defaultInt();

    void clear(ResourceNode node);

    ModuleDescriptor getDescriptor();

    /**
     * Reads of byte, char and short take a PrimitiveNode. Every other typed read takes a
     * ResourceNode.
     */
    boolean getBoolean(ResourceNode node, int i);

    float getFloat(ResourceNode node, int i);

    double getDouble(ResourceNode node, int i);

    int getRepeatedCount(ResourceNode node);

    Object getMessage(ResourceNode node, int i, ValueReader reader, Object obj);

    ElementReader getEnum(PrimitiveNode node, int i);

    Object getMessageBuilder(ResourceNode node, int i, ValueReader reader, Object obj);

    int getInt(ResourceNode node, int i);

    long getLong(ResourceNode node, int i);

    String getString(ResourceNode node, int i);

    byte getByte(PrimitiveNode node, int i);

    char getChar(PrimitiveNode node, int i);

    short getShort(PrimitiveNode node, int i);
}
