package app.databinding

import android.util.Log
import b1.b.c.l.a
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import tn.anypli.taxi216.Taxi216Application

//FIREBASE TOKEN
class TokenListener<TResult>(val application:Taxi216Application): OnCompleteListener<a> {
    /**
     * On failure, only a warning is logged and the stored token is left unchanged.
     */
    override fun onComplete(task: Task<a>) {
        if (!task.isSuccessful) {
            Log.w(y.a.a.a.v0.m.l1.a.c(application), "getInstanceId failed", task.exception)
            return
        }
        // A successful task overwrites the saved driver preference with the value from its result.
        val token = task.result?.a()
        application.getDriverPreferences().firebaseToken = token!!
    }
}
