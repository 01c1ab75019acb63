/*
 * Binds a driver registration form to a RegisterViewModel and sends edits and clicks back to it.
 * Each observed LiveData has a local id from 0 to 11 and a dirty bit in mDirtyFlags. A LiveData
 * change, a new view model, a new user value or invalidateAll sets bits and requests a rebind.
 * executeBindings then takes and clears the bits, reads only the affected values and pushes them
 * into the views. Text and spinner edits flow the other way through the InverseBindingListener
 * fields. Clicks reach onClick by source id, where the register case checks the form in a fixed
 * order before launching registration on the view model's scope.
 */
package app.ui.binding;

import android.net.Uri;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import java.util.List;

import app.base.BaseAndroidViewModel;
import app.databinding.generated.callback.ClickListener;
import app.register.RegisterClickCoroutine;
import app.register.RegisterViewModel;
import app.ui.DateInputWatcher;
import app.driver.alerts.NavigationEvent;
import kotlin.jvm.internal.Intrinsics;
import tn.anypli.taxi216.data.model.city.City;
import tn.anypli.taxi216.ui.shared.view.CircleImageView;
import tn.anypli.taxi216.ui.shared.view.CustomButton;
import tn.anypli.taxi216.ui.shared.view.CustomToolbar;
import tn.anypli.taxi216chauffeur.R;
import app.databinding.adapters.ViewBindingAdapters;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public class RegisterBinding extends ProfileBinding2 implements ClickListener.ClickHandler {

    /**
     * Extra layout ids mapped to binding slots 15, 16 and 17, so mapBindings also places these
     * three views, which carry no binding expressions.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    /**
     * Slot 0 of the bindings array; the root view of the layout.
     */
    @NonNull
    public final ConstraintLayout rootLayout;
    /**
     * The bound views under this layout's names. emailInput, phoneInput, passwordInput and
     * confirmPasswordInput hide base fields of the same names that hold other slots.
     */
    private final CustomButton registerButton;
    private final AppCompatEditText firstNameInput;
    private final AppCompatEditText lastNameInput;
    private final AppCompatEditText emailInput;
    private final AppCompatEditText phoneInput;
    private final AppCompatEditText plateNumberInput;
    private final AppCompatEditText passwordInput;
    private final AppCompatEditText confirmPasswordInput;
    private final CircleImageView profileImage;
    private final AppCompatImageView passwordToggleView;
    private final AppCompatImageView confirmPasswordToggleView;
    private final AppCompatSpinner citySpinner;
    private final TextView backButton;
    /**
     * Dirty bits, one per input. 0x1 passwordVisible, 0x2 emailText, 0x4 phoneText, 0x8 cities,
     * 0x10 passwordText, 0x20 confirmPasswordText, 0x40 lastNameText, 0x80 plateNumberText, 0x100
     * firstNameText, 0x200 selectedCity, 0x400 imageUri, 0x800 confirmPasswordVisible, 0x1000
     * user, 0x2000 viewModel, 0x4000 full rebind. It starts at -1, so every bit is set until the
     * first pass clears it. Every access is guarded by synchronized (this).
     */
    public long mDirtyFlags = -1L;
    /**
     * Inverse binding for the first name field. It reads the current text and stores it in
     * viewModel.firstNameText. If there is no view model or that LiveData is null, the edit is
     * dropped. Storing the value makes the observed LiveData set bit 0x100 and rebind.
     * TextViewBindingAdapter.setText leaves the view alone when the text has not changed, so the
     * round trip does not loop.
     */
    public InverseBindingListener firstNameattrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            final String callbackArg_0 = TextViewBindingAdapter.getTextString(RegisterBinding.this.firstNameInput);
            RegisterViewModel viewModel = RegisterBinding.this.viewModel;
            if ((viewModel != null)) {
                final MutableLiveData<String> liveDataNullable = viewModel.firstNameText;
                if ((liveDataNullable != null)) {
                    liveDataNullable.setValue(callbackArg_0);
                }
            }
        }
    };
    /**
     * Same round trip as firstNameattrChanged, from the last name field into lastNameText (dirty
     * bit 0x40).
     */
    public InverseBindingListener lastNameattrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            final String callbackArg_0 = TextViewBindingAdapter.getTextString(RegisterBinding.this.lastNameInput);
            RegisterViewModel viewModel = RegisterBinding.this.viewModel;
            if ((viewModel != null)) {
                final MutableLiveData<String> liveDataNullable = viewModel.lastNameText;
                if ((liveDataNullable != null)) {
                    liveDataNullable.setValue(callbackArg_0);
                }
            }
        }
    };
    /**
     * Same round trip, from the email field into emailText (dirty bit 0x2).
     */
    public InverseBindingListener emailattrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            final String callbackArg_0 = TextViewBindingAdapter.getTextString(RegisterBinding.this.emailInput);
            RegisterViewModel viewModel = RegisterBinding.this.viewModel;
            if ((viewModel != null)) {
                final MutableLiveData<String> liveDataNullable = viewModel.emailText;
                if ((liveDataNullable != null)) {
                    liveDataNullable.setValue(callbackArg_0);
                }
            }
        }
    };
    /**
     * Same round trip, from the confirm password field into confirmPasswordText (dirty bit 0x20).
     */
    public InverseBindingListener confirmPasswordattrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            final String callbackArg_0 = TextViewBindingAdapter.getTextString(RegisterBinding.this.confirmPasswordInput);
            RegisterViewModel viewModel = RegisterBinding.this.viewModel;
            if ((viewModel != null)) {
                final MutableLiveData<String> liveDataNullable = viewModel.confirmPasswordText;
                if ((liveDataNullable != null)) {
                    liveDataNullable.setValue(callbackArg_0);
                }
            }
        }
    };
    /**
     * Same round trip, from the password field into passwordText (dirty bit 0x10).
     */
    public InverseBindingListener passwordattrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            final String callbackArg_0 = TextViewBindingAdapter.getTextString(RegisterBinding.this.passwordInput);
            RegisterViewModel viewModel = RegisterBinding.this.viewModel;
            if ((viewModel != null)) {
                final MutableLiveData<String> liveDataNullable = viewModel.passwordText;
                if ((liveDataNullable != null)) {
                    liveDataNullable.setValue(callbackArg_0);
                }
            }
        }
    };
    /**
     * Same round trip, from the phone field into phoneText (dirty bit 0x4).
     */
    public InverseBindingListener phoneattrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            final String callbackArg_0 = TextViewBindingAdapter.getTextString(RegisterBinding.this.phoneInput);
            RegisterViewModel viewModel = RegisterBinding.this.viewModel;
            if ((viewModel != null)) {
                final MutableLiveData<String> liveDataNullable = viewModel.phoneText;
                if ((liveDataNullable != null)) {
                    liveDataNullable.setValue(callbackArg_0);
                }
            }
        }
    };
    /**
     * Same round trip, from the plate number field into plateNumberText (dirty bit 0x80).
     */
    public InverseBindingListener plateNumberattrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            final String callbackArg_0 = TextViewBindingAdapter.getTextString(RegisterBinding.this.plateNumberInput);
            RegisterViewModel viewModel = RegisterBinding.this.viewModel;
            if ((viewModel != null)) {
                final MutableLiveData<String> liveDataNullable = viewModel.plateNumberText;
                if ((liveDataNullable != null)) {
                    liveDataNullable.setValue(callbackArg_0);
                }
            }
        }
    };
    /**
     * Inverse binding for the city spinner. The selected item is cast to City before it is stored
     * in selectedCity, so every spinner item must be a City or null. Any other type throws
     * ClassCastException here.
     */
    public InverseBindingListener cityattrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            final Object callbackArg_0 = ViewBindingAdapters.getSelectedItem(RegisterBinding.this.citySpinner);
            RegisterViewModel viewModel = RegisterBinding.this.viewModel;
            if ((viewModel != null)) {
                final MutableLiveData<City> liveDataNullable = viewModel.selectedCity;
                if ((liveDataNullable != null)) {
                    // The stored value drives the selection back into the spinner through bit
                    // 0x200 on the next pass.
                    liveDataNullable.setValue((City) callbackArg_0);
                }
            }
        }
    };
    /**
     * Click listeners built in the constructor. Each carries the source id that onClick switches
     * on: 1 photo, 2 password toggle, 3 confirm toggle, 4 register, 5 back.
     */
    public final View.OnClickListener confirmPasswordToggleListener;
    public final View.OnClickListener passwordToggleListener;
    public final View.OnClickListener registerClickListener;
    public final View.OnClickListener backClickListener;
    public final View.OnClickListener photoClickListener;

    static {
        // Slot numbers continue after the 15 views that have binding tags (slots 0 to 14).
        sViewsWithIds.put(R.id.imageviewCitiesSpinnerRegister, 15);
        sViewsWithIds.put(R.id.textViewAllFieldsRequiredRegister, 16);
        sViewsWithIds.put(R.id.textViewSupportRegister, 17);
    }

    @UiThread
    public RegisterBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View view) {
        // 18 is the total slot count, 0 to 17, covering the tagged views and the three ids in
        // sViewsWithIds.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 18, null, sViewsWithIds));
    }

    private RegisterBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // 12 is the number of observed local fields, ids 0 to 11. These are the ids passed to
        // updateLiveDataRegistration and dispatched by onFieldChange. The views below are handed
        // to the base class in its own parameter order, which differs from slot order.
        super(bindingComponent, view, 12
                , (CustomButton) bindings[13]
                , (AppCompatEditText) bindings[3]
                , (AppCompatEditText) bindings[4]
                , (AppCompatEditText) bindings[5]
                , (AppCompatEditText) bindings[11]
                , (AppCompatEditText) bindings[9]
                , (AppCompatEditText) bindings[6]
                , (AppCompatEditText) bindings[7]
                , (CircleImageView) bindings[2]
                , (AppCompatImageView) bindings[15]
                , (AppCompatImageView) bindings[12]
                , (AppCompatImageView) bindings[10]
                , (AppCompatSpinner) bindings[8]
                , (TextView) bindings[16]
                , (TextView) bindings[14]
                , (TextView) bindings[17]
                , (CustomToolbar) bindings[1]
        );
        // The same slots are also kept in this class's own fields. executeBindings and the inverse
        // listeners use these fields, not the base ones.
        this.registerButton = (CustomButton) bindings[13];
        this.firstNameInput = (AppCompatEditText) bindings[3];
        this.lastNameInput = (AppCompatEditText) bindings[4];
        this.emailInput = (AppCompatEditText) bindings[5];
        this.phoneInput = (AppCompatEditText) bindings[6];
        this.plateNumberInput = (AppCompatEditText) bindings[7];
        this.passwordInput = (AppCompatEditText) bindings[9];
        this.confirmPasswordInput = (AppCompatEditText) bindings[11];
        this.profileImage = (CircleImageView) bindings[2];
        this.passwordToggleView = (AppCompatImageView) bindings[10];
        this.confirmPasswordToggleView = (AppCompatImageView) bindings[12];
        this.citySpinner = (AppCompatSpinner) bindings[8];
        this.backButton = (TextView) bindings[14];
        // mapBindings has already found these views by their tags, so the tags are cleared here.
        this.registerButton.setTag(null);
        this.firstNameInput.setTag(null);
        this.lastNameInput.setTag(null);
        this.emailInput.setTag(null);
        this.confirmPasswordInput.setTag(null);
        this.passwordInput.setTag(null);
        this.phoneInput.setTag(null);
        this.plateNumberInput.setTag(null);
        this.profileImage.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.confirmPasswordToggleView.setTag(null);
        this.passwordToggleView.setTag(null);
        this.citySpinner.setTag(null);
        this.backButton.setTag(null);
        this.toolbar.setTag(null);

        // Stores this binding on the root view under the data binding tag, so the binding can
        // later be looked up from the view.
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // listeners
        this.passwordToggleListener = new ClickListener(this, 2);
        this.confirmPasswordToggleListener = new ClickListener(this, 3);
        this.registerClickListener = new ClickListener(this, 4);
        this.backClickListener = new ClickListener(this, 5);
        this.photoClickListener = new ClickListener(this, 1);
        // Sets the 0x4000 bit, so the first executeBindings attaches every listener and watcher
        // and reads every value.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        switch (variableId) {
            case 48:
                setViewModel((RegisterViewModel) variable);
                return true;
            case 30:
                setUser((com.squareup.picasso.Picasso) variable);
                return true;
            default:
                return false;
        }
    }

    @Override
    public void setUser(@Nullable com.squareup.picasso.Picasso user) {
        this.user = user;
        synchronized (this) {
            this.mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    /**
     * Called through onFieldChange for local id 3. fieldId 0 means the LiveData value itself
     * changed; any other id returns false and marks nothing. Every onChangeViewModel method below
     * follows this pattern with its own bit.
     */
    public final boolean onChangeViewModelCities(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 0x8L;
        }
        return true;
    }

    /**
     * Local id 5, bit 0x20: confirm password text.
     */
    public final boolean onChangeViewModelConfirmPassword(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 0x20L;
        }
        return true;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Marks all bindings as dirty and requests a new binding pass.
     */
    @Override
    public void invalidateAll() {
        // Assignment replaces any bits already set, but this loses nothing. Every mask in
        // executeBindings contains 0x4000, so this one bit makes every block run.
        synchronized (this) {
            this.mDirtyFlags = 0x4000L;
        }
        requestRebind();
    }

    /**
     * Local id 6, bit 0x40: last name text.
     */
    public final boolean onChangeViewModelLastName(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 0x40L;
        }
        return true;
    }

    /**
     * Local id 4, bit 0x10: password text.
     */
    public final boolean onChangeViewModelPassword(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 0x10L;
        }
        return true;
    }

    /**
     * Local id 2, bit 0x4: phone text.
     */
    public final boolean onChangeViewModelPhone(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 0x4L;
        }
        return true;
    }

    /**
     * Local id 7, bit 0x80: plate number text.
     */
    public final boolean onChangeViewModelPlateNumber(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 0x80L;
        }
        return true;
    }

    /**
     * Local id 9, bit 0x200: selected city.
     */
    public final boolean onChangeViewModelCity(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 0x200L;
        }
        return true;
    }

    /**
     * Local id 11, bit 0x800: confirm password visibility.
     */
    public final boolean onChangeViewModelConfirmPasswordVisible(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 0x800L;
        }
        return true;
    }

    /**
     * Local id 0, bit 0x1: password visibility.
     */
    public final boolean onChangeViewModelPasswordVisible(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 0x1L;
        }
        return true;
    }

    /**
     * Local id 10 is the imageUri registration, so a photo change sets bit 0x400 and reloads the
     * profile image.
     */
    public final boolean onChangeViewModelPhoto(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 0x400L;
        }
        return true;
    }

    /**
     * Local id 1, bit 0x2: email text.
     */
    public final boolean onChangeViewModelEmail(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 0x2L;
        }
        return true;
    }

    /**
     * Local id 8, bit 0x100: first name text.
     */
    public final boolean onChangeViewModelFirstName(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 0x100L;
        }
        return true;
    }

    @Override
    public void setViewModel(@Nullable RegisterViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelPasswordVisible(fieldId);
            case 1:
                return onChangeViewModelEmail(fieldId);
            case 2:
                return onChangeViewModelPhone(fieldId);
            case 3:
                return onChangeViewModelCities(fieldId);
            case 4:
                return onChangeViewModelPassword(fieldId);
            case 5:
                return onChangeViewModelConfirmPassword(fieldId);
            case 6:
                return onChangeViewModelLastName(fieldId);
            case 7:
                return onChangeViewModelPlateNumber(fieldId);
            case 8:
                return onChangeViewModelFirstName(fieldId);
            case 9:
                return onChangeViewModelCity(fieldId);
            case 10:
                return onChangeViewModelPhoto(fieldId);
            case 11:
                return onChangeViewModelConfirmPasswordVisible(fieldId);
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Flags are copied and cleared under the lock. A change that arrives during this pass sets
        // fresh bits and triggers another pass instead of being lost.
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // These defaults apply when there is no view model. Text fields then get null, both
        // visibility flags false, and the spinner gets no items and no selection.
        boolean prop_passwordVisible = false;
        final com.squareup.picasso.Picasso propUser = this.user;
        String prop_emailText = null;
        List<City> prop_cities = null;
        String prop_phoneText = null;
        String prop_passwordText = null;
        String prop_confirmPasswordText = null;
        String prop_lastNameText = null;
        String prop_plateNumberText = null;
        String prop_firstNameText = null;
        final RegisterViewModel propViewModel = this.viewModel;
        Uri prop_imageUri = null;
        City prop_selectedCity = null;
        boolean prop_confirmPasswordVisible = false;
        // 0x7fff covers all 15 bits, so any dirty bit makes the value reads run.
        if (((dirtyFlags & 0x7fffL) != 0)) {

            // Each read block runs for its own bit plus 0x2000 (new view model) or 0x4000 (full
            // rebind).
            if (((dirtyFlags & 0x6001L)) != 0) {
                // read viewModel.passwordVisible
                final LiveData<Boolean> propViewModelPasswordVisible = (propViewModel != null) ? propViewModel.passwordVisible : null;
                // Registering under id 0 observes this LiveData. Registering null, which happens
                // when there is no view model, drops the observer previously held for that id.
                updateLiveDataRegistration(0, propViewModelPasswordVisible);
                // read viewModel.passwordVisible.Boolean
                final Boolean propViewModelPasswordVisibleBoolean = (propViewModelPasswordVisible != null) ? propViewModelPasswordVisible.getValue() : null;
                // read ViewDataBinding.safeUnbox(viewModel.passwordVisible.Boolean)
                prop_passwordVisible = ViewDataBinding.safeUnbox(propViewModelPasswordVisibleBoolean);
            }
            if (((dirtyFlags & 0x6002L)) != 0) {
                // read viewModel.emailText
                final LiveData<String> propViewModelEmailText = (propViewModel != null) ? propViewModel.emailText : null;
                updateLiveDataRegistration(1, propViewModelEmailText);
                // read viewModel.emailText.String
                prop_emailText = (propViewModelEmailText != null) ? propViewModelEmailText.getValue() : null;
            }
            if (((dirtyFlags & 0x6004L)) != 0) {
                // read viewModel.phoneText
                final LiveData<String> propViewModelPhoneText = (propViewModel != null) ? propViewModel.phoneText : null;
                updateLiveDataRegistration(2, propViewModelPhoneText);
                // read viewModel.phoneText.String
                prop_phoneText = (propViewModelPhoneText != null) ? propViewModelPhoneText.getValue() : null;
            }
            if (((dirtyFlags & 0x6008L)) != 0) {
                // read viewModel.cities
                final LiveData<List<City>> propViewModelCities = (propViewModel != null) ? propViewModel.cities : null;
                updateLiveDataRegistration(3, propViewModelCities);
                // read viewModel.cities.List<City>
                prop_cities = (propViewModelCities != null) ? propViewModelCities.getValue() : null;
            }
            if (((dirtyFlags & 0x6010L)) != 0) {
                // read viewModel.passwordText
                final LiveData<String> propViewModelPasswordText = (propViewModel != null) ? propViewModel.passwordText : null;
                updateLiveDataRegistration(4, propViewModelPasswordText);
                // read viewModel.passwordText.String
                prop_passwordText = (propViewModelPasswordText != null) ? propViewModelPasswordText.getValue() : null;
            }
            if (((dirtyFlags & 0x6020L)) != 0) {
                // read viewModel.confirmPasswordText
                final LiveData<String> propViewModelConfirmPasswordText = (propViewModel != null) ? propViewModel.confirmPasswordText : null;
                updateLiveDataRegistration(5, propViewModelConfirmPasswordText);
                // read viewModel.confirmPasswordText.String
                prop_confirmPasswordText = (propViewModelConfirmPasswordText != null) ? propViewModelConfirmPasswordText.getValue() : null;
            }
            if (((dirtyFlags & 0x6040L)) != 0) {
                // read viewModel.lastNameText
                final LiveData<String> propViewModelLastNameText = (propViewModel != null) ? propViewModel.lastNameText : null;
                updateLiveDataRegistration(6, propViewModelLastNameText);
                // read viewModel.lastNameText.String
                prop_lastNameText = (propViewModelLastNameText != null) ? propViewModelLastNameText.getValue() : null;
            }
            if (((dirtyFlags & 0x6080L)) != 0) {
                // read viewModel.plateNumberText
                final LiveData<String> propViewModelPlateNumberText = (propViewModel != null) ? propViewModel.plateNumberText : null;
                updateLiveDataRegistration(7, propViewModelPlateNumberText);
                // read viewModel.plateNumberText.String
                prop_plateNumberText = (propViewModelPlateNumberText != null) ? propViewModelPlateNumberText.getValue() : null;
            }
            if (((dirtyFlags & 0x6100L)) != 0) {
                // read viewModel.firstNameText
                final LiveData<String> propViewModelFirstNameText = (propViewModel != null) ? propViewModel.firstNameText : null;
                updateLiveDataRegistration(8, propViewModelFirstNameText);
                // read viewModel.firstNameText.String
                prop_firstNameText = (propViewModelFirstNameText != null) ? propViewModelFirstNameText.getValue() : null;
            }
            if (((dirtyFlags & 0x6200L)) != 0) {
                // read viewModel.selectedCity
                final LiveData<City> propViewModelSelectedCity = (propViewModel != null) ? propViewModel.selectedCity : null;
                updateLiveDataRegistration(9, propViewModelSelectedCity);
                // read tn.anypli.taxi216.data.model.city.City
                prop_selectedCity = (propViewModelSelectedCity != null) ? propViewModelSelectedCity.getValue() : null;
            }
            // Unlike the other reads, this mask includes 0x1000. Setting user alone re-reads
            // imageUri so the image can be reloaded with the new user value.
            if (((dirtyFlags & 0x7400L)) != 0) {
                // read viewModel.imageUri
                final LiveData<Uri> propViewModelImageUri = (propViewModel != null) ? propViewModel.imageUri : null;
                updateLiveDataRegistration(10, propViewModelImageUri);
                // read viewModel.imageUri.Uri
                prop_imageUri = (propViewModelImageUri != null) ? propViewModelImageUri.getValue() : null;
            }
            if (((dirtyFlags & 0x6800L)) != 0) {
                // read viewModel.confirmPasswordVisible
                final LiveData<Boolean> propViewModelConfirmPasswordVisible = (propViewModel != null) ? propViewModel.confirmPasswordVisible : null;
                updateLiveDataRegistration(11, propViewModelConfirmPasswordVisible);
                // read viewModel.confirmPasswordVisible.Boolean
                final Boolean propViewModelConfirmPasswordVisibleBoolean = (propViewModelConfirmPasswordVisible != null) ? propViewModelConfirmPasswordVisible.getValue() : null;
                // read ViewDataBinding.safeUnbox(viewModel.confirmPasswordVisible.Boolean)
                prop_confirmPasswordVisible = ViewDataBinding.safeUnbox(propViewModelConfirmPasswordVisibleBoolean);
            }
        }
        // Runs only on a full rebind: once after construction and after each invalidateAll.
        // Listeners and watchers are attached here and nowhere else.
        if (((dirtyFlags & 0x4000L)) != 0) {

                ViewBindingAdapters.setOnClick(this.registerButton, this.registerClickListener);
                TextViewBindingAdapter.setTextWatcher(this.firstNameInput, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, this.firstNameattrChanged);
                TextViewBindingAdapter.setTextWatcher(this.lastNameInput, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, this.lastNameattrChanged);
                TextViewBindingAdapter.setTextWatcher(this.emailInput, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, this.emailattrChanged);
                TextViewBindingAdapter.setTextWatcher(this.confirmPasswordInput, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, this.confirmPasswordattrChanged);
                TextViewBindingAdapter.setTextWatcher(this.passwordInput, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, this.passwordattrChanged);
                TextViewBindingAdapter.setTextWatcher(this.phoneInput, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, this.phoneattrChanged);

                // plate number input watcher
                (plateNumberInput).addTextChangedListener(new DateInputWatcher(plateNumberInput));

                TextViewBindingAdapter.setTextWatcher(this.plateNumberInput, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, this.plateNumberattrChanged);
                ViewBindingAdapters.setOnClick(this.profileImage, this.photoClickListener);
                ViewBindingAdapters.setOnClick(this.confirmPasswordToggleView, this.confirmPasswordToggleListener);
                ViewBindingAdapters.setOnClick(this.passwordToggleView, this.passwordToggleListener);
                ViewBindingAdapters.setSelectedItemListener(this.citySpinner, this.cityattrChanged);
                ViewBindingAdapters.setOnClick(this.backButton, this.backClickListener);

        }
        // Each push runs under the same mask as its read, so a field is only written when its
        // value was just read.
        if (((dirtyFlags & 0x6100L)) != 0) {
            TextViewBindingAdapter.setText(this.firstNameInput, prop_firstNameText);
        }

        if (((dirtyFlags & 0x6040L)) != 0) {
            TextViewBindingAdapter.setText(this.lastNameInput, prop_lastNameText);
        }

        if (((dirtyFlags & 0x6002L)) != 0) {
            TextViewBindingAdapter.setText(this.emailInput, prop_emailText);
        }

        if (((dirtyFlags & 0x6020L)) != 0) {
            TextViewBindingAdapter.setText(this.confirmPasswordInput, prop_confirmPasswordText);
        }

        // Visibility is applied to the confirm password field after its text, in the same pass.
        if (((dirtyFlags & 0x6800L)) != 0) {
            ViewBindingAdapters.setPasswordVisible(this.confirmPasswordInput, prop_confirmPasswordVisible);
        }

        if (((dirtyFlags & 0x6010L)) != 0) {
            TextViewBindingAdapter.setText(this.passwordInput, prop_passwordText);

        }


        // The password visibility push is separate from the password text push at 0x6010, so
        // toggling visibility does not rewrite the text.
        if (((dirtyFlags & 0x6001L)) != 0) {
            ViewBindingAdapters.setPasswordVisible(this.passwordInput, prop_passwordVisible);
        }

        if (((dirtyFlags & 0x6004L)) != 0) {
            TextViewBindingAdapter.setText(this.phoneInput, prop_phoneText);
        }

        if (((dirtyFlags & 0x6080L)) != 0) {
            TextViewBindingAdapter.setText(this.plateNumberInput, prop_plateNumberText);
        }

        if (((dirtyFlags & 0x7400L)) != 0) {
            // Loads the profile photo from imageUri with the ic_profile drawable and the current
            // user value. Both imageUri and user may be null.
            ViewBindingAdapters.loadImage(this.profileImage, null, prop_imageUri,
                    ViewDataBinding.getDrawableFromResource(this.profileImage, R.drawable.ic_profile), propUser);
        }

        if (((dirtyFlags & 0x6200L)) != 0) {
            // The selection is applied before the item list in the same pass, when both bits are
            // set.
            ViewBindingAdapters.setSelectedItem(this.citySpinner, prop_selectedCity);
        }

        if (((dirtyFlags & 0x6008L)) != 0) {
            ViewBindingAdapters.setItems(this.citySpinner, prop_cities);
        }

        if (((dirtyFlags & 0x6000L)) != 0) {
            // Runs only for a new view model or a full rebind. The toolbar receives the view
            // model, which may be null.
            this.toolbar.setToolbarListener(propViewModel);
        }
    }

    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        switch (sourceId) {
            case 1: {
                // open the image chooser for the profile photo
                final RegisterViewModel propView = viewModel;
                if (propView != null) {
                    // Asks the view model to navigate to the image picker with 0 and a fixed file
                    // name for the chosen profile photo.
                    propView.navigateTo(new NavigationEvent.MultipleImagePicker(0, "user_photo.jpg"));

                }
                break;
            }
            case 2: {
                final RegisterViewModel viewModel = this.viewModel;
                // viewModel
                if (!(viewModel != null)) {
                    break;
                }


                // toggle the password visibility and its icon
                {
                    // areEqual(null, true) is false, so an unset visibility is treated as hidden.
                    // The first tap then makes the password visible and sets the hide icon.
                    // Setting passwordVisible also fires local id 0, and the next pass applies it
                    // to the field.
                    final Boolean needBool0 = viewModel.passwordVisible.getValue();
                    if (Intrinsics.areEqual(needBool0, true)) {
                        viewModel.passwordVisible.setValue(false);
                        viewModel.passwordIcon.setValue(viewModel.applicationContext.getDrawable(R.drawable.ic_show_password));

                    } else {
                        viewModel.passwordVisible.setValue(true);
                        viewModel.passwordIcon.setValue(viewModel.applicationContext.getDrawable(R.drawable.ic_hide_password));
                    }
                }


                break;
            }
            case 3: {
                final RegisterViewModel viewModel = this.viewModel;
                // viewModel
                if (!(viewModel != null)) {
                    break;
                }


                // toggle the confirm password visibility and its icon
                {
                    // Same toggle as case 2, applied to the confirm password field and its icon.
                    final Boolean needBool0 = viewModel.confirmPasswordVisible.getValue();
                    if (Intrinsics.areEqual(needBool0, true)) {
                        viewModel.confirmPasswordVisible.setValue(false);
                        viewModel.confirmPasswordIcon.setValue(viewModel.applicationContext.getDrawable(R.drawable.ic_show_password));

                    } else {
                        viewModel.confirmPasswordVisible.setValue(true);
                        viewModel.confirmPasswordIcon.setValue(viewModel.applicationContext.getDrawable(R.drawable.ic_hide_password));
                    }
                }


                break;
            }
            case 4: {
                final RegisterViewModel viewModel = this.viewModel;
                // viewModel
                if (!(viewModel != null)) {
                    break;
                }

                // validate the form; the first failing field shows an error and stops the registration
                final String lastName = viewModel.lastNameText.getValue();
                if (lastName == null) {
                    Intrinsics.throwNpe();
                }
                if (lastName.length() == 0) {
                    viewModel.shownSimpleDialog(Integer.valueOf(R.string.global_error_title),
                            R.string.register_last_name_required, R.string.global_ok, null, null);
                    break;
                }
                final String firstName = viewModel.firstNameText.getValue();
                if (firstName == null) {
                    Intrinsics.throwNpe();
                }
                if (firstName.length() == 0) {
                    viewModel.shownSimpleDialog(Integer.valueOf(R.string.global_error_title),
                            R.string.register_first_name_required, R.string.global_ok, null, null);
                    break;
                }
                final String email = viewModel.emailText.getValue();
                if (email == null) {
                    Intrinsics.throwNpe();
                }
                if (email.length() == 0) {
                    viewModel.shownSimpleDialog(Integer.valueOf(R.string.global_error_title),
                            R.string.global_email_required, R.string.global_ok, null, null);
                    break;
                }
                // Emptiness is checked before format, so an empty email gets the required message,
                // not the invalid one.
                if (!app.utils.ValidationKt.isEmailValid((CharSequence) email)) {
                    viewModel.shownSimpleDialog(Integer.valueOf(R.string.global_error_title),
                            R.string.global_email_not_valid, R.string.global_ok, null, null);
                    break;
                }
                final String phone = viewModel.phoneText.getValue();
                if (phone == null) {
                    Intrinsics.throwNpe();
                }
                if (phone.length() == 0) {
                    viewModel.shownSimpleDialog(Integer.valueOf(R.string.global_error_title),
                            R.string.register_phone_required, R.string.global_ok, null, null);
                    break;
                }
                // Only length is checked for the phone. For example, "1234567" has 7 characters
                // and fails with the format message, while "12345678" passes.
                if (phone.length() < 8) {
                    viewModel.shownSimpleDialog(Integer.valueOf(R.string.global_error_title),
                            R.string.register_phone_format_not_valid, R.string.global_ok, null, null);
                    break;
                }
                final String plateNumber = viewModel.plateNumberText.getValue();
                if (plateNumber == null) {
                    Intrinsics.throwNpe();
                }
                if (plateNumber.length() == 0) {
                    viewModel.shownSimpleDialog(Integer.valueOf(R.string.global_error_title),
                            R.string.register_plate_number_required, R.string.global_ok, null, null);
                    break;
                }
                // A plate number needs at least 7 characters: 6 fails, 7 passes.
                if (plateNumber.length() < 7) {
                    viewModel.shownSimpleDialog(Integer.valueOf(R.string.global_error_title),
                            R.string.register_plate_number_format_not_valid, R.string.global_ok, null, null);
                    break;
                }
                final String password = viewModel.passwordText.getValue();
                if (password == null) {
                    Intrinsics.throwNpe();
                }
                if (password.length() == 0) {
                    viewModel.shownSimpleDialog(Integer.valueOf(R.string.global_error_title),
                            R.string.global_password_required, R.string.global_ok, null, null);
                    break;
                }
                // A password needs at least 6 characters, so a 5-character password fails here.
                if (password.length() < 6) {
                    viewModel.shownSimpleDialog(Integer.valueOf(R.string.global_error_title),
                            R.string.register_global_password_format_not_valid, R.string.global_ok, null, null);
                    break;
                }
                final String confirmPassword = viewModel.confirmPasswordText.getValue();
                if (confirmPassword == null) {
                    Intrinsics.throwNpe();
                }
                if (confirmPassword.length() == 0) {
                    viewModel.shownSimpleDialog(Integer.valueOf(R.string.global_error_title),
                            R.string.register_confirm_password_required, R.string.global_ok, null, null);
                    break;
                }
                // An exact comparison, so the two passwords must match character for character,
                // including case.
                if (!Intrinsics.areEqual(confirmPassword, password)) {
                    viewModel.shownSimpleDialog(Integer.valueOf(R.string.global_error_title),
                            R.string.register_passwords_not_equals, R.string.global_ok, null, null);
                    break;
                }
                // The city is checked last. It is only required to be non-null, with no check on
                // its content.
                if (viewModel.selectedCity.getValue() == null) {
                    viewModel.shownSimpleDialog(Integer.valueOf(R.string.global_error_title),
                            R.string.register_city_required, R.string.global_ok, null, null);
                    break;
                }
                // Reached only when every check passes. Registration runs as a coroutine in the
                // view model's scope, started right away with the default start mode. The click
                // returns without waiting for it.
                BuildersKt.launch(viewModel.viewModelScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new RegisterClickCoroutine(viewModel, null));
                break;
            }
            case 5: {
                final RegisterViewModel propView = viewModel;
                if (propView != null) {
                    // Back sends a navigate-up event through the view model.
                    propView.navigateTo(NavigationEvent.NavigateUp.INSTANCE);

                }
                break;
            }
            default:
                // Unknown source ids are ignored.
                break;
        }
    }
}
