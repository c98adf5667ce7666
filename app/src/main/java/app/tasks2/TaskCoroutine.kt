package app.tasks2

import app.animation.tweenSpec
import app.store.CounterStore

/**
 * Reads the counter and suspends while it animates to one above, using tweenSpec(7, null).
 */
suspend fun TaskCoroutine(store: CounterStore) {
    val counter = store.currentValue()
    val newCounter = counter + 1
    store.animateTo(newCounter, tweenSpec(7, null))
}
