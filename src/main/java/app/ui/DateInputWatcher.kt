/*
 * Formats date input by installing a second watcher on the first text change, and that inner
 * watcher inserts separators as the user types. After that first change, the outer watcher does
 * nothing.
 */
package app.ui

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText

internal class DateInputWatcher(private val editText: EditText) : TextWatcher {

    private var formatterAdded = false

    override fun beforeTextChanged(s: CharSequence?, i: Int, i1: Int, i2: Int) = Unit

    override fun onTextChanged(s: CharSequence?, i: Int, i1: Int, i2: Int) = Unit

    override fun afterTextChanged(s: Editable?) {
        // The flag stops later changes from adding more inner watchers.
        if (formatterAdded) return
        formatterAdded = true
        editText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, i: Int, i1: Int, i2: Int) = Unit

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                val text = editText.text.toString()
                val strlen = text.length
                val blnYear = text.contains("/")
                val blnMonth = text.contains(" ")
                // Insertions happen only while the text has neither separator. Once a slash or
                // space is present, every later length check is skipped.
                if (!(blnYear or blnMonth)) {
                    if (strlen == 3) {
                        // Inserts before the last character, so typing a third digit turns 123
                        // into 12/3 with the cursor at the end. The setText call re-enters this
                        // method, but the new slash stops any further insertion.
                        editText.setText(StringBuilder(text).insert(text.length - 1, "/"))
                        editText.setSelection(editText.text.toString().length)
                    }
                    if (strlen == 6) {
                        editText.setText(StringBuilder(text).insert(text.length - 1, " "))
                        editText.setSelection(editText.text.toString().length)
                    }
                }
            }

            override fun afterTextChanged(s: Editable?) = Unit
        })
    }
}
