package app.storage

/** A writer's hold on an open file handle. */
class HandleReference(val handle: FileHandle)

/** A reader's hold on an open file handle, reading on from the position. */
class PositionedReader(val handle: FileHandle, var position: Long)
