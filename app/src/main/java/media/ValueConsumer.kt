/*
 * Names an androidx Consumer of any value as ValueConsumer.
 */
package media

typealias ValueConsumer = androidx.core.util.Consumer<Any?>
