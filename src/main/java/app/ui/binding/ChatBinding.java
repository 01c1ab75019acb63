/*
 * Binds the chat screen's views to a DiscussionViewModel. Five LiveData values from the view model
 * are observed in slots 0 to 4: the message text, isEmpty, isError, the paged messages and the
 * load state. A change in any slot sets a bit in dirtyFlags, and executeBindings() later reads and
 * clears those bits so it updates only the affected views. Edits in editSearch flow back into the
 * message text through messageWatcher. The three ClickListener instances route taps into
 * onClick(int, View), which calls onRetry() or starts a SendMessageJob.
 */
package app.ui.binding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.generated.callback.ClickListener;
import app.chat.discussion.DiscussionViewModel;
import app.chat.discussion.SendMessageJob;
import tn.anypli.taxi216.global.enumeration.State;
import tn.anypli.taxi216.ui.shared.view.CustomProgressBar;
import tn.anypli.taxi216.ui.shared.view.CustomToolbar;
import tn.anypli.taxi216chauffeur.R;
import app.databinding.adapters.ViewBindingAdapters;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

/**
 * Implements ClickListener.ClickHandler, so each ClickListener built with this binding and an id
 * calls back into onClick(int, View) with that id.
 */
public class ChatBinding extends ListScreenBinding2 implements ClickListener.ClickHandler {

    /**
     * Maps view ids that carry no binding tag to their index in the bindings array:
     * layout_send_message to 8 and separator to 9; mapBindings reads it in the public constructor.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    /**
     * Pending-work bits, guarded by synchronized(this): 1, 2, 4, 8 and 16 come from the
     * onChangeViewModel* methods, 32 from setViewModel and 64 from invalidateAll().
     */
    public long dirtyFlags;
    /**
     * Listener id 1, attached to titleView; its tap calls onRetry().
     */
    public final View.OnClickListener mPermissionListener;

    @NonNull
    public final ConstraintLayout searchLayout;
    /**
     * Listener id 2, attached to btnSubmit; it also calls onRetry().
     */
    public final View.OnClickListener mPermissionListener1;
    /**
     * Listener id 3, attached to iconView; its tap sends the message when the text is not empty.
     */
    public final View.OnClickListener mPermissionListener2;
    // writes the edited message back into the view model
    public InverseBindingListener messageWatcher;

    static {
        viewIdMap.put(R.id.layout_send_message, 8);
        viewIdMap.put(R.id.separator, 9);
    }

    public ChatBinding(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        // The 10 sizes the bindings array to indices 0 to 9, which the private constructor casts
        // into the typed view fields.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 10, null, viewIdMap));
    }

