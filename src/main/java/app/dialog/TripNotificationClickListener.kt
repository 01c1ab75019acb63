/*
 * Click handler that passes its date description type and optional trip to the callback, then
 * dismisses the TripNotificationDialog; with a null callback only the dismiss happens.
 */
package app.dialog

import tn.anypli.taxi216.data.model.trip.TripData

class TripNotificationClickListener(val index: Int, val DATE_DESCRIPTION_TYPE: Int, val dialog: TripNotificationDialog, val callback: ((Int, TripData?) -> Unit)?, val trip: TripData?=null):
    android.view.View.OnClickListener {
    override fun onClick(view: android.view.View) {
            callback?.invoke(DATE_DESCRIPTION_TYPE, trip)
            dialog.dismiss()
    }
}
