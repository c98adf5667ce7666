package app.blocks

/** A suspending block that a suspend action runs. */
typealias SuspendBlock = suspend () -> Any?
