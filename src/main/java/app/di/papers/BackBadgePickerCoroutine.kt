/*
 * Lets a coroutine launcher deliver an activity result as the back-of-badge photo. The request
 * code, intent and result code reach the view model unchanged, and the scope plays no part.
 */
package app.di.papers

import android.content.Intent
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Hands the camera or gallery result to the view model as the photo of the back of the badge.
 */
class BackBadgePickerCoroutine(
    private val viewModel: AddPapersViewModel,
    private val requestCode: Int,
    private val data: Intent?,
    private val resultCode: Int,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Unit>? = null
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.pickBackBadge(requestCode, data, resultCode)
    }
}
