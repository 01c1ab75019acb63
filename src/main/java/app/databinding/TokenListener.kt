/*
 * Stores the token from a Firebase instance-ID task in the application preferences, or only logs a
 * warning when the task failed.
 */
package app.databinding

import android.util.Log
import app.util.logTag
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.firebase.iid.InstanceIdResult
import tn.anypli.taxi216.Taxi216Application

//FIREBASE TOKEN
class TokenListener<TResult>(val application:Taxi216Application): OnCompleteListener<InstanceIdResult> {
    override fun onComplete(task: Task<InstanceIdResult>) {
        if (!task.isSuccessful) {
            Log.w(application.logTag(), "getInstanceId failed", task.exception)
            return
        }
        val token = task.result?.token
        // The !! throws if the result or its token is null.
        application.pref.setFirebaseToken(token!!)
    }
}
