/*
 * Binds one parameter row: the label shows the bound Parameter's text, and a tap on the root
 * layout hands that Parameter to the bound ValueListener. Setters record which inputs changed as
 * bits in dirtyFlags and request a rebind. executeBindings later takes and clears those bits under
 * the object lock and updates only the views whose bits are set. The click path reads model and
 * parameter when the tap happens, so it needs no rebinding of its own.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.databinding.generated.callback.ClickListener;
import app.ui.callback.ValueListener;
import tn.anypli.taxi216.data.model.Parameter;
import tn.anypli.taxi216chauffeur.R;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.annotation.Nullable;
import app.databinding.adapters.ViewBindingAdapters;

public class ParameterItemBinding2 extends ParameterItemBinding implements ClickListener.ClickHandler {

    /**
     * Maps the two layout ids that carry no binding expression to slots in the mapBindings array,
     * so the separator lands at index 2 and the image at index 3 for the constructor casts.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.separatorItemTrip2, 2);
        sViewsWithIds.put(R.id.imageTaxiItem, 3);
    }

    /**
     * Bit 0x4 is model, 0x8 is parameter and 0x10 is a full rebind. The -1 start is replaced by
     * 0x10 when the constructor calls invalidateAll.
     */
    public long dirtyFlags = -1;
    public final ConstraintLayout rootLayout;
    public final View.OnClickListener callback;

    public ParameterItemBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private ParameterItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (AppCompatImageView) bindings[3]
                , (View) bindings[2]
                , (AppCompatTextView) bindings[1]
                );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.label.setTag(null);
        // Tagging the root view with this binding lets the data binding library find the existing
        // binding for that view later.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Source id 1 comes back to onClick, which ignores it because this row has a single click
        // target.
        this.callback = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        switch (variableId) {
            // Ids 25 and 26 select model and parameter. Any other id returns false, so the caller
            // learns that the variable is not part of this layout.
            case 25:
                setModel((ValueListener) variable);
                return true;
            case 26:
                setParameter((Parameter) variable);
                return true;
            default:
                return false;
        }
    }

    @Override
    public void setModel(ValueListener Model) {
        this.model = Model;
        synchronized(this) {
            // Only bit 0x4 is set here, and executeBindings tests the masks 0x18 and 0x10, so a
            // new model alone updates no view. The new listener is picked up by the next click.
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public void setParameter(Parameter Parameter) {
        this.parameter = Parameter;
        synchronized(this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String parameterText = null;
        Parameter parameter = this.parameter;

        // 0x18 means the parameter changed or a full rebind is pending. For example, setParameter
        // sets 0x8, and 0x8 & 0x18 = 0x8, so the text is re-read. A null parameter leaves the text
        // null, which clears the label.
        if ((dirtyFlags & 0x18L) != 0) {
                if (parameter != null) {
                    // read parameter.text
                    parameterText = parameter.getText();
                }
        }
        // The click listener is installed only on a full rebind, because callback is final and
        // does not change.
        if ((dirtyFlags & 0x10L) != 0) {
            ViewBindingAdapters.setOnClick(this.rootLayout, this.callback);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            TextViewBindingAdapter.setText(this.label, parameterText);
        }
    }

    @Override
    public final void onClick(int sourceId, View view) {
        ValueListener model = this.model;
        Parameter parameter = this.parameter;

        // With no model the tap is dropped. A null parameter is still passed to a non-null model.
        if (model != null) {
            model.onValue(parameter);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
