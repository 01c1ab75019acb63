package app.di.main.picasso

import androidx.appcompat.widget.AppCompatTextView
import app.ui.binding.HelpItemBinding

/**
 * The row's type label (help or claim icon text).
 */
internal val HelpItemBinding.bindingTypeHelp: AppCompatTextView
    get() = descriptionText
