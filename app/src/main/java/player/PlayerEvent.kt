/*
 * Player screen events; Close is the only one, a singleton with no data.
 */
package player

sealed class PlayerEvent {
    object Close : PlayerEvent()
}
