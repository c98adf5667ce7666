package logging

/** How important a log message is. */
enum class LogLevel { DEBUG, INFO, WARN, ERROR, NONE }
