/*
 * Binds an add-claim form to an AddClaimViewModel: title and message fields in both directions,
 * two radio buttons that set a message limit, a submit button, a toolbar and an included
 * notification layout whose visibility follows a shared unread count. Setters and LiveData
 * callbacks only OR bits into mDirtyFlags and request a rebind. executeBindings() later takes and
 * clears those bits under the lock and rewrites just the views the bits select. Clicks come back
 * through onClick(int, View) with the id given to each ClickListener, and the submit path
 * validates the form before launching ValidateClaimCoroutine in the view model's scope.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import app.base.BaseAndroidViewModel;
import app.databinding.generated.callback.ClickListener;
import app.claim.add.AddClaimViewModel;
import app.claim.add.ValidateClaimCoroutine;
import tn.anypli.taxi216.ui.shared.view.CustomButton;
import tn.anypli.taxi216.ui.shared.view.CustomToolbar;
import tn.anypli.taxi216chauffeur.R;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.databinding.adapters.ViewBindingAdapters;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

/**
 * Add-claim form binding. Dirty bits: 0x1 notification count, 0x2 message, 0x4 title, 0x8 included
 * notification, 0x10 view model, 0x20 full rebind. executeBindings() also sets 0x40 and 0x80 from the count.
 */
public class AddClaimBinding extends ClaimFormBinding implements ClickListener.ClickHandler  {

    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    static {
        // Ten binding slots in all; the notification layout is included inside the view at slot 0
        // and fills slot 7, so mapBindings puts its binding object there.
        includedLayouts = new ViewDataBinding.IncludedLayouts(10);
        includedLayouts.setIncludes(0, new String[]{"claim_notification_layout"}, new int[]{7}, new int[]{R.layout.claim_notification_layout});
    }
    /**
     * Views located by id rather than by a binding tag, with their slots: textAddClaim at 8 and
     * radioGroupAddClaim at 9.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.textAddClaim, 8);
        sViewsWithIds.put(R.id.radioGroupAddClaim, 9);
    }
    public final RadioButton radioButtonFirst;
    public final RadioButton radioButtonSecond;

    public final ConstraintLayout rootLayout;

    public final android.view.View.OnClickListener radioFirstClickListener;
    public final android.view.View.OnClickListener submitClickListener;
    public final android.view.View.OnClickListener cancelClickListener;
    public final android.view.View.OnClickListener radioSecondClickListener;

    // Copies the typed message back into the view model.
    public androidx.databinding.InverseBindingListener messageInputAndroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Runs for each text change once a full rebind has attached the watcher; with no view
            // model or no message LiveData the typed text is simply dropped.
            String message = TextViewBindingAdapter.getTextString(AddClaimBinding.this.messageInput);
            AddClaimViewModel viewModel = AddClaimBinding.this.viewModel;
            if (viewModel != null) {
                androidx.lifecycle.MutableLiveData<String> viewModelMessage = viewModel.getMessage();
                if (viewModelMessage != null) {
                    // Setting the LiveData triggers onChangeViewModelMessage, so the next pass
                    // writes this text back into the field; TextViewBindingAdapter.setText leaves
                    // the field alone when the text is unchanged, which stops the round trip from
                    // looping.
                    viewModelMessage.setValue(message);
                }
            }
        }
    };

    // Copies the typed title back into the view model.
    public androidx.databinding.InverseBindingListener titleInputAndroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Same path as the message listener, feeding the title LiveData and bit 0x4.
            String title = TextViewBindingAdapter.getTextString(AddClaimBinding.this.titleInput);
            AddClaimViewModel viewModel = AddClaimBinding.this.viewModel;
            if (viewModel != null) {
                androidx.lifecycle.MutableLiveData<String> viewModelTitle = viewModel.getTitle();
                if (viewModelTitle != null) {
                    viewModelTitle.setValue(title);
                }
            }
        }
    };

    /**
     * Starts with every bit set, so hasPendingBindings() reports pending work before the first rebind.
     */
    public long mDirtyFlags = -1L;

