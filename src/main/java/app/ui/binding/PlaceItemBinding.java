/*
 * Binds one autocomplete row: a text variable fills the description view, and tapping the row
 * passes the current AutocompletePrediction to a ValueListener. Three setters each OR one dirty
 * bit and request a rebind. executeBindings only pushes the text and, on a full invalidate,
 * installs the click listener. The prediction and listener are read when the row is tapped rather
 * than at bind time.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.databinding.adapters.TextBindingAdapter;
import app.databinding.adapters.ViewBindingAdapters;
import app.ui.callback.ValueListener;
import app.databinding.generated.callback.ClickListener;

import com.google.android.libraries.places.api.model.AutocompletePrediction;

public class PlaceItemBinding extends AutocompleteItemBinding implements ClickListener.ClickHandler {

    // variables
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final LinearLayout mboundView0;
    // listeners
    public final View.OnClickListener mCallback1;

    public PlaceItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots with no id map: slot 0 is the root LinearLayout and slot 1 the description
        // text, both found through binding tags.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, null));
    }

    private PlaceItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
        );
        this.descriptionText.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        this.mCallback1 = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Ids 19, 20 and 44 route to the prediction, listener and text setters; anything else
        // returns false.
        switch (variableId) {
            case 19:
                setPrediction((AutocompletePrediction) variable);
                return true;
            case 20:
                setViewModel((ValueListener) variable);
                return true;
            case 44:
                setText((String) variable);
                return true;
            default:
                return false;
        }
    }

    @Override
    public void setPrediction(@Nullable AutocompletePrediction prediction) {
        // Sets bit 0x1, which is in neither mask used by executeBindings, so no view changes; the
        // new prediction is only picked up by the next click.
        this.mPrediction = prediction;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 marks a full invalidate, which selects both the text branch (mask 0xc) and the
            // click-listener branch.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public void setViewModel(@Nullable ValueListener viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    public void setText(@Nullable String text) {
        // Sets bit 0x4; 0x4 & 0xc is nonzero, so the next pass updates descriptionText with this
        // value, null included.
        this.mText = text;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        String text = this.mText;

        // Bits: 0x1 prediction, 0x2 listener, 0x4 text, 0x8 full invalidate; only text or
        // invalidate changes the description view.
        if ((dirtyFlags & 0xcL) != 0) {
            TextBindingAdapter.setText(this.descriptionText, text);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            ViewBindingAdapters.setOnClick(this.mboundView0, this.mCallback1);
        }
    }

    @Override
    public final void onClick(int caseId, android.view.View callbackArg_0) {
        // There is a single callback, so caseId is ignored; a null listener makes the click a
        // no-op, while a null prediction is still passed on.
        AutocompletePrediction prediction = mPrediction;
        ValueListener viewModel = mViewModel;
        boolean viewModelJavaLangObjectNull = (viewModel != null);
        if (viewModelJavaLangObjectNull) {
            viewModel.onValue(prediction);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        // Local field count is 0, so no observable is ever registered to call this.
        return false;
    }
}
