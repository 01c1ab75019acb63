/*
 * Binds the add-luggage dialog's four String variables to its views using dirty bits. Each setter
 * stores its value, sets its bit under the lock, notifies observers and asks for a rebind;
 * executeBindings then updates only the views whose own bit, or the all bit, is set. Typing flows
 * back through inputFieldListener into setMessage, so message follows what the user types in the
 * field.
 */
package app.ui.binding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import tn.anypli.taxi216chauffeur.R;

/**
 * Binding for custom_dialog_add_luggage: title shows in the title view (hidden with its divider
 * when empty), message is the typed text (two-way), caption and htmlText label the positive and
 * negative buttons. Dirty bits: 0x1 title, 0x2 message, 0x4 caption, 0x8 htmlText, 0x10 all.
 */
public class InputFieldBinding extends FormDialogBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Starts with every bit set until the constructor's invalidateAll sets it to the all bit 0x10.
     */
    public long mDirtyFlags = -1L;
    public final RelativeLayout rootLayout;

    static {
        // Only the separator needs an id entry, at slot 6. mapBindings fills slots 1 to 5 from the
        // bound views, and slot 6 is not handed to the base class.
        sViewsWithIds.put(R.id.viewDialogSeparator, 6);
    }

    // Writes the typed text back into message.
    public final InverseBindingListener inputFieldListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Runs on each text change once executeBindings has attached it. setMessage sets bit
            // 0x2, and the rebind writes the same text back, which TextViewBindingAdapter.setText
            // leaves alone when unchanged.
            setMessage(TextViewBindingAdapter.getTextString(inputField));
        }
    };

    public InputFieldBinding(DataBindingComponent bindingComponent, View root) {
        // Seven slots: the root at 0, the five bound views at 1 to 5 and the separator at 6.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private InputFieldBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order: 4 is the positive button, 5 the negative button, 1 the title view
        // (messageView), 3 the input field and 2 the divider (hintView).
        super(bindingComponent, root, 0, (AppCompatButton) bindings[4], (AppCompatButton) bindings[5],
                (AppCompatTextView) bindings[1], (AppCompatEditText) bindings[3], (View) bindings[2]);
        // Clears each bound view's tag after mapBindings has placed it in its slot.
        this.positiveButton.setTag(null);
        this.negativeButton.setTag(null);
        this.messageView.setTag(null);
        this.inputField.setTag(null);
        this.hintView.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets the all bit, so the first executeBindings writes every view and attaches the text
        // watcher.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            // Each id is the one the matching setter passes to notifyPropertyChanged. A value that
            // is not a String throws ClassCastException, and an unknown id returns false.
            case 45:
                setTitle((String) variable);
                return true;
            case 21:
                setMessage((String) variable);
                return true;
            case 5:
                setCaption((String) variable);
                return true;
            case 9:
                setHtmlText((String) variable);
                return true;
            default:
                return false;
        }
    }

    public void setTitle(String title) {
        this.title = title;
        markDirty(0x1L, 45);
    }

    public void setMessage(String message) {
        this.message = message;
        markDirty(0x2L, 21);
    }

    public void setCaption(String caption) {
        this.caption = caption;
        markDirty(0x4L, 5);
    }

    public void setHtmlText(String htmlText) {
        this.htmlText = htmlText;
        markDirty(0x8L, 9);
    }

    private void markDirty(long flag, int fieldId) {
        synchronized (this) {
            // OR-ing keeps bits set by earlier setters until executeBindings runs, so several
            // changes share one rebind.
            mDirtyFlags |= flag;
        }
        // Tells observers of this binding that the property with fieldId changed.
        notifyPropertyChanged(fieldId);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Reading and clearing the flags in one locked step means a setter that runs in the
            // meantime sets a fresh bit for the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each test combines the variable's bit with the all bit 0x10. For example, after
        // setCaption alone dirtyFlags is 0x4, so only the caption block runs and the watcher is
        // not attached again.
        if ((dirtyFlags & 0x11L) != 0) {
            // An empty or null title gives View.GONE to both the title view and the divider; any
            // other text gives View.VISIBLE.
            int titleVisibility = TextUtils.isEmpty(title) ? View.GONE : View.VISIBLE;
            TextViewBindingAdapter.setText(this.messageView, title);
            this.messageView.setVisibility(titleVisibility);
            this.hintView.setVisibility(titleVisibility);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            TextViewBindingAdapter.setText(this.inputField, message);
        }
        // Only a full invalidation sets 0x10, so the setters never attach the watcher a second
        // time.
        if ((dirtyFlags & 0x10L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.inputField, null, null, null, inputFieldListener);
        }
        // caption becomes the positive button's label.
        if ((dirtyFlags & 0x14L) != 0) {
            TextViewBindingAdapter.setText(this.positiveButton, caption);
        }
        // htmlText becomes the negative button's label and is set as plain text through setText.
        if ((dirtyFlags & 0x18L) != 0) {
            TextViewBindingAdapter.setText(this.negativeButton, htmlText);
        }
    }
}
