/*
 * Derives log tags from an object's class name, offered under three names that all return the same
 * string.
 */
package app.util

/**
 * The log tag of an object: its class's simple name (the full name for anonymous classes).
 * Java calls it as LoggingKt.logTag(x).
 */
fun Any.logTag(): String = javaClass.simpleName.ifEmpty { javaClass.name }

/**
 * Same tag as [logTag], under the names some callers use.
 */
fun Any.getTag(): String = logTag()

fun tag(owner: Any): String = owner.logTag()
