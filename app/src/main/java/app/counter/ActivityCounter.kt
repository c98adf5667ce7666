/*
 * Exposes counter.ActivityCounter in this package under the same name.
 */
package app.counter

typealias ActivityCounter = counter.ActivityCounter
