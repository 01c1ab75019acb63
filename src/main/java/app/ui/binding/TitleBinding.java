/*
 * Holds the title text view of a title header layout for a subclass, passing the root view and the
 * observed-field count on to ViewDataBinding.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class TitleBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatTextView bindingTypeTitleTitle;

    public TitleBinding(Object obj, View view, int i, ConstraintLayout bindingTypeTitle, AppCompatTextView bindingTypeTitleTitle, AppCompatTextView bindingTypeTitlePhone) {
        super(obj, view, i);
        this.bindingTypeTitleTitle = bindingTypeTitleTitle;
    }
}
