/*
 * Binds a list footer, holding a progress bar and a text, to a State value and a Retryable. Each
 * setter ORs its bit into dirtyFlags and requests a rebind, and executeBindings turns the state
 * into visibilities for both views. A click on the text reaches onClick, which calls onRetry on
 * the current item. Bit 1 marks the item, bit 2 the state and bit 4 a full invalidation.
 */
package app.ui.binding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ui.callback.Retryable;
import app.databinding.generated.callback.ClickListener;
import tn.anypli.taxi216.global.enumeration.State;
import tn.anypli.taxi216.ui.shared.view.CustomProgressBar;
import app.databinding.adapters.ViewBindingAdapters;

public class LoadingStateBinding
extends ListFooterBinding
implements ClickListener.ClickHandler {
    // One bit per changed variable; -1 forces a full first binding.
    public long dirtyFlags = -1L;
    public final RelativeLayout rootLayout;
    public final View.OnClickListener clickListener;

    public LoadingStateBinding(DataBindingComponent dataBindingComponent, View view) {
        // No id table is passed, so all three slots come from tagged views: 0 is the root, 1 the
        // text and 2 the progress bar.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 3, null, null));
    }

    private LoadingStateBinding(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        super(dataBindingComponent, view, 0, (CustomProgressBar)bindings[2], (AppCompatTextView)bindings[1]);
        this.rootLayout = (RelativeLayout)bindings[0];
        this.rootLayout.setTag(null);
        this.progressBar.setTag(null);
        this.footerText.setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Source id 1 is what onClick receives for clicks on the footer text.
        this.clickListener = new ClickListener((ClickListener.ClickHandler)this, 1);
        this.invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            case 35:
                setListItem((Retryable) variable);
                return true;
            case 39:
                setState((State) variable);
                return true;
            default:
                return false;
        }
    }

    @Override
    public void setListItem(Retryable retryable) {
        this.listItem = retryable;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        this.notifyPropertyChanged(35);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, replacing the initial -1 with the single full-rebind bit.
            // Bit 4 falls inside mask 6, so the next pass applies both visibilities and also
            // attaches the click listener.
            this.dirtyFlags = 4L;
        }
        this.requestRebind();
    }

    @Override
    public void setState(State state) {
        this.state = state;
        synchronized (this) {
            this.dirtyFlags |= 2L;
        }
        this.notifyPropertyChanged(39);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        State state = this.state;
        int progressVisibility = 0;
        // Mask 6 selects a state change (2) or a full rebind (4). An item change alone (1) touches
        // no view, because onClick reads the item at click time.
        long stateFlags = flags & 6L;
        int textVisibility;
        if (stateFlags != 0L) {
            boolean isError = state == State.LOADING_ERROR;
            boolean isDone = state == State.LOADING_DONE;
            if (stateFlags != 0L) {
                flags |= isError ? 16L : 8L;
            }
            if ((flags & 6L) != 0L) {
                flags |= isDone ? 64L : 32L;
            }
            // The text is VISIBLE (0) only for LOADING_ERROR and INVISIBLE (4) otherwise. The
            // progress bar is VISIBLE only while loading is neither done nor failed.
            textVisibility = isError ? 0 : 4;
            // For example, LOADING_DONE gives text 4 and progress 4, and LOADING_ERROR gives text
            // 0 and progress 4. Any other state, null included, keeps progress at 0 and text at 4.
            if (isDone || isError) {
                progressVisibility = 4;
            }
        } else {
            textVisibility = 0;
        }
        if ((flags & 6L) != 0L) {
            this.progressBar.setVisibility(progressVisibility);
            this.footerText.setVisibility(textVisibility);
        }
        if ((flags & 4L) != 0L) {
            // Only a full rebind attaches the listener, so it is set once after construction or
            // invalidateAll and not again on each state change.
            ViewBindingAdapters.setOnClick(this.footerText, this.clickListener);
        }
    }

    @Override
    public final void onClick(int sourceId, View view) {
        Retryable retryable = this.listItem;
        // A null item makes the click do nothing. sourceId is not checked because this layout has
        // a single listener.
        boolean bl = retryable != null;
        if (bl) {
            retryable.onRetry();
        }
    }
}
