/*
 * Three class-discriminator modes; getEntries returns an EnumEntries list built once from values()
 * at class load.
 */
package serialization.json;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum ClassDiscriminatorMode {

    NONE,

    ALL_JSON_OBJECTS,

    POLYMORPHIC;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