    public AddClaimBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Maps the tagged and id-listed views under root into the 10-slot array, then hands that
        // array to the private constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, includedLayouts, sViewsWithIds));
    }

    // The views are mapped once and handed to the super constructor.
    private AddClaimBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the count of observed local slots, matching cases 0 to 3 of onFieldChange. The slot
        // numbers picked from bindings must agree with the mappings above: 7 holds the included
        // binding, 8 and 9 the id-listed views.
        super(bindingComponent, root, 4
                , (AppCompatEditText) bindings[5]
                , (AppCompatEditText) bindings[4]
                , (CustomButton) bindings[6]
                , (ClaimNotificationBinding) bindings[7]
                , (RadioGroup) bindings[9]
                , (AppCompatTextView) bindings[8]
                , (CustomToolbar) bindings[1]
                );

        this.messageInput.setTag(null);
        this.titleInput.setTag(null);
        this.submitButton.setTag(null);

        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);

        this.radioButtonFirst = (RadioButton) bindings[2];
        this.radioButtonFirst.setTag(null);

        this.radioButtonSecond = (RadioButton) bindings[3];
        this.radioButtonSecond.setTag(null);

        toolbar.setTag(null);
        // Attaches this binding to the root view so it can later be looked up from that view.
        setRootTag(root);

        // The second argument is the id onClick(int, View) switches on: 1 first radio, 2 second
        // radio, 3 submit, 4 the notification layout.
        radioFirstClickListener = new ClickListener(this, 1);
        submitClickListener = new ClickListener(this, 3);
        cancelClickListener = new ClickListener(this, 4);
        radioSecondClickListener = new ClickListener(this, 2);
        // Must follow the listener fields, because the full-rebind pass it requests attaches those
        // listeners; it also replaces the all-ones start value with 0x20.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only variable id 48 is handled, the same id setViewModel announces; any other id returns
        // false as not handled.
        switch (variableId) {
            case 48:
                setViewModel((AddClaimViewModel) variable);
                return true;
            default:
                return false;
        }
    }

    @Override
    public void setViewModel(AddClaimViewModel viewModel) {
        // The field is written before 0x10 is set, so the pass that the bit triggers reads this
        // view model.
        this.viewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR: 0x20 lies in every mask tested by executeBindings(), so it
                // alone selects every branch.
                mDirtyFlags = 0x20L;
        }
        // The included binding is invalidated too, so its views are refreshed when
        // executeBindingsOn runs it.
        claimNotification.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (claimNotification.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding gets the same owner, so its LiveData observation follows the same
        // lifecycle as this one.
        claimNotification.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration in executeBindings(): 0
        // unread count, 1 message, 2 title; 3 carries changes of the included binding. True means
        // a bit was set.
        switch (localFieldId) {
            case 0 :
                androidx.lifecycle.MutableLiveData countData = (androidx.lifecycle.MutableLiveData) object;
                return onChangeNotificationCount(fieldId);
            case 1 :
                androidx.lifecycle.MutableLiveData messageData = (androidx.lifecycle.MutableLiveData) object;
                return onChangeViewModelMessage(fieldId);
            case 2 :
                androidx.lifecycle.MutableLiveData titleData = (androidx.lifecycle.MutableLiveData) object;
                return onChangeViewModelTitle(fieldId);
            case 3 :
                ClaimNotificationBinding notificationBinding = (ClaimNotificationBinding) object;
                return onChangeClaimNotification(fieldId);
        }
        return false;
    }
    public final boolean onChangeNotificationCount(int fieldId) {
        // Only fieldId 0, a change of the whole value, marks the slot dirty; other ids return
        // false and ask for no rebind. The three handlers below follow the same rule.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelMessage(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelTitle(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeClaimNotification(int fieldId) {
        // No mask in executeBindings() tests 0x8; setting it still makes a pass run, and that pass
        // refreshes the included views through executeBindingsOn.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    // Writes the view model values into the views whose dirty flags are set.
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock: a change arriving while views are being written
            // sets fresh bits for a later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int notificationVisibility = 0;
        java.lang.String viewModelMessageGetValue = null;
        java.lang.String viewModelTitleGetValue = null;
        AddClaimViewModel viewModel = this.viewModel;
        boolean notificationCountIsZero = false;
        java.lang.String notificationCountGetValue = null;

        // Runs on a count change or a full rebind. The count is a static LiveData on
        // BaseAndroidViewModel, so it is read even when viewModel is null.
        if ((dirtyFlags & 0x21L) != 0) {

                BaseAndroidViewModel.Companion companion = BaseAndroidViewModel.Companion;
                LiveData notificationCount = BaseAndroidViewModel.unreadCount;
                // Re-registers slot 0 on each pass so the binding keeps observing the current
                // LiveData; its changes come back through onChangeNotificationCount.
                updateLiveDataRegistration(0, notificationCount);
                if (notificationCount != null) {
                    notificationCountGetValue = (String) notificationCount.getValue();
                }
                if (notificationCountGetValue != null) {
                    // Example: "0" gives true and the layout is hidden; "3" or a null value leaves
                    // false and the layout stays visible.
                    notificationCountIsZero = notificationCountGetValue.equals("0");
                }
                if((dirtyFlags & 0x21L) != 0) {
                    if(notificationCountIsZero) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }

                    // The notification banner is hidden while the count is "0".
                    notificationVisibility = notificationCountIsZero ? View.GONE : View.VISIBLE;
        }
        // Runs on a message, title, view model or full bit; each inner branch re-reads only its
        // own LiveData. Example: a title edit sets 0x4 only, which matches 0x34 but not 0x32, so
        // the message field is left untouched.
        if ((dirtyFlags & 0x36L) != 0) {

                if ((dirtyFlags & 0x32L) != 0) {
                    LiveData viewModelMessage = null;
                    if (viewModel != null) {
                        viewModelMessage = viewModel.getMessage();
                    }
                    // With no view model, null is registered, which drops any earlier observer for
                    // slot 1, and the message text becomes null.
                    updateLiveDataRegistration(1, viewModelMessage);
                    if (viewModelMessage != null) {
                        viewModelMessageGetValue = (String) viewModelMessage.getValue();
                    }
                }
                if ((dirtyFlags & 0x34L) != 0) {
                    LiveData viewModelTitle = null;
                    if (viewModel != null) {
                        viewModelTitle = viewModel.getTitle();
                    }
                    updateLiveDataRegistration(2, viewModelTitle);
                    if (viewModelTitle != null) {
                        viewModelTitleGetValue = (String) viewModelTitle.getValue();
                    }
                }
        }
        if ((dirtyFlags & 0x32L) != 0) {

            TextViewBindingAdapter.setText(this.messageInput, viewModelMessageGetValue);
        }
        // Watchers and click listeners never change, so they are attached only on a full rebind,
        // which the constructor guarantees for the first pass.
        if ((dirtyFlags & 0x20L) != 0) {


            TextViewBindingAdapter.setTextWatcher(this.messageInput, null, null, null, messageInputAndroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.titleInput, null, null, null, titleInputAndroidTextAttrChanged);

            ViewBindingAdapters.setOnClick(this.submitButton, submitClickListener);
            // A tap anywhere on the included notification layout reaches onClick with id 4.
            ViewBindingAdapters.setOnClick(this.claimNotification.getRoot(), cancelClickListener);
            this.radioButtonFirst.setOnClickListener(radioFirstClickListener);
            this.radioButtonSecond.setOnClickListener(radioSecondClickListener);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            TextViewBindingAdapter.setText(this.titleInput, viewModelTitleGetValue);
        }
        if ((dirtyFlags & 0x21L) != 0) {

            this.claimNotification.getRoot().setVisibility(notificationVisibility);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            if (this.claimNotification == null) throw new NullPointerException();
            // The view model itself becomes the toolbar's listener on a view model change or full
            // rebind; a null view model is passed on as is.
            this.toolbar.setToolbarListener(viewModel);
        }
        // The included binding runs its pending work after this binding's own views are set.
        executeBindingsOn(this.claimNotification);
    }

    @Override
    public final void onClick(int id, View view) {
        // Read once so every case sees the same view model; with none bound every click is
        // ignored.
        AddClaimViewModel Viewmodel = viewModel;
        switch (id) {
            case 2: {
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (Viewmodel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // The radio buttons store 2 and 1 as the message limit; submitClaim treats 0
                    // as no type chosen.
                    Viewmodel.setMessageLimit(2);
                }
                break;
            }
            case 3: {
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (Viewmodel) != (null);
                if (viewModelJavaLangObjectNull) {
                    submitClaim(Viewmodel);
                }
                break;
            }
            case 4: {
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (Viewmodel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // Id 4, the notification layout, removes the last message from the view model.
                    Viewmodel.removeLastMessage();
                }
                break;
            }
            case 1: {
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (Viewmodel) != (null);
                if (viewModelJavaLangObjectNull) {
                    Viewmodel.setMessageLimit(1);
                }
                break;
            }
        }
    }
    // Checks the claim type, title and message, then launches the submission.
    private static void submitClaim(final AddClaimViewModel viewmodel){
        // The checks run in order and stop at the first failure, so at most one dialog appears:
        // limit 0, then an empty title, then an empty message. Title and message must hold
        // non-null strings here, as length() is called on their values directly.
        int MessageType1= viewmodel.getMessageLimit();
        boolean validate = true;
        int textEmpty=R.string.add_claim_message_required;
        int textTitle=R.string.add_claim_title_required;
        int typerequired=R.string.add_claim_type_required;
        int textMsgTitles=R.string.global_error_title;

        if (MessageType1 == 0) {
            validate=false;
            // Each dialog shares the global error title and an OK label; only the message resource
            // differs.
            viewmodel.shownSimpleDialog(textMsgTitles, typerequired, R.string.global_ok, null, null);
        }
        else
         if (viewmodel.getTitle().getValue().length() == 0) {
            validate=false;
            viewmodel.shownSimpleDialog(textMsgTitles, textTitle, R.string.global_ok, null, null);
        }
        else
         if (viewmodel.getMessage().getValue().length() == 0) {
            validate=false;
            viewmodel.shownSimpleDialog(textMsgTitles, textEmpty, R.string.global_ok, null, null);

        }

        if (validate) {

            // Reached only when all three checks pass; the coroutine runs in viewModelScope with
            // default start, so it is cancelled along with that scope.
            ValidateClaimCoroutine coroutine = new ValidateClaimCoroutine(viewmodel);
            BuildersKt.launch(viewmodel.viewModelScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> coroutine.invoke(continuation));

        }
    }
}
