/*
 * Bridges a Play services Task into a suspended coroutine. On completion, it resumes with the
 * result, resumes with the task's exception, or cancels the continuation.
 */
package app.ui

import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

internal class TaskCompletionListener<TResult>(
    private val continuation: CancellableContinuation<TResult?>,
    private val task: Task<TResult>,
) : OnCompleteListener<TResult> {

    override fun onComplete(task: Task<TResult>) {
        val exception = this.task.exception
        if (exception == null) {
            // A cancelled task has no exception, so cancellation is checked here before the result
            // is read.
            if (this.task.isCanceled) {
                continuation.cancel()
            }
            else continuation.resume(this.task.result)
        } else {
            continuation.resumeWithException(exception)
        }
    }
}
