package snapshot

/** Something whose reads of snapshot state are observed. */
interface SnapshotOwner

/** Observes the snapshot reads of its owner. */
class SnapshotObserver(val owner: SnapshotOwner)
