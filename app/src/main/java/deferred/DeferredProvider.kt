package deferred

/** A provider that may become available later. */
interface DeferredProvider
