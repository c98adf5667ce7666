package output

/** A listener registered on behalf of its target. */
class ComponentListener(val target: Any?)

/** Relays events to the component that owns it. */
class EventRelay(val owner: Any?)
