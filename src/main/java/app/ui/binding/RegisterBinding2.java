/*
 * Two-way data binding between a scrolling form and a TaxiDetailViewModel: six text fields, two
 * check boxes and three spinners are filled from fourteen LiveData fields, and edits in most of
 * them are written back. A 16-bit dirty mask drives it: observers set one bit per field through
 * onFieldChange, setViewModel sets bit 14, invalidateAll sets bit 15, and executeBindings
 * snapshots and clears the mask, re-reads and re-observes only the flagged fields, then updates
 * the matching views. Inverse listeners write widget values into the model, and the change returns
 * through the same observers; the save button calls updateTaxiDetail.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import java.util.List;

import app.databinding.generated.callback.ClickListener;
import app.di.account.settings.TaxiDetailViewModel;
import tn.anypli.taxi216.data.model.Company;
import tn.anypli.taxi216.data.model.CompanyType;
import tn.anypli.taxi216.data.model.city.City;
import tn.anypli.taxi216.ui.shared.view.CustomButton;
import tn.anypli.taxi216chauffeur.R;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.annotation.Nullable;
import app.databinding.adapters.ViewBindingAdapters;

/**
 * TaxiDetailBinding receives the fifteen views and supplies the view fields and the viewModel
 * field used here; implementing ClickHandler is what lets this object be passed to new
 * ClickListener(this, 1).
 */
public class RegisterBinding2 extends TaxiDetailBinding implements ClickListener.ClickHandler {

    /**
     * Maps three view ids to slots 13, 14 and 15 of the 16-entry array filled by mapBindings; the
     * library fills the other slots from the layout's binding tags.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // These slot numbers must match the bindings[13], bindings[14] and bindings[15] casts in
        // the private constructor, or the wrong image view reaches TaxiDetailBinding.
        sViewsWithIds.put(R.id.imageViewCitiesSpinner, 13);
        sViewsWithIds.put(R.id.imageviewInsuranceCompanySpinnerRegister, 14);
        sViewsWithIds.put(R.id.imageviewInsuranceTypeSpinnerRegister, 15);
    }

    // views
    public final ScrollView mboundView0;
    // listeners
    public final View.OnClickListener mCallback1;
    // Inverse Binding Event Handlers

    public InverseBindingListener nameTextListener = new InverseBindingListener() {
        // Runs after each text change in nameInput once executeBindings has installed the watcher,
        // and copies the text into viewModel.licenceNumber. The model and the LiveData are each
        // checked for null, so an edit made before setViewModel, or while that field is null, is
        // dropped instead of throwing.
        @Override
        public void onChange() {
            // Inverse of viewModel.licenceNumber
            String callbackArg_0 = TextViewBindingAdapter.getTextString(nameInput);
            // localize variables for thread safety
            // viewModel
            TaxiDetailViewModel viewModel = RegisterBinding2.this.viewModel;
            // viewModel.licenceNumber != null
            boolean viewModelLicenceNumberJavaLangObjectNull = false;
            // viewModel.licenceNumber
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelLicenceNumber = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelLicenceNumber = viewModel.licenceNumber;

                viewModelLicenceNumberJavaLangObjectNull = (viewModelLicenceNumber) != (null);
                if (viewModelLicenceNumberJavaLangObjectNull) {

                    // setValue must happen on the main thread, as text watchers do; it fires the
                    // licenceNumber observer at local field 5, which sets bit 0x20 so the next
                    // pass writes the same text back into nameInput, and the text adapter leaves
                    // equal text alone, so no loop forms.
                    viewModelLicenceNumber.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Mirrors emailInput's text into viewModel.brand with the same null guards; brand is observed
     * at local field 10, so the echo returns as bit 0x400 and refreshes emailInput.
     */
    public InverseBindingListener emailTextListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.brand
            String callbackArg_0 = TextViewBindingAdapter.getTextString(emailInput);
            // localize variables for thread safety
            // viewModel
            TaxiDetailViewModel viewModel = RegisterBinding2.this.viewModel;
            // viewModel.brand != null
            boolean viewModelBrandJavaLangObjectNull = false;
            // viewModel.brand
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelBrand = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelBrand = viewModel.brand;

