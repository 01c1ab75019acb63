/*
 * Fills a help list item's three text views from one HelpData object. setHelpData stores the data
 * and sets bit 1, invalidateAll sets bit 2, and executeBindings() rewrites the title, state and
 * last-message texts whenever either bit is present. No LiveData is observed, so the views change
 * only when setHelpData or invalidateAll is called again.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import tn.anypli.taxi216.data.model.help.HelpData;
import tn.anypli.taxi216.data.model.help.Message;
import tn.anypli.taxi216chauffeur.R;

public class HelpBinding extends HelpItemBinding {

    @Nullable
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    /**
     * Starts at -1 with all bits set, so hasPendingBindings() reports pending work even before invalidateAll() runs.
     */
    public long dirtyFlags = -1;

    static {
        viewIdMap.put(R.id.bindingTypeHelp, 4);
    }

    public HelpBinding(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        // The 5 sizes the bindings array to indices 0 to 4.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 5, null, viewIdMap));
    }

    private HelpBinding(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // Zero observed slots, which matches onFieldChange returning false.
        super(dataBindingComponent, view, 0, (AppCompatTextView) bindings[3], (AppCompatTextView) bindings[2], (AppCompatTextView) bindings[4], (AppCompatTextView) bindings[1], (ConstraintLayout) bindings[0]);
        this.subtitleText.setTag(null);
        this.titleText.setTag(null);
        this.actionText.setTag(null);
        this.container.setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            boolean pending = true;
            if (this.dirtyFlags == 0) {
                pending = false;
            }
            return pending;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 alone matches mask 3 in executeBindings(), so all three texts are rewritten.
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirty;
        Message message;
        String state;
        String title;
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        HelpData helpData = this.helpData;
        String lastMessageText = null;
        // Mask 3 covers both bits, so a new HelpData and a full rebind take the same path.
        long helpDataDirty = dirty & 3;
        if (helpDataDirty != 0) {
            if (helpData != null) {
                String action = helpData.getStateText();
                String subject = helpData.getTitle();
                state = action;
                message = helpData.getLastMessage();
                title = subject;
            } else {
                message = null;
                state = null;
                title = null;
            }
            // lastMessageText stays null when there is no HelpData or no last message, and setText
            // then leaves subtitleText empty.
            if (message != null) {
                lastMessageText = message.getMessage();
            }
        } else {
            message = null;
            state = null;
            title = null;
        }
        if (helpDataDirty != 0) {
            TextViewBindingAdapter.setText(subtitleText, lastMessageText);
            TextViewBindingAdapter.setText(actionText, state);
            TextViewBindingAdapter.setText(titleText, title);
        }
    }

    @Override
    public boolean onFieldChange(int i, @Nullable Object obj, int i2) {
        // No observables are registered, so there is no field change to handle.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            // Variable id 18 is the only one accepted; setHelpData passes the same id to
            // notifyPropertyChanged.
            case 18:
                setHelpData((HelpData) variable);
                return true;
            default:
                return false;
        }
    }

    @Override
    public void setHelpData(@Nullable HelpData helpData) {
        this.helpData = helpData;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        // notify observers of the helpData variable
        notifyPropertyChanged(18);
        super.requestRebind();
    }
}
