package app.ui.binding;

import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.databinding.generated.callback.ClickListener;
import tn.anypli.taxi216chauffeur.R;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.databinding.adapters.ViewBindingAdapters;

/**
 * Binds an icon and a title on a ConstraintLayout root. Nothing is observed, and only the full
 * rebind bit drives a pass.
 */
public class ItemBinding extends ImageTextBinding implements ClickListener.ClickHandler {

    /**
     * Starts with every bit set. invalidateAll() then replaces the value with 0x4.
     */
    public long dirtyFlags = -1L;
    // views
    public final ConstraintLayout mboundView0;

    public final View.OnClickListener mCallback1;
    public final View.OnClickListener mCallback2;

    public ItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        // Three slots: 0 is the root, 1 is the icon and 2 is the title.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, null, null));
    }

    // the views found in the layout, indexed as the superclass expects them
    private ItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0, (AppCompatImageView) bindings[1], (AppCompatTextView) bindings[2]);

        this.icon.setTag(null);
        this.title.setTag(null);

        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);

        setRootTag(view);
        // Ids 1 and 2 reach onClick, which does nothing for either.
        mCallback1 = new ClickListener(this, 1);
        mCallback2 = new ClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // This layout has no variables.
        return true;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        int color = 0;
        // Only invalidateAll() sets a bit here (0x4), which satisfies mask 0x5, so the colour is resolved on
        // every full rebind.
        if ((dirtyFlags & 0x5L) != 0) {
            if ((dirtyFlags & 0x5L) != 0) {
                dirtyFlags |= 0x8L;
            }
            color = ViewDataBinding.getColorFromResource(mboundView0, R.color.color_primary);
        }
        // Listeners are attached only when bit 0x4 is set, which only invalidateAll() does.
        if ((dirtyFlags & 0x4L) != 0) {
            // click listeners are attached only once, on a full rebind
            ViewBindingAdapters.setOnClick(this.icon, mCallback2);
            ViewBindingAdapters.setOnClick(this.mboundView0, mCallback1);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // the title has no bound text; the background takes the primary colour
            TextViewBindingAdapter.setText((TextView) this.title, (CharSequence) null);
            this.mboundView0.setBackground(new ColorDrawable(color));
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public final void onClick(int callbackArg_0, android.view.View callbackArg_1) {
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
