/*
 * Appends an int and a suffix, then returns the whole text: "n=" with 3 and ")" gives "n=3)".
 */
package com.facebook

/** The toString helper of the compiled data classes: appends the value and the suffix. */
object StringBuilders {
    @JvmStatic
    fun appendAndBuild(builder: StringBuilder, value: Int, suffix: String) = builder.append(value).append(suffix).toString()
}
