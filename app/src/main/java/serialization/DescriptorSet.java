/*
 * Single-method interface that returns a raw Set of values.
 */
package serialization;

import java.util.Set;

public interface DescriptorSet {
    Set values();
}
