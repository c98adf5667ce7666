package timing

/** A value with the time it was seen. */
data class TimestampedValue<T>(val value: T, val time: Long, val unit: java.util.concurrent.TimeUnit)
