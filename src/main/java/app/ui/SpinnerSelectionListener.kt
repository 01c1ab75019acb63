/*
 * Tells a data-binding inverse listener that the spinner's selection changed, so the bound value
 * can be read back.
 */
package app.ui

import android.view.View
import android.widget.AdapterView
import android.widget.Spinner
import androidx.databinding.InverseBindingListener

internal class SpinnerSelectionListener(
    private val spinner: Spinner,
    private val callback: InverseBindingListener,
) : AdapterView.OnItemSelectedListener {

    override fun onItemSelected(parent: AdapterView<*>, view: View?, position: Int, id: Long) {
        // A negative position, or one equal to the value stored in the spinner's tag, sends no
        // change notice.
        if (position >= 0 && spinner.tag != position) callback.onChange()
    }

    override fun onNothingSelected(parent: AdapterView<*>) = Unit
}
