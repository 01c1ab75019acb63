package app.route.update

import app.ui.TaskCompletionListener
import com.google.android.gms.tasks.Task
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Suspends until the Places task completes: its result, or its exception thrown here.
 */
@Suppress("UNCHECKED_CAST")
internal suspend fun <T> Task<T>.await(): T =
    suspendCancellableCoroutine<T?> { addOnCompleteListener(TaskCompletionListener(it, this)) } as T
