/*
 * Lets lifecycle code name counter.ActivityCounter directly.
 */
package lifecycle

typealias ActivityCounter = counter.ActivityCounter