                viewModelBrandJavaLangObjectNull = (viewModelBrand) != (null);
                if (viewModelBrandJavaLangObjectNull) {

                    viewModelBrand.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Mirrors phoneInput's text into viewModel.type; type is observed at local field 4, so the
     * change comes back as bit 0x10 and re-sets phoneInput.
     */
    public InverseBindingListener passwordTextListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.type
            String callbackArg_0 = TextViewBindingAdapter.getTextString(phoneInput);
            // localize variables for thread safety
            // viewModel.type != null
            boolean viewModelTypeJavaLangObjectNull = false;
            // viewModel
            TaxiDetailViewModel viewModel = RegisterBinding2.this.viewModel;
            // viewModel.type
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelType = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelType = viewModel.type;

                viewModelTypeJavaLangObjectNull = (viewModelType) != (null);
                if (viewModelTypeJavaLangObjectNull) {

                    viewModelType.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Copies termsCheckBox's checked state into viewModel.checkAirCondition as a boxed Boolean;
     * its observer at local field 3 sets bit 0x8, after which the pass re-applies the state with
     * setChecked.
     */
    public InverseBindingListener termsCheckListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.checkAirCondition
            boolean callbackArg_0 = termsCheckBox.isChecked();
            // localize variables for thread safety
            // viewModel.checkAirCondition
            androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelCheckAirCondition = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            TaxiDetailViewModel viewModel = RegisterBinding2.this.viewModel;
            // viewModel.checkAirCondition != null
            boolean viewModelCheckAirConditionJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelCheckAirCondition = viewModel.checkAirCondition;

                viewModelCheckAirConditionJavaLangObjectNull = (viewModelCheckAirCondition) != (null);
                if (viewModelCheckAirConditionJavaLangObjectNull) {

                    viewModelCheckAirCondition.setValue(((java.lang.Boolean) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Mirrors modelInput's text into viewModel.registrationNumber; that LiveData sits at local
     * field 7, so the echo arrives as bit 0x80 and refreshes modelInput.
     */
    public InverseBindingListener phoneTextListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.registrationNumber
            String callbackArg_0 = TextViewBindingAdapter.getTextString(modelInput);
            // localize variables for thread safety
            // viewModel.registrationNumber
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelRegistrationNumber = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.registrationNumber != null
            boolean viewModelRegistrationNumberJavaLangObjectNull = false;
            // viewModel
            TaxiDetailViewModel viewModel = RegisterBinding2.this.viewModel;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelRegistrationNumber = viewModel.registrationNumber;

                viewModelRegistrationNumberJavaLangObjectNull = (viewModelRegistrationNumber) != (null);
                if (viewModelRegistrationNumberJavaLangObjectNull) {

                    viewModelRegistrationNumber.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Mirrors colorInput's text into viewModel.nbPlaces; nbPlaces is local field 0, so the echo is
     * bit 0x1, which updates colorInput again.
     */
    public InverseBindingListener addressTextListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.nbPlaces
            String callbackArg_0 = TextViewBindingAdapter.getTextString(colorInput);
            // localize variables for thread safety
            // viewModel
            TaxiDetailViewModel viewModel = RegisterBinding2.this.viewModel;
            // viewModel.nbPlaces != null
            boolean viewModelNbPlacesJavaLangObjectNull = false;
            // viewModel.nbPlaces
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelNbPlaces = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelNbPlaces = viewModel.nbPlaces;

                viewModelNbPlacesJavaLangObjectNull = (viewModelNbPlaces) != (null);
                if (viewModelNbPlacesJavaLangObjectNull) {

                    viewModelNbPlaces.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Copies activeCheckBox's checked state into viewModel.checkPets; the observer at local field
     * 2 sets bit 0x4, and the pass then calls setChecked on activeCheckBox.
     */
    public InverseBindingListener newsletterCheckListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.checkPets
            boolean callbackArg_0 = activeCheckBox.isChecked();
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            TaxiDetailViewModel viewModel = RegisterBinding2.this.viewModel;
            // viewModel.checkPets
            androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelCheckPets = null;
            // viewModel.checkPets != null
            boolean viewModelCheckPetsJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelCheckPets = viewModel.checkPets;

                viewModelCheckPetsJavaLangObjectNull = (viewModelCheckPets) != (null);
                if (viewModelCheckPetsJavaLangObjectNull) {

                    viewModelCheckPets.setValue(((java.lang.Boolean) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Writes yearSpinner's selected item into viewModel.company. The cast assumes the spinner's
     * items are Company objects, as supplied from viewModel.companies; a null result passes the
     * cast and is stored as null. The observer at local field 13 sets bit 0x2000, which re-applies
     * the selection.
     */
    public InverseBindingListener companyChangeListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.company
            Object callbackArg_0 = ViewBindingAdapters.getSelectedItem(yearSpinner);
            // viewModel.company != null
            boolean viewModelCompanyJavaLangObjectNull = false;
            // viewModel
            TaxiDetailViewModel viewModel = RegisterBinding2.this.viewModel;
            // viewModel.company
            androidx.lifecycle.MutableLiveData<Company> viewModelCompany = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelCompany = viewModel.company;

                viewModelCompanyJavaLangObjectNull = (viewModelCompany) != (null);
                if (viewModelCompanyJavaLangObjectNull) {

                    viewModelCompany.setValue(((Company) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Writes categorySpinner's selected item into viewModel.companyType, cast to CompanyType to
     * match the items from viewModel.companyTypes; the echo comes back through local field 6 as
     * bit 0x40.
     */
    public InverseBindingListener insuranceTypeListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.companyType
            Object callbackArg_0 = ViewBindingAdapters.getSelectedItem(categorySpinner);
            // localize variables for thread safety
            // viewModel
            TaxiDetailViewModel viewModel = RegisterBinding2.this.viewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.companyType
            androidx.lifecycle.MutableLiveData<CompanyType> viewModelCompanyType = null;
            // viewModel.companyType != null
            boolean viewModelCompanyTypeJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelCompanyType = viewModel.companyType;

                viewModelCompanyTypeJavaLangObjectNull = (viewModelCompanyType) != (null);
                if (viewModelCompanyTypeJavaLangObjectNull) {

                    viewModelCompanyType.setValue(((CompanyType) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Pending-work mask: bits 0 to 13 follow the observed LiveData, bit 14 the viewModel variable
     * and bit 15 a full refresh. The initial -1 has every bit set, but the constructor's
     * invalidateAll replaces it with 0x8000; every method reads and writes it under synchronized
     * (this).
     */
    public long mDirtyFlags = -1L;

    /**
     * mapBindings walks root and returns 16 slots, with sViewsWithIds placing the three id-only
     * image views at 13 to 15; the private constructor unpacks them.
     */
    public RegisterBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, null, sViewsWithIds));
    }

    private RegisterBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count 14 gives one observer slot for each LiveData registered in executeBindings,
        // ids 0 to 13. The casts follow the superclass's parameter order, not slot order, so
        // bindings[2] becomes the first view and bindings[1] the second.
        super(bindingComponent, root, 14
                , (AppCompatEditText) bindings[2]
                , (AppCompatEditText) bindings[1]
                , (AppCompatEditText) bindings[5]
                , (AppCompatCheckBox) bindings[10]
                , (AppCompatEditText) bindings[7]
                , (AppCompatEditText) bindings[6]
                , (AppCompatImageView) bindings[13]
                , (AppCompatImageView) bindings[14]
                , (AppCompatImageView) bindings[15]
                , (AppCompatEditText) bindings[4]
                , (AppCompatCheckBox) bindings[11]
                , (CustomButton) bindings[12]
                , (AppCompatSpinner) bindings[3]
                , (AppCompatSpinner) bindings[8]
                , (AppCompatSpinner) bindings[9]
        );
        // Clearing each tag removes the binding marker that mapBindings used to find the view,
        // leaving the tag free.
        this.nameInput.setTag(null);
        this.emailInput.setTag(null);
        this.phoneInput.setTag(null);
        this.termsCheckBox.setTag(null);
        this.plateInput.setTag(null);
        this.modelInput.setTag(null);
        // The ScrollView in slot 0 is not among the views handed to TaxiDetailBinding, so this
        // class keeps its own field for it.
        this.mboundView0 = (ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.colorInput.setTag(null);
        this.activeCheckBox.setTag(null);
        this.saveButton.setTag(null);
        this.makeSpinner.setTag(null);
        this.yearSpinner.setTag(null);
        this.categorySpinner.setTag(null);
        // Tagging the root with this binding lets the library's view-to-binding lookup, such as
        // DataBindingUtil.getBinding, return this object.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // listeners
        mCallback1 = new ClickListener(this, 1);
        // mCallback1 is assigned before invalidateAll, so it is ready when the bit-15 pass
        // installs it on saveButton; invalidateAll swaps the initial -1 for 0x8000 and schedules
        // that first pass.
        invalidateAll();
    }

    /**
     * Replaces the mask with bit 15 alone instead of ORing it in; every read mask in
     * executeBindings includes 0x8000, so one pass re-reads all fourteen LiveData, re-registers
     * their observers, updates every view and reinstalls the listeners.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 32768L;
        }
        // Only schedules a binding pass; the views change when executeBindings runs, not inside
        // this call.
        requestRebind();
    }

    /**
     * True while any bit is set, which tells callers such as executePendingBindings that a pass is
     * due; the mask drops to 0 as soon as executeBindings takes its snapshot.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * The library calls this when an observed LiveData changes; localFieldId is the index given to
     * updateLiveDataRegistration, and each case sets bit 1 << localFieldId. Example: a change to
     * viewModel.selectedCity, registered at 12, reaches onCityChanged, sets 0x1000 and selects
     * only the 0xd000 branches. Returning true makes the library schedule a rebind; an unknown id
     * returns false and changes nothing.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onTermsChanged(fieldId);
            case 1:
                return onPhoneChanged(fieldId);
            case 2:
                return onPasswordChanged(fieldId);
            case 3:
                return onEmailChanged(fieldId);
            case 4:
                return onLogoChanged(fieldId);
            case 5:
                return onCompanyChanged(fieldId);
            case 6:
                return onFirstNameChanged(fieldId);
            case 7:
                return onInsuranceChanged(fieldId);
            case 8:
                return onNameChanged(fieldId);
            case 9:
                return onTitleChanged(fieldId);
            case 10:
                return onTypeChanged(fieldId);
            case 11:
                return onAddressChanged(fieldId);
            case 12:
                return onCityChanged(fieldId);
            case 13:
                return onNewsletterChanged(fieldId);
        }
        return false;
    }

    /**
     * Local field 0 is viewModel.nbPlaces, so this sets bit 0x1 for colorInput; only fieldId 0
     * counts, and any other fieldId returns false and leaves the mask unchanged.
     */
    public final boolean onTermsChanged(int fieldId) {
        switch (fieldId) {
            case 0: {
                // Sharing the lock with executeBindings' snapshot means a bit set from another
                // thread lands either in that snapshot or in the next one, never lost between the
                // read and the clear.
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Local field 1 is viewModel.companies; bit 0x2 refreshes yearSpinner's items.
     */
    public final boolean onPhoneChanged(int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Local field 2 is viewModel.checkPets; bit 0x4 refreshes activeCheckBox.
     */
    public final boolean onPasswordChanged(int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Local field 3 is viewModel.checkAirCondition; bit 0x8 refreshes termsCheckBox.
     */
    public final boolean onEmailChanged(int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Local field 4 is viewModel.type; bit 0x10 refreshes phoneInput.
     */
    public final boolean onLogoChanged(int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Local field 5 is viewModel.licenceNumber; bit 0x20 refreshes nameInput.
     */
    public final boolean onCompanyChanged(int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Local field 6 is viewModel.companyType; bit 0x40 re-applies categorySpinner's selection.
     */
    public final boolean onFirstNameChanged(int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x40L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Local field 7 is viewModel.registrationNumber; bit 0x80 refreshes modelInput.
     */
    public final boolean onInsuranceChanged(int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x80L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Local field 8 is viewModel.date; bit 0x100 refreshes plateInput.
     */
    public final boolean onNameChanged(int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x100L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Local field 9 is viewModel.cities; bit 0x200 refreshes makeSpinner's items.
     */
    public final boolean onTitleChanged(int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x200L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Local field 10 is viewModel.brand; bit 0x400 refreshes emailInput.
     */
    public final boolean onTypeChanged(int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x400L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Local field 11 is viewModel.companyTypes; bit 0x800 refreshes categorySpinner's items.
     */
    public final boolean onAddressChanged(int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x800L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Local field 12 is viewModel.selectedCity; bit 0x1000 re-applies makeSpinner's selection.
     */
    public final boolean onCityChanged(int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1000L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Local field 13 is viewModel.company; bit 0x2000 re-applies yearSpinner's selection.
     */
    public final boolean onNewsletterChanged(int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x2000L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Runs one pass: takes and clears the mask atomically, then for each field whose own bit, bit
     * 14 or bit 15 is set, reads the LiveData from the current viewModel, moves that slot's
     * observer onto it and reads its value, and finally writes only to the views whose masks
     * match. With a null model or LiveData the values stay null or false and are still written, so
     * views are cleared rather than left stale.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Bits set after this block, by observers firing during the pass, stay in mDirtyFlags and
        // lead to a further pass instead of being wiped.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewModel
        TaxiDetailViewModel viewModel = this.viewModel;
        // viewModel.company value
        Company viewModelCompanyGet = null;
        // viewModel.type value
        String viewModelTypeGet = null;
        // viewModel.checkAirCondition value
        boolean viewModelCheckAirConditionGet = false;
        // viewModel.companyTypes value
        List viewModelCompanyTypesGet = null;
        // viewModel.selectedCity value
        City viewModelSelectedCityGet = null;
        // viewModel.brand value
        String viewModelBrandGet = null;
        // viewModel.nbPlaces value
        String viewModelNbPlacesGet = null;
        // viewModel.licenceNumber value
        String viewModelLicenceNumberGet = null;
        // viewModel.checkPets value
        boolean viewModelCheckPetsGet = false;
        // viewModel.cities value
        List viewModelCitiesGet = null;
        // viewModel.date value
        String viewModelDateGet = null;
        // viewModel.registrationNumber value
        String viewModelRegistrationNumberGet = null;
        // viewModel.companyType value
        CompanyType viewModelCompanyTypeGet = null;
        // viewModel.companies value
        List viewModelCompaniesGet = null;

        // Covers all 16 bits, so it only skips the reads when the snapshot is empty.
        if ((dirtyFlags & 0xffffL) != 0) {

            // 0xc001 = bit 0 (nbPlaces changed) | bit 14 (new viewModel) | bit 15 (full refresh);
            // each read branch below follows this pattern with its own low bit.
            if ((dirtyFlags & 0xc001L) != 0) {
                LiveData viewModelNbPlaces = null;
                if (viewModel != null) {
                    // read viewModel.nbPlaces
                    viewModelNbPlaces = viewModel.nbPlaces;
                }
                // Called even when the LiveData is null: a null drops the observer left on a
                // previous model's field in slot 0, and a non-null value moves slot 0 onto this
                // LiveData.
                updateLiveDataRegistration(0, viewModelNbPlaces);
                if (viewModelNbPlaces != null) {
                    viewModelNbPlacesGet = (String) viewModelNbPlaces.getValue();
                }
            }
            if ((dirtyFlags & 0xc002L) != 0) {
                LiveData viewModelCompanies = null;
                if (viewModel != null) {
                    // read viewModel.companies
                    viewModelCompanies = viewModel.companies;
                }
                updateLiveDataRegistration(1, viewModelCompanies);
                if (viewModelCompanies != null) {
                    viewModelCompaniesGet = (List) viewModelCompanies.getValue();
                }
            }
            if ((dirtyFlags & 0xc004L) != 0) {
                LiveData viewModelCheckPets = null;
                if (viewModel != null) {
                    // read viewModel.checkPets
                    viewModelCheckPets = viewModel.checkPets;
                }
                updateLiveDataRegistration(2, viewModelCheckPets);
                // safeUnbox turns a null Boolean into false, so with no model or no value
                // activeCheckBox shows unchecked.
                viewModelCheckPetsGet = ViewDataBinding.safeUnbox(
                        viewModelCheckPets != null ? (Boolean) viewModelCheckPets.getValue() : null);
            }
            if ((dirtyFlags & 0xc008L) != 0) {
                LiveData viewModelCheckAirCondition = null;
                if (viewModel != null) {
                    // read viewModel.checkAirCondition
                    viewModelCheckAirCondition = viewModel.checkAirCondition;
                }
                updateLiveDataRegistration(3, viewModelCheckAirCondition);
                viewModelCheckAirConditionGet = ViewDataBinding.safeUnbox(
                        viewModelCheckAirCondition != null ? (Boolean) viewModelCheckAirCondition.getValue() : null);
            }
            if ((dirtyFlags & 0xc010L) != 0) {
                LiveData viewModelType = null;
                if (viewModel != null) {
                    // read viewModel.type
                    viewModelType = viewModel.type;
                }
                updateLiveDataRegistration(4, viewModelType);
                if (viewModelType != null) {
                    viewModelTypeGet = (String) viewModelType.getValue();
                }
            }
            if ((dirtyFlags & 0xc020L) != 0) {
                LiveData viewModelLicenceNumber = null;
                if (viewModel != null) {
                    // read viewModel.licenceNumber
                    viewModelLicenceNumber = viewModel.licenceNumber;
                }
                updateLiveDataRegistration(5, viewModelLicenceNumber);
                if (viewModelLicenceNumber != null) {
                    viewModelLicenceNumberGet = (String) viewModelLicenceNumber.getValue();
                }
            }
            if ((dirtyFlags & 0xc040L) != 0) {
                LiveData viewModelCompanyType = null;
                if (viewModel != null) {
                    // read viewModel.companyType
                    viewModelCompanyType = viewModel.companyType;
                }
                updateLiveDataRegistration(6, viewModelCompanyType);
                if (viewModelCompanyType != null) {
                    viewModelCompanyTypeGet = (CompanyType) viewModelCompanyType.getValue();
                }
            }
            if ((dirtyFlags & 0xc080L) != 0) {
                LiveData viewModelRegistrationNumber = null;
                if (viewModel != null) {
                    // read viewModel.registrationNumber
                    viewModelRegistrationNumber = viewModel.registrationNumber;
                }
                updateLiveDataRegistration(7, viewModelRegistrationNumber);
                if (viewModelRegistrationNumber != null) {
                    viewModelRegistrationNumberGet = (String) viewModelRegistrationNumber.getValue();
                }
            }
            if ((dirtyFlags & 0xc100L) != 0) {
                LiveData viewModelDate = null;
                if (viewModel != null) {
                    // read viewModel.date
                    viewModelDate = viewModel.date;
                }
                updateLiveDataRegistration(8, viewModelDate);
                if (viewModelDate != null) {
                    viewModelDateGet = (String) viewModelDate.getValue();
                }
            }
            if ((dirtyFlags & 0xc200L) != 0) {
                LiveData viewModelCities = null;
                if (viewModel != null) {
                    // read viewModel.cities
                    viewModelCities = viewModel.cities;
                }
                updateLiveDataRegistration(9, viewModelCities);
                if (viewModelCities != null) {
                    viewModelCitiesGet = (List) viewModelCities.getValue();
                }
            }
            if ((dirtyFlags & 0xc400L) != 0) {
                LiveData viewModelBrand = null;
                if (viewModel != null) {
                    // read viewModel.brand
                    viewModelBrand = viewModel.brand;
                }
                updateLiveDataRegistration(10, viewModelBrand);
                if (viewModelBrand != null) {
                    viewModelBrandGet = (String) viewModelBrand.getValue();
                }
            }
            if ((dirtyFlags & 0xc800L) != 0) {
                LiveData viewModelCompanyTypes = null;
                if (viewModel != null) {
                    // read viewModel.companyTypes
                    viewModelCompanyTypes = viewModel.companyTypes;
                }
                updateLiveDataRegistration(11, viewModelCompanyTypes);
                if (viewModelCompanyTypes != null) {
                    viewModelCompanyTypesGet = (List) viewModelCompanyTypes.getValue();
                }
            }
            if ((dirtyFlags & 0xd000L) != 0) {
                LiveData viewModelSelectedCity = null;
                if (viewModel != null) {
                    // read viewModel.selectedCity
                    viewModelSelectedCity = viewModel.selectedCity;
                }
                updateLiveDataRegistration(12, viewModelSelectedCity);
                if (viewModelSelectedCity != null) {
                    viewModelSelectedCityGet = (City) viewModelSelectedCity.getValue();
                }
            }
            if ((dirtyFlags & 0xe000L) != 0) {
                LiveData viewModelCompany = null;
                if (viewModel != null) {
                    // read viewModel.company
                    viewModelCompany = viewModel.company;
                }
                updateLiveDataRegistration(13, viewModelCompany);
                if (viewModelCompany != null) {
                    viewModelCompanyGet = (Company) viewModelCompany.getValue();
                }
            }
        }
        // Each write reuses the mask of the read that produced its value, so a view is touched
        // only when its value was re-read in this pass.
        if ((dirtyFlags & 0xc020L) != 0) {
            TextViewBindingAdapter.setText(this.nameInput, viewModelLicenceNumberGet);
        }
        // Bit 15 comes only from invalidateAll, so listeners are installed on the first pass and
        // after full invalidations, not on a viewModel swap; they read this.viewModel when they
        // fire, so they follow a new model without being reinstalled.
        if ((dirtyFlags & 0x8000L) != 0) {
            // The three nulls leave the before, on and after text callbacks unset; only the
            // inverse listener is attached.
            TextViewBindingAdapter.setTextWatcher(this.nameInput, null, null, null, nameTextListener);
            TextViewBindingAdapter.setTextWatcher(this.emailInput, null, null, null, emailTextListener);
            TextViewBindingAdapter.setTextWatcher(this.phoneInput, null, null, null, passwordTextListener);
            CompoundButtonBindingAdapter.setListeners(this.termsCheckBox, null, termsCheckListener);
            TextViewBindingAdapter.setTextWatcher(this.modelInput, null, null, null, phoneTextListener);
            TextViewBindingAdapter.setTextWatcher(this.colorInput, null, null, null, addressTextListener);
            CompoundButtonBindingAdapter.setListeners(this.activeCheckBox, null, newsletterCheckListener);
            ViewBindingAdapters.setOnClick(this.saveButton, mCallback1);
            // Selection listeners go only on yearSpinner and categorySpinner; makeSpinner receives
            // items and a selection from the model, but nothing flows back from it.
            ViewBindingAdapters.setSelectedItemListener(this.yearSpinner, companyChangeListener);
            ViewBindingAdapters.setSelectedItemListener(this.categorySpinner, insuranceTypeListener);
        }
        if ((dirtyFlags & 0xc400L) != 0) {
            TextViewBindingAdapter.setText(this.emailInput, viewModelBrandGet);
        }
        if ((dirtyFlags & 0xc010L) != 0) {
            TextViewBindingAdapter.setText(this.phoneInput, viewModelTypeGet);
        }
        if ((dirtyFlags & 0xc008L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.termsCheckBox, viewModelCheckAirConditionGet);
        }
        if ((dirtyFlags & 0xc100L) != 0) {
            // plateInput gets viewModel.date here and has no watcher above, so its text travels
            // one way only.
            TextViewBindingAdapter.setText(this.plateInput, viewModelDateGet);
        }
        if ((dirtyFlags & 0xc080L) != 0) {
            TextViewBindingAdapter.setText(this.modelInput, viewModelRegistrationNumberGet);
        }
        if ((dirtyFlags & 0xc001L) != 0) {
            TextViewBindingAdapter.setText(this.colorInput, viewModelNbPlacesGet);
        }
        if ((dirtyFlags & 0xc004L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.activeCheckBox, viewModelCheckPetsGet);
        }
        if ((dirtyFlags & 0xc200L) != 0) {
            // Items come from viewModel.cities (bit 9) and the selection from
            // viewModel.selectedCity (bit 12); both masks include 0xc000, so on a full pass
            // makeSpinner gets its items before its selection.
            ViewBindingAdapters.setItems(this.makeSpinner, viewModelCitiesGet);
        }
        if ((dirtyFlags & 0xd000L) != 0) {
            ViewBindingAdapters.setSelectedItem(this.makeSpinner, viewModelSelectedCityGet);
        }
        if ((dirtyFlags & 0xe000L) != 0) {
            ViewBindingAdapters.setSelectedItem(this.yearSpinner, viewModelCompanyGet);
        }
        if ((dirtyFlags & 0xc002L) != 0) {
            ViewBindingAdapters.setItems(this.yearSpinner, viewModelCompaniesGet);
        }
        if ((dirtyFlags & 0xc040L) != 0) {
            ViewBindingAdapters.setSelectedItem(this.categorySpinner, viewModelCompanyTypeGet);
        }
        if ((dirtyFlags & 0xc800L) != 0) {
            ViewBindingAdapters.setItems(this.categorySpinner, viewModelCompanyTypesGet);
        }
    }

    /**
     * Entry for code that binds by variable id; 48 is the only id accepted, and any other returns
     * false so the caller knows nothing was set.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        switch (variableId) {
            case 48:
                setViewModel((TaxiDetailViewModel) variable);
                return true;
            default:
                return false;
        }
    }

    /**
     * Stores the model before marking bit 14, so the next pass reads every LiveData from the new
     * instance and moves all fourteen observers onto it; the old model stops reaching this binding
     * at that pass, not here. A null model is allowed and makes the pass push null and false
     * values into the views. notifyPropertyChanged uses the same id that setVariable accepts.
     */
    @Override
    public void setViewModel(TaxiDetailViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x4000L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }

    /**
     * The only callback, reached through mCallback1 on saveButton, so callbackId is not checked;
     * without a viewModel the click does nothing.
     */
    @Override
    public final void onClick(int callbackId, android.view.View callbackArg_0) {

        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        TaxiDetailViewModel viewModel = this.viewModel;

        // viewModel != null
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {

            // Text, check-box and spinner edits reach the model's LiveData as they happen through
            // the inverse listeners, so they are already stored when this call is made.
            viewModel.updateTaxiDetail();
        }
    }
}
// flag mapping
//   flag bit 0 = viewModel.nbPlaces
//   flag bit 1 = viewModel.companies
//   flag bit 2 = viewModel.checkPets
//   flag bit 3 = viewModel.checkAirCondition
//   flag bit 4 = viewModel.type
//   flag bit 5 = viewModel.licenceNumber
//   flag bit 6 = viewModel.companyType
//   flag bit 7 = viewModel.registrationNumber
//   flag bit 8 = viewModel.date
//   flag bit 9 = viewModel.cities
//   flag bit 10 = viewModel.brand
//   flag bit 11 = viewModel.companyTypes
//   flag bit 12 = viewModel.selectedCity
//   flag bit 13 = viewModel.company
//   flag bit 14 = viewModel
//   flag bit 15 = invalidate all
//  flag mapping end