    private ChatBinding(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // The 5 matches observed slots 0 to 4, which are registered in executeBindings() and dispatched in
        // onFieldChange(int, Object, int).
        super(dataBindingComponent, view, 5, (AppCompatButton) bindings[5], (AppCompatEditText) bindings[6], (ImageView) bindings[7], (CustomProgressBar) bindings[3], (ConstraintLayout) bindings[8], (RecyclerView) bindings[2], (View) bindings[9], (AppCompatTextView) bindings[4], (CustomToolbar) bindings[1]);
        this.messageWatcher = new InverseBindingListener() {
            @Override
            public void onChange() {
                String textString = TextViewBindingAdapter.getTextString(editSearch);
                DiscussionViewModel discussionViewModel = viewModel;
                boolean hasViewModel = discussionViewModel != null;
                // With no view model or no message LiveData, the edit is not stored anywhere and
                // lives only in the view.
                if (hasViewModel) {
                    MutableLiveData<String> text = discussionViewModel.getMessageText();
                    boolean hasText = text != null;
                    if (hasText) {
                        text.setValue(textString);
                    }
                }
            }
        };
        // All bits are set, so hasPendingBindings() reports pending work until invalidateAll() narrows the flags to the
        // full-rebind bit.
        this.dirtyFlags = -1;
        // Tags are cleared once mapBindings has used them to locate the views.
        this.btnSubmit.setTag(null);
        this.editSearch.setTag(null);
        this.iconView.setTag(null);
        this.progressBar.setTag(null);
        this.searchLayout = (ConstraintLayout) bindings[0];
        this.searchLayout.setTag(null);
        this.recyclerView.setTag(null);
        this.titleView.setTag(null);
        this.toolbar.setTag(null);
        // Storing the binding under the dataBinding tag lets the library find this binding again
        // from its root view.
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        this.mPermissionListener1 = new ClickListener(this, 2);
        this.mPermissionListener = new ClickListener(this, 1);
        this.mPermissionListener2 = new ClickListener(this, 3);
        // invalidateAll() replaces the initial -1 with the full-rebind bit 64 and schedules the
        // first executeBindings().
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flags under the same lock that every flag writer holds.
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
            // Assigning instead of OR-ing is enough here, because bit 64 alone matches every mask
            // tested in executeBindings().
            this.dirtyFlags = 64;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        int ellipsisVisibility;
        long dirty;
        int loadingVisibility;
        State state;
        String text;
        androidx.paging.PagedList messages;
        synchronized (this) {
            // The flags are copied and cleared under the lock, so a change arriving while the
            // views update sets fresh bits for the next pass instead of being lost.
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        DiscussionViewModel viewModel = this.viewModel;
        // 127 covers all seven bits. Example: a text change sets bit 1 only, so 127 and 97
        // (64|32|1) match while 98, 100, 104, 112, 96 and 64 do not, and only editSearch's text is
        // rewritten.
        if ((dirty & 127) != 0) {
            if ((dirty & 97) != 0) {
                MutableLiveData<String> textData = viewModel != null ? viewModel.getMessageText() : null;
                // Registering again on each pass follows a replaced view model to its new
                // LiveData; a null argument clears slot 0.
                updateLiveDataRegistration(0, textData);
                text = textData != null ? textData.getValue() : null;
            } else {
                text = null;
            }
            long loadingDirty = dirty & 98;
            if (loadingDirty != 0) {
                LiveData<Boolean> loading = viewModel != null ? viewModel.isEmpty() : null;
                updateLiveDataRegistration(1, loading);
                // safeUnbox turns a null value into false, so a missing isEmpty value hides the
                // progress bar (8 is View.GONE, 0 is View.VISIBLE).
                boolean isLoading = ViewDataBinding.safeUnbox(loading != null ? loading.getValue() : null);
                if (loadingDirty != 0) {
                    dirty |= isLoading ? 256 : 128;
                }
                loadingVisibility = isLoading ? 0 : 8;
            } else {
                loadingVisibility = 0;
            }
            long ellipsisDirty = dirty & 100;
            if (ellipsisDirty != 0) {
                LiveData<Boolean> ellipsis = viewModel != null ? viewModel.isError() : null;
                updateLiveDataRegistration(2, ellipsis);
                boolean isEllipsis = ViewDataBinding.safeUnbox(ellipsis != null ? ellipsis.getValue() : null);
                if (ellipsisDirty != 0) {
                    dirty |= isEllipsis ? 1024 : 512;
                }
                ellipsisVisibility = isEllipsis ? 0 : 8;
            } else {
                ellipsisVisibility = 0;
            }
            if ((dirty & 104) != 0) {
                LiveData<?> routeObs2 = viewModel != null ? viewModel.getMessages2() : null;
                updateLiveDataRegistration(3, routeObs2);
                // The value is cast to PagedList for bindItems; it stays null when there is no
                // view model or no value yet.
                messages = routeObs2 != null ? (androidx.paging.PagedList) routeObs2.getValue() : null;
            } else {
                messages = null;
            }
            if ((dirty & 112) != 0) {
                LiveData<State> callState = viewModel != null ? viewModel.getLoadState() : null;
                updateLiveDataRegistration(4, callState);
                state = callState != null ? callState.getValue() : null;
            } else {
                state = null;
            }
        } else {
            text = null;
            loadingVisibility = 0;
            messages = null;
            state = null;
            ellipsisVisibility = 0;
        }
        // isError drives btnSubmit and titleView together: both are shown while it is true and
        // gone otherwise.
        if ((dirty & 100) != 0) {
            this.btnSubmit.setVisibility(ellipsisVisibility);
            this.titleView.setVisibility(ellipsisVisibility);
        }
        // Listeners and the text watcher are installed only on a full rebind, because the listener
        // objects are fixed at construction.
        if ((dirty & 64) != 0) {
            ViewBindingAdapters.setOnClick(this.btnSubmit, this.mPermissionListener1);
            TextViewBindingAdapter.setTextWatcher(this.editSearch, null, null, null, this.messageWatcher);
            ViewBindingAdapters.setOnClick(this.iconView, this.mPermissionListener2);
            ViewBindingAdapters.setOnClick(this.titleView, this.mPermissionListener);
        }
        if ((dirty & 97) != 0) {
            // Runs on a text-slot change, a new view model or a full rebind, pushing the view
            // model's text into editSearch.
            TextViewBindingAdapter.setText(this.editSearch, text);
        }
        if ((dirty & 98) != 0) {
            this.progressBar.setVisibility(loadingVisibility);
        }
        if ((dirty & 104) != 0) {
            ViewBindingAdapters.BindingAdapters.bindItems(this.recyclerView, messages);
        }
        if ((dirty & 112) != 0) {
            ViewBindingAdapters.BindingAdapters.bindState(this.recyclerView, state);
        }
        if ((dirty & 96) != 0) {
            // The view model itself is the toolbar listener, so it is set again when the view
            // model is replaced (bit 32) or on a full rebind (bit 64).
            this.toolbar.setToolbarListener(viewModel);
        }
    }

    @Override
    public final void onClick(int i, View view) {
        // Ids 1 and 2 both retry; their listeners sit on titleView and btnSubmit, which
        // executeBindings() shows only while isError is true.
        if (i == 1) {
            DiscussionViewModel callViewModel = viewModel;
            boolean hasViewModel = callViewModel != null;
            if (hasViewModel) {
                callViewModel.onRetry();
            }
        } else if (i == 2) {
            DiscussionViewModel callViewModel2 = viewModel;
            boolean hasViewModel2 = callViewModel2 != null;
            if (hasViewModel2) {
                callViewModel2.onRetry();
            }
        } else if (i == 3) {
            DiscussionViewModel callViewModel3 = viewModel;
            boolean hasViewModel3 = callViewModel3 != null;
            // TextUtils.isEmpty treats null as empty, so both a missing value and a blank message
            // block sending.
            if (hasViewModel3 && !TextUtils.isEmpty(callViewModel3.getMessageText().getValue())) {
                // The SendMessageJob runs in the view model's viewModelScope with no extra context
                // and the default start mode.
                BuildersKt.launch(callViewModel3.viewModelScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> new SendMessageJob(callViewModel3).invoke(continuation));
            }
        }
    }

    @Override
    public boolean onFieldChange(int i, @Nullable Object obj, int i2) {
        // Slot numbers match the updateLiveDataRegistration calls in executeBindings(); a true
        // result tells the base class to schedule a rebind.
        if (i == 0) {
            MutableLiveData<?> text = (MutableLiveData<?>) obj;
            return onChangeViewModelText(i2);
        }
        if (i == 1) {
            LiveData<?> loading = (LiveData<?>) obj;
            return onChangeViewModelMessages(i2);
        }
        if (i == 2) {
            LiveData<?> ellipsis = (LiveData<?>) obj;
            return onChangeViewModelSendEnabled(i2);
        }
        if (i == 3) {
            androidx.lifecycle.MediatorLiveData routeObs2 = (androidx.lifecycle.MediatorLiveData) obj;
            return onChangeViewModelRouteObs2(i2);
        }
        // Any slot outside 0 to 4 reports no change.
        if (i != 4) {
            return false;
        }
        LiveData<?> callState = (LiveData<?>) obj;
        return onChangeViewModelCallState(i2);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only variable id 48 is accepted; any other id returns false, telling the caller the
        // variable was not set here.
        switch (variableId) {
            case 48:
                setViewModel((DiscussionViewModel) variable);
                return true;
            default:
                return false;
        }
    }

    @Override
    public void setViewModel(@Nullable DiscussionViewModel discussionViewModel) {
        this.viewModel = discussionViewModel;
        synchronized (this) {
            // Bit 32 is part of every slot mask, so the next pass registers all five slots against
            // the new view model and resets the toolbar listener.
            this.dirtyFlags |= 32;
        }
        // notify observers of the viewModel variable
        notifyPropertyChanged(48);
        super.requestRebind();
    }

    public final boolean onChangeViewModelRouteObs2(int i) {
        // Only field id 0, a change of the LiveData's value, sets the slot bit; other ids return
        // false and trigger no rebind.
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            // Bit 8 selects the bindItems update in executeBindings() (mask 104).
            this.dirtyFlags |= 8;
        }
        return true;
    }

    public final boolean onChangeViewModelCallState(int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            // Bit 16 selects the bindState update (mask 112).
            this.dirtyFlags |= 16;
        }
        return true;
    }

    public final boolean onChangeViewModelText(int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            // Bit 1 selects the editSearch text update (mask 97).
            this.dirtyFlags |= 1;
        }
        return true;
    }

    public final boolean onChangeViewModelMessages(int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            // Bit 2 selects the progressBar visibility update (mask 98).
            this.dirtyFlags |= 2;
        }
        return true;
    }

    public final boolean onChangeViewModelSendEnabled(int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            // Bit 4 selects the btnSubmit and titleView visibility update (mask 100).
            this.dirtyFlags |= 4;
        }
        return true;
    }
}
