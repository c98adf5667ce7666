package app.storage

/** SegmentedByteString's companion; it has no members. */
class SegmentedByteStringCompanion(@Suppress("UNUSED_PARAMETER") marker: Int)
