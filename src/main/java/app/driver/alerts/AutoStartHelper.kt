/*
 * Helps the user allow the app to auto start. A dialog with a single OK button hands the click to
 * a listener supplied by the caller, such as AutoStartClickListener. That listener opens a
 * settings screen through startActivityComponent, which targets an explicit package and class and
 * passes any failure back. isPackageInstalled lets callers check for that package beforehand.
 */
package app.driver.alerts

import android.content.ComponentName
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import androidx.appcompat.app.AlertDialog
import app.util.logTag
import tn.anypli.taxi216chauffeur.R

/**
 * Helper allows the user to put the app on auto started state.
 */
class AutoStartHelper {
    fun showAutoStartDialog(context: Context, listener: DialogInterface.OnClickListener) {
        val dialog=AlertDialog.Builder(context)
                .setTitle(R.string.map_home_enable_auto_start_title)
                .setMessage(R.string.map_home_enable_auto_start)
                .setPositiveButton(R.string.global_ok,listener)
                .create()
        dialog.show()
        // Set after show; the dialog then cannot be dismissed with back or an outside touch, so OK
        // and its listener are the only way out.
        dialog.setCancelable(false)
    }

    /**
     * checks if a given packages is installed
     */
    fun isPackageInstalled(context: Context,packageName:String):Boolean{
        // Flags 0 ask for no extra metadata. It returns true on the first matching package name
        // and false when nothing matches or the list is empty.
        context.packageManager.getInstalledApplications(0).forEach {
            if(it.packageName==packageName){
                return true
            }
        }
        return false
    }

    companion object{
        /**
         * manage autostart setting
         */
        fun startActivityComponent(helper:AutoStartHelper,context:Context, componentPackage:String,componentClass:String){
            try {
                val intent = Intent()
                // An explicit component opens exactly that activity, and startActivity throws when
                // that package or class is missing.
                intent.component = ComponentName(componentPackage,componentClass)
                context.startActivity(intent)
            }catch (e: Exception){
                e.printStackTrace()
                // The stack trace is printed and the exception is rethrown, so the caller decides
                // whether to catch it.
                throw e
            }
        }
    }

    val tag get() = logTag()
}
