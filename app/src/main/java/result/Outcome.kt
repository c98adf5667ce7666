package result

/** A computed value, kept whether it is a result or a failure. */
class Outcome<T>(val value: T)
