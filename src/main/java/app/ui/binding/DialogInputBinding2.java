/*
 * Binds four string variables of a dialog layout to its views: a title text with a divider, an
 * editable input field, and two buttons. Each setter stores its value, sets one dirty bit and
 * schedules a rebind. executeBindings then takes and clears the bits under the lock and updates
 * only the views whose mask contains a set bit. Text typed into the input field goes back through
 * textCallback into setPhoneNumber, which also marks the input field for rebinding. invalidateAll
 * sets bit 16, which every mask includes, so the first pass sets every view and attaches the
 * watcher.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import tn.anypli.taxi216chauffeur.R;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class DialogInputBinding2 extends LoginFormBinding {
    /**
     * Lets mapBindings find the separator by its view id and place it in slot 6.
     */
    public static final SparseIntArray VIEW_ID_MAP;
    /**
     * Starts with every bit set until the constructor's invalidateAll replaces it with 16. Bits 1,
     * 2, 4 and 8 each belong to one variable, and bit 16 means a full rebind.
     */
    public long dirtyFlags = -1L;

    // Writes the edited input text back into the binding.
    public InverseBindingListener textCallback = new InverseBindingListener() {
        @Override
        public void onChange() {
            String text = TextViewBindingAdapter.getTextString(DialogInputBinding2.this.inputField);
            String current = DialogInputBinding2.this.lastName;
            DialogInputBinding2 dialogInputBinding2 = DialogInputBinding2.this;
            if (dialogInputBinding2 != null) {
                // Storing the text also sets bit 1, so the next pass writes it back to inputField.
                // TextViewBindingAdapter.setText leaves a view alone when its text is unchanged,
                // so typing does not loop.
                dialogInputBinding2.setPhoneNumber(text);
            }
        }

    };
    public final RelativeLayout rootLayout;

    static {
        VIEW_ID_MAP = new SparseIntArray();
        VIEW_ID_MAP.put(R.id.viewDialogSeparator, 6);
    }

    public DialogInputBinding2(DataBindingComponent dataBindingComponent, View view) {
        // mapBindings fills seven slots. Slot 0 is the root layout, and slots 1 to 6 go to the
        // base constructor in the order it takes them.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 7, null, VIEW_ID_MAP));
    }

    // The views are mapped once and handed to the real constructor.
    private DialogInputBinding2(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // Passes 0 observed fields, which is why onFieldChange has nothing to handle.
        super(dataBindingComponent, view, 0,
                (AppCompatButton) bindings[4],
                (AppCompatEditText) bindings[3],
                (AppCompatButton) bindings[5],
                (AppCompatTextView) bindings[1],
                (View) bindings[6],
                (View) bindings[2]);
        // Clears the tags that mapBindings used to locate each view.
        this.submitButton.setTag(null);
        this.inputField.setTag(null);
        this.cancelButton.setTag(null);
        this.titleText.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.divider.setTag(null);
        // Registers this binding on the root view so it can be looked up from that view later, as
        // DataBindingUtil.getBinding does.
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Schedules the first full pass.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero bit means a rebind is still due.
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs the value: bit 16 on its own is in every mask that
            // executeBindings tests.
            this.dirtyFlags = 16;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Routes variable ids to their setters and returns false for any other id. A value of the
        // wrong type throws ClassCastException.
        switch (variableId) {
            case 45:
                setEmail((String) variable);
                return true;
            case 2:
                setFirstName((String) variable);
                return true;
            case 3:
                setLastName((String) variable);
                return true;
            case 21:
                setPhoneNumber((String) variable);
                return true;
            default:
                return false;
        }
    }

    @Override
    public void setEmail(String value) {
        this.firstName = value;
        synchronized (this) {
            // Bit 4 drives the title text and the visibility of the title and divider in
            // executeBindings, through mask 20.
            this.dirtyFlags |= 4;
        }
        notifyPropertyChanged(45);
        // requestRebind schedules executeBindings instead of running it now, so several setters
        // called in a row share one pass.
        super.requestRebind();
    }

    @Override
    public void setFirstName(String value) {
        this.email = value;
        synchronized (this) {
            // Bit 2 drives the submit button text, through mask 18.
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setLastName(String value) {
        this.phoneNumber = value;
        synchronized (this) {
            // Bit 8 drives the cancel button text, through mask 24.
            this.dirtyFlags |= 8;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setPhoneNumber(String value) {
        this.lastName = value;
        synchronized (this) {
            // Bit 1 drives the input field text, through mask 17.
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Takes and clears the bits under the lock, so a setter that runs during this pass
            // marks its bit for the next pass instead of losing it.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Reads each field once, so the whole pass works from one set of values.
        String inputText = this.lastName;
        String submitText = this.email;
        String title = this.firstName;
        String cancelText = this.phoneNumber;
        int titleVisibility = 0;
        // Mask 20 is bit 4 (the title) combined with bit 16 (full rebind).
        long titleDirty = dirtyFlags & 20;
        boolean titleEmpty;
        if (titleDirty != 0) {
            if (title != null) {
                titleEmpty = title.isEmpty();
            } else {
                titleEmpty = false;
            }
            if (titleDirty != 0) {
                if (titleEmpty) {
                    // Bits 32 and 64 exist only in this local copy and record whether the title
                    // was empty. Bit 32 is tested just below.
                    dirtyFlags |= 64;
                } else {
                    dirtyFlags |= 32;
                }
            }
        } else {
            titleEmpty = false;
        }
        // The title and divider are hidden when the title is null or empty.
        boolean hideTitle = true;
        // Worked cases: a null title leaves titleEmpty false and sets bit 32, so titleMissing is
        // true and the visibility is 8. An empty title sets bit 64, so hideTitle stays true. "Hi"
        // sets bit 32 but is not null, so the visibility is 0.
        boolean titleMissing = (dirtyFlags & 32) != 0 && title == null;
        long visibilityDirty = dirtyFlags & 20;
        if (visibilityDirty != 0) {
            if (!titleEmpty) {
                hideTitle = titleMissing;
            }
            if (visibilityDirty != 0) {
                dirtyFlags |= hideTitle ? 256L : 128L;
            }
            if (hideTitle) {
                // 8 is View.GONE.
                titleVisibility = 8;
            }
        }
        if ((18 & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.submitButton, submitText);
        }
        if ((17 & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.inputField, inputText);
        }
        if ((dirtyFlags & 16) != 0) {
            // Attached only on a full pass, so the watcher is added once rather than after every
            // text change.
            TextViewBindingAdapter.setTextWatcher(this.inputField, null, null, null, this.textCallback);
        }
        if ((dirtyFlags & 24) != 0) {
            TextViewBindingAdapter.setText(this.cancelButton, cancelText);
        }
        if ((dirtyFlags & 20) != 0) {
            TextViewBindingAdapter.setText(this.titleText, title);
            this.titleText.setVisibility(titleVisibility);
            // The divider always takes the same visibility as the title.
            this.divider.setVisibility(titleVisibility);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is nothing to react to.
        return false;
    }
}
