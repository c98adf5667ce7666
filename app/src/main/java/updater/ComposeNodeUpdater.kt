/*
 * Updates a node through the composer.
 */
package updater

import androidx.compose.runtime.Composer

object ComposeNodeUpdater {
    /** Stores the node's key hash and applies it to the node. */
    fun updateCompositeKeyHash(key: Int, composer: Composer, value: Int, block: Any.(Any?) -> Unit) {
        // Unlike setNodeProperty, this stores and applies the value every time, without comparing
        // it to the remembered value.
        composer.updateRememberedValue(key)
        composer.apply(value, block)
    }
}
