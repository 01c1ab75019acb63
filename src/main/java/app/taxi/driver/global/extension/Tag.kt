package app.taxi.driver.global.extension

import app.util.logTag

/**
 * The object's log tag, as a property.
 */
val Any.TAG: String
    get() = logTag()
