/*
 * An AlertDialog in the theme passed in that, on creation, uses the custom_progress layout as its
 * content.
 */
package app.dialog

import android.app.AlertDialog
import android.content.Context
import android.os.Bundle
import tn.anypli.taxi216chauffeur.R

class ProgressDialog(context: Context, theme: Int) : AlertDialog(context, theme) {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.custom_progress)
    }
}
