/*
 * Writes string resources into LiveData through the application instance, so it works only after
 * Taxi216Application.onCreate has set that instance.
 */
package app.util

import androidx.annotation.StringRes
import androidx.lifecycle.MutableLiveData
import tn.anypli.taxi216.Taxi216Application

object MapHelper {
    /**
     * Puts the text of [resId] into [target], read from the application's resources.
     */
    @JvmStatic
    fun mapTo(@StringRes resId: Int, target: MutableLiveData<String>) {
        // Setting value must happen on the main thread.
        target.value = Taxi216Application.getInstance().getString(resId)
    }

    @JvmStatic
    fun setMessage(@StringRes resId: Int, target: MutableLiveData<String>) = mapTo(resId, target)
}
