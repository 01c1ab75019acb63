/*
 * Binds an update dialog. Title, message and both button labels are plain strings, while the
 * update type decides whether the primary button and divider are shown and which rounded
 * background the secondary button gets. Each setter marks its own bit in dirtyFlags and requests a
 * rebind. executeBindings takes and clears the bits and updates only the views whose masks match.
 * No LiveData is observed, so onFieldChange never marks anything.
 */
package app.ui.binding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import tn.anypli.taxi216.global.enumeration.UpdateType;
import tn.anypli.taxi216chauffeur.R;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class UpdateDialogBinding2 extends UpdateDialogBinding {

    /**
     * The title separator has an id but no binding expression. This map puts it in slot 6 of the
     * bindings array, and that slot is passed to the base class as a plain View.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.viewDialogTitleSeparator, 6);
    }

    /**
     * Bits are 0x1 message, 0x2 negative label, 0x4 title, 0x8 update type, 0x10 positive label
     * and 0x20 full rebind, the last one set by invalidateAll.
     */
    public long dirtyFlags = -1;
    public final RelativeLayout rootLayout;

    public UpdateDialogBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private UpdateDialogBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observed fields, because every variable is a plain value.
        super(bindingComponent, root, 0
                , (AppCompatButton) bindings[3]
                , (AppCompatButton) bindings[5]
                , (AppCompatTextView) bindings[2]
                , (AppCompatTextView) bindings[1]
                , (View) bindings[6]
                , (View) bindings[4]
                );
        this.primaryButton.setTag(null);
        this.secondaryButton.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.messageText.setTag(null);
        this.titleText.setTag(null);
        this.divider.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Ids 45, 47, 21, 5 and 24 select title, update type, message, positive label and negative
        // label. Any other id returns false.
        switch (variableId) {
            case 45:
                setTitle((String) variable);
                return true;
            case 47:
                setUpdateType((UpdateType) variable);
                return true;
            case 21:
                setMessage((String) variable);
                return true;
            case 5:
                setPositiveLabel((String) variable);
                return true;
            case 24:
                setNegativeLabel((String) variable);
                return true;
            default:
                return false;
        }
    }

    @Override
    public void setUpdateType(UpdateType UpdateType) {
        this.updateType = UpdateType;
        synchronized(this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }

    @Override
    public void setMessage(String Message) {
        this.message = Message;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    public void setNegativeLabel(String NegativeLabel) {
        this.negativeLabel = NegativeLabel;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    public void setTitle(String Title) {
        this.title = Title;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(45);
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
                dirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public void setPositiveLabel(String PositiveLabel) {
        this.positiveLabel = PositiveLabel;
        synchronized(this) {
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String message = this.message;
        String negativeLabel = this.negativeLabel;
        String title = this.title;
        UpdateType updateType = this.updateType;
        String positiveLabel = this.positiveLabel;
        Drawable secondaryButtonBackground = null;
        // 0 equals View.VISIBLE, so the primary button and divider stay visible unless the type
        // check below hides them.
        int optionalVisibility = 0;

        // 0x28 means the update type changed or a full rebind is pending.
        long updateTypeDirtyFlags = dirtyFlags & 0x28L;
        if (updateTypeDirtyFlags != 0) {
                boolean updateTypeOptional = updateType == UpdateType.OPTIONNEL;
                boolean updateTypeForced = updateType == UpdateType.FORCED;
                if (updateTypeDirtyFlags != 0) {
                    dirtyFlags |= updateTypeOptional ? 0x80L : 0x40L;
                }
                if ((dirtyFlags & 0x28L) != 0) {
                    dirtyFlags |= updateTypeForced ? 0x200L : 0x100L;
                }
                // the positive button and divider are only shown for optional updates
                if (!updateTypeOptional) {
                    optionalVisibility = View.GONE;
                }
                // Worked cases: FORCED hides the primary button and divider and uses
                // rounded_corner_bottom. OPTIONNEL keeps both visible and uses
                // rounded_bottom_right. A null type hides both and also uses rounded_bottom_right.
                secondaryButtonBackground = ViewDataBinding.getDrawableFromResource(secondaryButton,
                        updateTypeForced ? R.drawable.rounded_corner_bottom : R.drawable.rounded_bottom_right);
        }
        // 0x30 means the positive label or a full rebind sets the primary button text, even while
        // that button is hidden.
        if ((dirtyFlags & 0x30L) != 0) {
            TextViewBindingAdapter.setText(this.primaryButton, positiveLabel);
        }
        if ((dirtyFlags & 0x28L) != 0) {
            this.primaryButton.setVisibility(optionalVisibility);
            this.secondaryButton.setBackground(secondaryButtonBackground);
            this.divider.setVisibility(optionalVisibility);
        }
        // The remaining masks pair one value bit with 0x20: 0x22 is the negative label, 0x21 the
        // message and 0x24 the title.
        if ((dirtyFlags & 0x22L) != 0) {
            TextViewBindingAdapter.setText(this.secondaryButton, negativeLabel);
        }
        if ((dirtyFlags & 0x21L) != 0) {
            TextViewBindingAdapter.setText(this.messageText, message);
        }
        if ((dirtyFlags & 0x24L) != 0) {
            TextViewBindingAdapter.setText(this.titleText, title);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
