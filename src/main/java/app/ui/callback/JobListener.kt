/*
 * Four callbacks an implementer receives for a job's start and its outcomes.
 */
package app.ui.callback

// Job callbacks
interface JobListener {
    fun onStart()

    fun onComplete()

    fun onFailure()

    fun onCancel()
}
