/*
 * Maps numeric levels onto android.util.Log calls, with named shortcuts for error, info and debug.
 */
package app.ui

import android.util.Log

object Logger {

    // Levels: 0 error, 1 warn, 2 debug, 3 info, 4 verbose
    fun log(level: Int, tag: String, msg: String) {
        // A level outside 0 to 4 matches no branch and logs nothing.
        when (level) {
            0 -> Log.e(tag, msg)
            1 -> Log.w(tag, msg)
            2 -> Log.d(tag, msg)
            3 -> Log.i(tag, msg)
            4 -> Log.v(tag, msg)
        }
    }

    fun error(tag: String, msg: String) = log(0, tag, msg)

    fun info(tag: String, msg: String) = log(3, tag, msg)

    @JvmStatic
    fun debug(tag: String, msg: String) = log(2, tag, msg)
}
