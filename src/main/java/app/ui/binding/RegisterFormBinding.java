/*
 * Keeps a form of six text fields, two check boxes, three spinners and a save button in step, both
 * ways, with a view model whose fourteen fields are LiveData holders. A holder change reaches
 * onFieldChange, which turns its local field id into one dirty bit, while setViewModel and
 * invalidateAll set the two higher bits. executeBindings takes and clears the bits under the
 * object lock, re-reads and re-registers only the dirty holders, then writes the views that show
 * them. Edits in the views flow back through the InverseBindingListener fields, and the save
 * button reaches updateTaxiDetail through onClick. Listeners are attached only on a pass that
 * follows invalidateAll, which the constructor calls last.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.databinding.ViewDataBinding;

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
 * Binds the taxi detail form to a TaxiDetailViewModel. Fourteen view model fields each own one
 * dirty bit, and a pass in executeBindings() writes only the views whose bits were set.
 */
public class RegisterFormBinding extends TaxiDetailBinding implements ClickListener.ClickHandler {

    /**
     * Tells mapBindings which slot each of three view ids fills: slots 13, 14 and 15. The private
     * constructor casts exactly those slots to the three image views, so a changed slot number
     * here must be changed in the cast list too.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.imageViewCitiesSpinner, 13);
        sViewsWithIds.put(R.id.imageviewInsuranceCompanySpinnerRegister, 14);
        sViewsWithIds.put(R.id.imageviewInsuranceTypeSpinnerRegister, 15);
    }

    /**
     * Starts with every bit set, so hasPendingBindings() reports pending work even before invalidateAll() runs. invalidateAll() then
     * replaces the value with just the full rebind bit.
     */
    public long mDirtyFlags = -1L;

    public final ScrollView scrollView;

    public final View.OnClickListener clickListener;

    /**
     * The 16 is the size of the slot array and must exceed the highest slot used, 15, or the casts
     * in the private constructor would index past its end.
     */
    public RegisterFormBinding(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 16, null, sViewsWithIds));
    }

    // the views found in the layout, indexed as the superclass expects them
    private RegisterFormBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The 14 equals the number of local field ids, 0 to 13, that onFieldChange(int, Object, int) handles.
        // The casts fix which slot becomes which view, so they must match the slot numbers used
        // above.
        super(bindingComponent, view, 14, (AppCompatEditText) bindings[3], (AppCompatEditText) bindings[1],
                (AppCompatEditText) bindings[4], (AppCompatCheckBox) bindings[10], (AppCompatEditText) bindings[7],
                (AppCompatEditText) bindings[6], (AppCompatImageView) bindings[13],
                (AppCompatImageView) bindings[14], (AppCompatImageView) bindings[15],
                (AppCompatEditText) bindings[2], (AppCompatCheckBox) bindings[11], (CustomButton) bindings[12],
                (AppCompatSpinner) bindings[5], (AppCompatSpinner) bindings[8], (AppCompatSpinner) bindings[9]);

        // Clearing the tags detaches the views from the layout tags that mapBindings used to find
        // them. Each view set up here is later written or given a listener in executeBindings.
        this.nameInput.setTag(null);
        this.emailInput.setTag(null);
        this.phoneInput.setTag(null);
        this.termsCheckBox.setTag(null);
        this.plateInput.setTag(null);
        this.modelInput.setTag(null);

        // Slot 0 is the root of the layout. It is kept here because the superclass constructor
        // takes no argument for it.
        this.scrollView = (ScrollView) bindings[0];
        this.scrollView.setTag(null);
        this.colorInput.setTag(null);
        this.activeCheckBox.setTag(null);
        this.saveButton.setTag(null);
        this.makeSpinner.setTag(null);
        this.yearSpinner.setTag(null);
        this.categorySpinner.setTag(null);

        // Records this binding on the root view, so the view can lead back to it.
        setRootTag(view);
        // Must exist before invalidateAll below, because the first pass hands this listener to
        // saveButton and only that pass attaches it. The id 1 is passed on, but onClick does not
        // look at it.
        clickListener = new ClickListener(this, 1);
        // Sets the full rebind bit so the first pass reads every holder, registers every slot and
        // attaches every listener.
        invalidateAll();
    }

    /**
     * Replaces the flags instead of OR-ing into them, yet loses nothing: every read and write mask
     * in executeBindings includes 0x8000. For example, pending bits 0x1000 | 0x4000 become 0x8000,
     * and 0x8000 & 0xd000 is still non-zero, so the selected city is re-read anyway.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x8000L;
        }
        requestRebind();
    }

    /**
     * Starts out true because of the initial -1 and stays true until a pass clears the flags.
     * After that it turns true again as soon as any single bit is set.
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
     * Only variable id 48 is accepted; any other id returns false and changes nothing.
     * setViewModel reports a change under the same id, 48.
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
     * Stores the view model first, so the pass that this rebind starts reads the new object's
     * holders. A null view model is allowed: every read block then passes null holders and writes
     * null, false or no selection to the views.
     */
    @Override
    public void setViewModel(TaxiDetailViewModel viewModel) {
        // The field is stored before the bit is set, so the next pass reads the new view model.
        // Every read mask in executeBindings() includes 0x4000, so a new view model re-reads all fourteen
        // fields. The 0x8000 bit is not set here, so listeners are not attached again.
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x4000L;
        }
        // Tells anything observing this binding that the view model changed, and schedules a pass
        // to apply the new bit.
        notifyPropertyChanged(48);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Maps local field id n to dirty bit 1 << n. For example, id 12 maps to bit 0x1000. An id
        // outside 0 to 13 returns false and marks nothing. A non-null object that is not an androidx.lifecycle.MutableLiveData
        // throws ClassCastException at the cast.
        switch (localFieldId) {
            // Each case hands only fieldId on to its own method. That method does the bit marking
            // and supplies the return value.
            case 0: {
                androidx.lifecycle.MutableLiveData liveData = (androidx.lifecycle.MutableLiveData) object;
                return onChangeViewModelNbPlaces(fieldId);
            }
            case 1: {
                androidx.lifecycle.MutableLiveData liveData = (androidx.lifecycle.MutableLiveData) object;
                return onChangeViewModelCompanies(fieldId);
            }
            case 2: {
                androidx.lifecycle.MutableLiveData liveData = (androidx.lifecycle.MutableLiveData) object;
                return onChangeViewModelCheckPets(fieldId);
            }
            case 3: {
                androidx.lifecycle.MutableLiveData liveData = (androidx.lifecycle.MutableLiveData) object;
                return onChangeViewModelCheckAirCondition(fieldId);
            }
            case 4: {
                androidx.lifecycle.MutableLiveData liveData = (androidx.lifecycle.MutableLiveData) object;
                return onChangeViewModelType(fieldId);
            }
            case 5: {
                androidx.lifecycle.MutableLiveData liveData = (androidx.lifecycle.MutableLiveData) object;
                return onChangeViewModelLicenceNumber(fieldId);
            }
            case 6: {
                androidx.lifecycle.MutableLiveData liveData = (androidx.lifecycle.MutableLiveData) object;
                return onChangeViewModelCompanyType(fieldId);
            }
            case 7: {
                androidx.lifecycle.MutableLiveData liveData = (androidx.lifecycle.MutableLiveData) object;
                return onChangeViewModelRegistrationNumber(fieldId);
            }
            case 8: {
                androidx.lifecycle.MutableLiveData liveData = (androidx.lifecycle.MutableLiveData) object;
                return onChangeViewModelDate(fieldId);
            }
            case 9: {
                androidx.lifecycle.MutableLiveData liveData = (androidx.lifecycle.MutableLiveData) object;
                return onChangeViewModelCities(fieldId);
            }
            case 10: {
                androidx.lifecycle.MutableLiveData liveData = (androidx.lifecycle.MutableLiveData) object;
                return onChangeViewModelBrand(fieldId);
            }
            case 11: {
                androidx.lifecycle.MutableLiveData liveData = (androidx.lifecycle.MutableLiveData) object;
                return onChangeViewModelCompanyTypes(fieldId);
            }
            case 12: {
                androidx.lifecycle.MutableLiveData liveData = (androidx.lifecycle.MutableLiveData) object;
                return onChangeViewModelSelectedCity(fieldId);
            }
            case 13: {
                androidx.lifecycle.MutableLiveData liveData = (androidx.lifecycle.MutableLiveData) object;
                return onChangeViewModelCompany(fieldId);
            }
        }
        return false;
    }

    /**
     * Returns true only for fieldId 0, and only then sets the bit; any other fieldId changes no
     * state. Bit 0x1 makes the next pass re-read nbPlaces and rewrite colorInput.
     */
    public final boolean onChangeViewModelNbPlaces(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x2 makes the next pass re-read companies and reset the items of yearSpinner. The
     * selection of yearSpinner is not rewritten for this bit alone.
     */
    public final boolean onChangeViewModelCompanies(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x4 makes the next pass re-read checkPets and set the checked state of activeCheckBox.
     */
    public final boolean onChangeViewModelCheckPets(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x8 makes the next pass re-read checkAirCondition and set the checked state of
     * termsCheckBox.
     */
    public final boolean onChangeViewModelCheckAirCondition(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x10 makes the next pass re-read type and rewrite phoneInput.
     */
    public final boolean onChangeViewModelType(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x20 makes the next pass re-read licenceNumber and rewrite nameInput.
     */
    public final boolean onChangeViewModelLicenceNumber(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x40 makes the next pass re-read companyType and set the selection of categorySpinner.
     */
    public final boolean onChangeViewModelCompanyType(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x80 makes the next pass re-read registrationNumber and rewrite modelInput.
     */
    public final boolean onChangeViewModelRegistrationNumber(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x100 makes the next pass re-read date and rewrite plateInput.
     */
    public final boolean onChangeViewModelDate(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x200 makes the next pass re-read cities and reset the items of makeSpinner.
     */
    public final boolean onChangeViewModelCities(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x400 makes the next pass re-read brand and rewrite emailInput.
     */
    public final boolean onChangeViewModelBrand(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x800 makes the next pass re-read companyTypes and reset the items of categorySpinner.
     */
    public final boolean onChangeViewModelCompanyTypes(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x1000 makes the next pass re-read selectedCity and set the selection of makeSpinner.
     * The city list itself is not reset for this bit.
     */
    public final boolean onChangeViewModelSelectedCity(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x2000 makes the next pass re-read company and set the selection of yearSpinner.
     */
    public final boolean onChangeViewModelCompany(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs in two phases. First it reads each dirty holder into a local, then it writes the views,
     * and both phases use the same mask for each field. Each mask is the field's own bit OR
     * 0xc000, so a field change, a new view model or a full rebind all select it. For example, a
     * brand edit sets only 0x400: just the 0xc400 blocks pass, and the pass reads brand and writes
     * emailInput and nothing else.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags under the lock means a change that lands while the views
        // are being written sets fresh bits. Those bits are left for the next pass instead of
        // being wiped by this one.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.util.List<tn.anypli.taxi216.data.model.Company> viewModelCompanies = null;
        java.lang.String viewModelBrand = null;
        tn.anypli.taxi216.data.model.city.City viewModelSelectedCity = null;
        java.util.List<tn.anypli.taxi216.data.model.CompanyType> viewModelCompanyTypes = null;
        java.lang.String viewModelNbPlaces = null;
        boolean viewModelCheckPets = false;
        tn.anypli.taxi216.data.model.CompanyType viewModelCompanyType = null;
        boolean viewModelCheckAirCondition = false;
        java.lang.String viewModelType = null;
        java.lang.String viewModelLicenceNumber = null;
        tn.anypli.taxi216.data.model.Company viewModelCompany = null;
        java.lang.String viewModelRegistrationNumber = null;
        java.util.List<tn.anypli.taxi216.data.model.city.City> viewModelCities = null;
        java.lang.String viewModelDate = null;
        androidx.lifecycle.MutableLiveData<City> viewModelSelectedCity6 = null;
        androidx.lifecycle.MutableLiveData<List<Company>> viewModelCompanies5 = null;
        androidx.lifecycle.MutableLiveData<String> viewModelNbPlaces0 = null;
        androidx.lifecycle.MutableLiveData<String> viewModelBrand10 = null;
        tn.anypli.taxi216.data.model.city.City viewModelSelectedCityGet = null;
        androidx.lifecycle.MutableLiveData<List<City>> viewModelCities9 = null;
        androidx.lifecycle.MutableLiveData<List<CompanyType>> viewModelCompanyTypes11 = null;
        androidx.lifecycle.MutableLiveData<String> viewModelDate8 = null;
        tn.anypli.taxi216.data.model.CompanyType viewModelCompanyTypeGet = null;
        androidx.lifecycle.MutableLiveData<String> viewModelRegistrationNumber7 = null;
        androidx.lifecycle.MutableLiveData<String> viewModelLicenceNumber4 = null;
        tn.anypli.taxi216.data.model.Company viewModelCompanyGet = null;
        androidx.lifecycle.MutableLiveData<String> viewModelType3 = null;
        androidx.lifecycle.MutableLiveData<Company> viewModelCompany13 = null;
        androidx.lifecycle.MutableLiveData<Boolean> viewModelCheckAirCondition2 = null;
        androidx.lifecycle.MutableLiveData<Boolean> viewModelCheckPets1 = null;
        androidx.lifecycle.MutableLiveData<CompanyType> viewModelCompanyType12 = null;
        TaxiDetailViewModel viewModel = this.viewModel;
        java.lang.Boolean viewModelCheckPetsGet = null;
        java.lang.Boolean viewModelCheckAirConditionGet = null;

        // The mask 0xffff covers all sixteen bits, so this outer test only skips the read phase
        // when no bit is set at all.
        if ((dirtyFlags & 0xffffL) != 0) {


            // 0xc001 is bit 0 for nbPlaces plus 0x4000 for a new view model plus 0x8000 for a full
            // rebind.
            if ((dirtyFlags & 0xc001L) != 0) {

                    // With no view model, the holder stays null. It is still passed to updateLiveDataRegistration(0, ...)
                    // and the value stays null, so the view is written with null.
                    if (viewModel != null) {
                        // read viewModel.nbPlaces
                        viewModelNbPlaces0 = viewModel.nbPlaces;
                    }
                    // Ties local field id 0 to whichever holder the current view model has. Later
                    // changes to that holder come back through onFieldChange with id 0, which sets
                    // bit 0x1.
                    updateLiveDataRegistration(0, viewModelNbPlaces0);


                    if (viewModelNbPlaces0 != null) {
                        // read viewModel.nbPlaces.getValue()
                        viewModelNbPlaces = viewModelNbPlaces0.getValue();
                    }
            }
            if ((dirtyFlags & 0xc002L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.companies
                        viewModelCompanies5 = viewModel.companies;
                    }
                    // Slot 1 must match case 1 in onFieldChange, or a change to companies would
                    // mark the wrong bit.
                    updateLiveDataRegistration(1, viewModelCompanies5);


                    if (viewModelCompanies5 != null) {
                        // read viewModel.companies.getValue()
                        viewModelCompanies = viewModelCompanies5.getValue();
                    }
            }
            // The checked value is unboxed after the null checks. A null holder or a null value
            // therefore gives false rather than throwing.
            if ((dirtyFlags & 0xc004L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.checkPets
                        viewModelCheckPets1 = viewModel.checkPets;
                    }
                    updateLiveDataRegistration(2, viewModelCheckPets1);


                    if (viewModelCheckPets1 != null) {
                        // read viewModel.checkPets.getValue()
                        viewModelCheckPetsGet = viewModelCheckPets1.getValue();
                    }


                    // read safeUnbox(viewModel.checkPets.getValue())
                    viewModelCheckPets = ViewDataBinding.safeUnbox(viewModelCheckPetsGet);
            }
            if ((dirtyFlags & 0xc008L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.checkAirCondition
                        viewModelCheckAirCondition2 = viewModel.checkAirCondition;
                    }
                    // Registering slot 3 is what lets a later checkAirCondition change set bit 0x8
                    // through onFieldChange.
                    updateLiveDataRegistration(3, viewModelCheckAirCondition2);


                    if (viewModelCheckAirCondition2 != null) {
                        // read viewModel.checkAirCondition.getValue()
                        viewModelCheckAirConditionGet = viewModelCheckAirCondition2.getValue();
                    }


                    // read safeUnbox(viewModel.checkAirCondition.getValue())
                    viewModelCheckAirCondition = ViewDataBinding.safeUnbox(viewModelCheckAirConditionGet);
            }
            if ((dirtyFlags & 0xc010L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.type
                        viewModelType3 = viewModel.type;
                    }
                    // Slot 4 pairs with the type holder. Its value is shown in phoneInput.
                    updateLiveDataRegistration(4, viewModelType3);


                    if (viewModelType3 != null) {
                        // read viewModel.type.getValue()
                        viewModelType = viewModelType3.getValue();
                    }
            }
            if ((dirtyFlags & 0xc020L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.licenceNumber
                        viewModelLicenceNumber4 = viewModel.licenceNumber;
                    }
                    // Slot 5 pairs with licenceNumber. Its value is shown in nameInput.
                    updateLiveDataRegistration(5, viewModelLicenceNumber4);


                    if (viewModelLicenceNumber4 != null) {
                        // read viewModel.licenceNumber.getValue()
                        viewModelLicenceNumber = viewModelLicenceNumber4.getValue();
                    }
            }
            if ((dirtyFlags & 0xc040L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.companyType
                        viewModelCompanyType12 = viewModel.companyType;
                    }
                    // Slot 6 pairs with companyType, which drives the selection of
                    // categorySpinner.
                    updateLiveDataRegistration(6, viewModelCompanyType12);


                    if (viewModelCompanyType12 != null) {
                        // read viewModel.companyType.getValue()
                        viewModelCompanyTypeGet = viewModelCompanyType12.getValue();
                    }


                    // The value is copied out unchanged; a null holder or value leaves it null.
                    viewModelCompanyType = viewModelCompanyTypeGet;
            }
            if ((dirtyFlags & 0xc080L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.registrationNumber
                        viewModelRegistrationNumber7 = viewModel.registrationNumber;
                    }
                    // Slot 7 pairs with registrationNumber, which is shown in modelInput.
                    updateLiveDataRegistration(7, viewModelRegistrationNumber7);


                    if (viewModelRegistrationNumber7 != null) {
                        // read viewModel.registrationNumber.getValue()
                        viewModelRegistrationNumber = viewModelRegistrationNumber7.getValue();
                    }
            }
            if ((dirtyFlags & 0xc100L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.date
                        viewModelDate8 = viewModel.date;
                    }
                    // Slot 8 pairs with date, which is shown in plateInput.
                    updateLiveDataRegistration(8, viewModelDate8);


                    if (viewModelDate8 != null) {
                        // read viewModel.date.getValue()
                        viewModelDate = viewModelDate8.getValue();
                    }
            }
            if ((dirtyFlags & 0xc200L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.cities
                        viewModelCities9 = viewModel.cities;
                    }
                    // Slot 9 pairs with cities, the item list of makeSpinner.
                    updateLiveDataRegistration(9, viewModelCities9);


                    if (viewModelCities9 != null) {
                        // read viewModel.cities.getValue()
                        viewModelCities = viewModelCities9.getValue();
                    }
            }
            if ((dirtyFlags & 0xc400L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.brand
                        viewModelBrand10 = viewModel.brand;
                    }
                    // Slot 10 pairs with brand, which is shown in emailInput.
                    updateLiveDataRegistration(10, viewModelBrand10);


                    if (viewModelBrand10 != null) {
                        // read viewModel.brand.getValue()
                        viewModelBrand = viewModelBrand10.getValue();
                    }
            }
            if ((dirtyFlags & 0xc800L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.companyTypes
                        viewModelCompanyTypes11 = viewModel.companyTypes;
                    }
                    // Slot 11 pairs with companyTypes, the item list of categorySpinner.
                    updateLiveDataRegistration(11, viewModelCompanyTypes11);


                    if (viewModelCompanyTypes11 != null) {
                        // read viewModel.companyTypes.getValue()
                        viewModelCompanyTypes = viewModelCompanyTypes11.getValue();
                    }
            }
            // 0xd000 is bit 12, 0x1000 for selectedCity, plus 0x4000 and 0x8000. Like every mask
            // here it keeps the same two upper bits.
            if ((dirtyFlags & 0xd000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.selectedCity
                        viewModelSelectedCity6 = viewModel.selectedCity;
                    }
                    updateLiveDataRegistration(12, viewModelSelectedCity6);


                    if (viewModelSelectedCity6 != null) {
                        // read viewModel.selectedCity.getValue()
                        viewModelSelectedCityGet = viewModelSelectedCity6.getValue();
                    }


                    viewModelSelectedCity = viewModelSelectedCityGet;
            }
            // 0xe000 is bit 13, 0x2000 for company, plus 0x4000 and 0x8000.
            if ((dirtyFlags & 0xe000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.company
                        viewModelCompany13 = viewModel.company;
                    }
                    updateLiveDataRegistration(13, viewModelCompany13);


                    if (viewModelCompany13 != null) {
                        // read viewModel.company.getValue()
                        viewModelCompanyGet = viewModelCompany13.getValue();
                    }


                    viewModelCompany = viewModelCompanyGet;
            }
        }


        // This is the same mask as the licenceNumber read block, so the text written here is the
        // value just read. It is written even when that value is null.
        if ((dirtyFlags & 0xc020L) != 0) {

            TextViewBindingAdapter.setText(this.nameInput, viewModelLicenceNumber);
        }
        // Only invalidateAll() sets 0x8000, so these are attached once per full rebind and never on a field
        // change or a new view model. plateInput gets no inverse callback, so edits to it are not
        // written back to date.
        if ((dirtyFlags & 0x8000L) != 0) {
            // listeners are attached only once, on a full rebind

            TextViewBindingAdapter.setTextWatcher(this.nameInput, null, null, null, cityTagCallback);
            // Each text watcher is paired with one inverse callback. Here emailInput feeds
            // companyTagCallback, which writes brand.
            TextViewBindingAdapter.setTextWatcher(this.emailInput, null, null, null, companyTagCallback);
            // phoneInput edits go to insuranceTagCallback, which writes type.
            TextViewBindingAdapter.setTextWatcher(this.phoneInput, null, null, null, insuranceTagCallback);
            // Checking or unchecking termsCheckBox runs checkedCallback, which writes
            // checkAirCondition.
            CompoundButtonBindingAdapter.setListeners(this.termsCheckBox, null, checkedCallback);
            // modelInput edits go to cityNameCallback, which writes registrationNumber.
            TextViewBindingAdapter.setTextWatcher(this.modelInput, null, null, null, cityNameCallback);
            // colorInput edits go to companyNameCallback, which writes nbPlaces.
            TextViewBindingAdapter.setTextWatcher(this.colorInput, null, null, null, companyNameCallback);
            // activeCheckBox changes run checkedCallback2, which writes checkPets.
            CompoundButtonBindingAdapter.setListeners(this.activeCheckBox, null, checkedCallback2);
            // A click on saveButton reaches onClick through clickListener.
            ViewBindingAdapters.setOnClick(this.saveButton, clickListener);
            // Selection changes on makeSpinner run citySpinnerCallback, which writes selectedCity.
            ViewBindingAdapters.setSelectedItemListener(this.makeSpinner, citySpinnerCallback);
            // Selection changes on yearSpinner run companySpinnerCallback, which writes company.
            ViewBindingAdapters.setSelectedItemListener(this.yearSpinner, companySpinnerCallback);
            // Selection changes on categorySpinner run companyTypeSpinnerCallback, which writes
            // companyType.
            ViewBindingAdapters.setSelectedItemListener(this.categorySpinner, companyTypeSpinnerCallback);
        }
        if ((dirtyFlags & 0xc400L) != 0) {

            TextViewBindingAdapter.setText(this.emailInput, viewModelBrand);
        }
        if ((dirtyFlags & 0xc010L) != 0) {

            TextViewBindingAdapter.setText(this.phoneInput, viewModelType);
        }
        if ((dirtyFlags & 0xc008L) != 0) {

            // The box is unchecked when the holder or its value is null, because the read block
            // unboxed that case to false.
            CompoundButtonBindingAdapter.setChecked(this.termsCheckBox, viewModelCheckAirCondition);
        }
        if ((dirtyFlags & 0xc100L) != 0) {

            // Text flows only from date to plateInput. This is the one text field that the full
            // rebind block gives no watcher.
            TextViewBindingAdapter.setText(this.plateInput, viewModelDate);
        }
        if ((dirtyFlags & 0xc080L) != 0) {

            TextViewBindingAdapter.setText(this.modelInput, viewModelRegistrationNumber);
        }
        if ((dirtyFlags & 0xc001L) != 0) {

            TextViewBindingAdapter.setText(this.colorInput, viewModelNbPlaces);
        }
        if ((dirtyFlags & 0xc004L) != 0) {

            CompoundButtonBindingAdapter.setChecked(this.activeCheckBox, viewModelCheckPets);
        }
        if ((dirtyFlags & 0xd000L) != 0) {

            // makeSpinner takes its selection from selectedCity and its items from cities. The two
            // are written by separate blocks, so either can change without the other.
            ViewBindingAdapters.setSelectedItem(this.makeSpinner, viewModelSelectedCity);
        }
        if ((dirtyFlags & 0xc200L) != 0) {

            ViewBindingAdapters.setItems(this.makeSpinner, (java.util.List<tn.anypli.taxi216.data.model.city.City>)viewModelCities);
        }
        if ((dirtyFlags & 0xe000L) != 0) {

            // The cast only fixes the overload of setSelectedItem that is called. The value was
            // already read with this type.
            ViewBindingAdapters.setSelectedItem(this.yearSpinner, (tn.anypli.taxi216.data.model.Company)viewModelCompany);
        }
        if ((dirtyFlags & 0xc002L) != 0) {

            // yearSpinner lists companies, and its selection, written above, comes from company.
            ViewBindingAdapters.setItems(this.yearSpinner, (java.util.List<tn.anypli.taxi216.data.model.Company>)viewModelCompanies);
        }
        if ((dirtyFlags & 0xc040L) != 0) {

            ViewBindingAdapters.setSelectedItem(this.categorySpinner, (tn.anypli.taxi216.data.model.CompanyType)viewModelCompanyType);
        }
        if ((dirtyFlags & 0xc800L) != 0) {

            // categorySpinner lists companyTypes, and its selection, written above, comes from
            // companyType.
            ViewBindingAdapters.setItems(this.categorySpinner, (java.util.List<tn.anypli.taxi216.data.model.CompanyType>)viewModelCompanyTypes);
        }
    }

    /**
     * Copies the text of nameInput into licenceNumber. When the view model or its holder is null,
     * the edit is dropped and nothing is stored. The setValue call notifies the holder's
     * observers, so the slot 5 registration sets bit 0x20, and a later pass writes the text back
     * into nameInput.
     */
    public androidx.databinding.InverseBindingListener cityTagCallback = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            String value = TextViewBindingAdapter.getTextString(nameInput);
            // Inverse of viewModel.licenceNumber
            TaxiDetailViewModel connectCast = viewModel;
            boolean connectLeft = (connectCast != null);
            boolean connectLeft3 = false;
            if (connectLeft) {
                if (connectCast != null) {
                    androidx.lifecycle.MutableLiveData<String> licenceNumber = connectCast.licenceNumber;
                    connectLeft3 = (licenceNumber != null);
                    if (connectLeft3) {
                        licenceNumber.setValue(value);
                    }
                }
            }
        }
    };

    /**
     * Copies the text of emailInput into brand, which in turn sets bit 0x400 through slot 10. A
     * null view model or holder drops the edit.
     */
    public androidx.databinding.InverseBindingListener companyTagCallback = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            String value = TextViewBindingAdapter.getTextString(emailInput);
            // Inverse of viewModel.brand
            TaxiDetailViewModel connectCast = viewModel;
            boolean connectLeft = (connectCast != null);
            boolean connectLeft3 = false;
            if (connectLeft) {
                if (connectCast != null) {
                    androidx.lifecycle.MutableLiveData<String> brand = connectCast.brand;
                    connectLeft3 = (brand != null);
                    if (connectLeft3) {
                        brand.setValue(value);
                    }
                }
            }
        }
    };

    /**
     * Copies the text of phoneInput into type, which sets bit 0x10 through slot 4. A null view
     * model or holder drops the edit.
     */
    public androidx.databinding.InverseBindingListener insuranceTagCallback = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            String value = TextViewBindingAdapter.getTextString(phoneInput);
            // Inverse of viewModel.type
            TaxiDetailViewModel connectCast = viewModel;
            boolean connectLeft = (connectCast != null);
            boolean connectLeft3 = false;
            if (connectLeft) {
                if (connectCast != null) {
                    androidx.lifecycle.MutableLiveData<String> type = connectCast.type;
                    connectLeft3 = (type != null);
                    if (connectLeft3) {
                        type.setValue(value);
                    }
                }
            }
        }
    };

    /**
     * Stores the checked state of termsCheckBox in checkAirCondition as a boxed Boolean, which
     * sets bit 0x8 through slot 3. A null view model or holder drops the change.
     */
    public androidx.databinding.InverseBindingListener checkedCallback = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            final boolean value = termsCheckBox.isChecked();
            // Inverse of viewModel.checkAirCondition
            TaxiDetailViewModel connectCast = viewModel;
            boolean connectLeft = (connectCast != null);
            boolean connectLeft3 = false;
            if (connectLeft) {
                if (connectCast != null) {
                    androidx.lifecycle.MutableLiveData<Boolean> checkAirCondition = connectCast.checkAirCondition;
                    connectLeft3 = (checkAirCondition != null);
                    if (connectLeft3) {
                        checkAirCondition.setValue(value);
                    }
                }
            }
        }
    };

    /**
     * Copies the text of modelInput into registrationNumber, which sets bit 0x80 through slot 7. A
     * null view model or holder drops the edit.
     */
    public androidx.databinding.InverseBindingListener cityNameCallback = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            String value = TextViewBindingAdapter.getTextString(modelInput);
            // Inverse of viewModel.registrationNumber
            TaxiDetailViewModel connectCast = viewModel;
            boolean connectLeft = (connectCast != null);
            boolean connectLeft3 = false;
            if (connectLeft) {
                if (connectCast != null) {
                    androidx.lifecycle.MutableLiveData<String> registrationNumber = connectCast.registrationNumber;
                    connectLeft3 = (registrationNumber != null);
                    if (connectLeft3) {
                        registrationNumber.setValue(value);
                    }
                }
            }
        }
    };

    /**
     * Copies the text of colorInput into nbPlaces, which sets bit 0x1 through slot 0. A null view
     * model or holder drops the edit.
     */
    public androidx.databinding.InverseBindingListener companyNameCallback = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            String value = TextViewBindingAdapter.getTextString(colorInput);
            // Inverse of viewModel.nbPlaces
            TaxiDetailViewModel connectCast = viewModel;
            boolean connectLeft = (connectCast != null);
            boolean connectLeft3 = false;
            if (connectLeft) {
                if (connectCast != null) {
                    androidx.lifecycle.MutableLiveData<String> nbPlaces = connectCast.nbPlaces;
                    connectLeft3 = (nbPlaces != null);
                    if (connectLeft3) {
                        nbPlaces.setValue(value);
                    }
                }
            }
        }
    };

    /**
     * Stores the checked state of activeCheckBox in checkPets, which sets bit 0x4 through slot 2.
     * A null view model or holder drops the change.
     */
    public androidx.databinding.InverseBindingListener checkedCallback2 = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            final boolean value = activeCheckBox.isChecked();
            // Inverse of viewModel.checkPets
            TaxiDetailViewModel connectCast = viewModel;
            boolean connectLeft = (connectCast != null);
            boolean connectLeft3 = false;
            if (connectLeft) {
                if (connectCast != null) {
                    androidx.lifecycle.MutableLiveData<Boolean> checkPets = connectCast.checkPets;
                    connectLeft3 = (checkPets != null);
                    if (connectLeft3) {
                        checkPets.setValue(value);
                    }
                }
            }
        }
    };

    /**
     * Writes the item selected in makeSpinner to selectedCity, which sets bit 0x1000 through slot
     * 12. The cast throws ClassCastException if that item is a non-null object that is not a City;
     * a null item passes through as null.
     */
    public androidx.databinding.InverseBindingListener citySpinnerCallback = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            Object value = ViewBindingAdapters.getSelectedItem(makeSpinner);
            // Inverse of viewModel.selectedCity
            TaxiDetailViewModel connectCast = viewModel;
            boolean connectLeft = (connectCast != null);
            boolean connectLeft3 = false;
            if (connectLeft) {
                if (connectCast != null) {
                    androidx.lifecycle.MutableLiveData<City> selectedCity = connectCast.selectedCity;
                    connectLeft3 = (selectedCity != null);
                    if (connectLeft3) {
                        selectedCity.setValue((tn.anypli.taxi216.data.model.city.City)value);
                    }
                }
            }
        }
    };

    /**
     * Writes the item selected in yearSpinner to company, which sets bit 0x2000 through slot 13.
     * The cast throws if that item is not a Company and not null.
     */
    public androidx.databinding.InverseBindingListener companySpinnerCallback = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            Object value = ViewBindingAdapters.getSelectedItem(yearSpinner);
            // Inverse of viewModel.company
            TaxiDetailViewModel connectCast = viewModel;
            boolean connectLeft = (connectCast != null);
            boolean connectLeft3 = false;
            if (connectLeft) {
                if (connectCast != null) {
                    androidx.lifecycle.MutableLiveData<Company> company = connectCast.company;
                    connectLeft3 = (company != null);
                    if (connectLeft3) {
                        company.setValue((tn.anypli.taxi216.data.model.Company)value);
                    }
                }
            }
        }
    };

    /**
     * Writes the item selected in categorySpinner to companyType, which sets bit 0x40 through slot
     * 6. The cast throws if that item is not a CompanyType and not null.
     */
    public androidx.databinding.InverseBindingListener companyTypeSpinnerCallback = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            Object value = ViewBindingAdapters.getSelectedItem(categorySpinner);
            // Inverse of viewModel.companyType
            TaxiDetailViewModel connectCast = viewModel;
            boolean connectLeft = (connectCast != null);
            boolean connectLeft3 = false;
            if (connectLeft) {
                if (connectCast != null) {
                    androidx.lifecycle.MutableLiveData<CompanyType> companyType = connectCast.companyType;
                    connectLeft3 = (companyType != null);
                    if (connectLeft3) {
                        companyType.setValue((tn.anypli.taxi216.data.model.CompanyType)value);
                    }
                }
            }
        }
    };

    /**
     * Both arguments are ignored, so any click routed here does the same thing. The view model is
     * read into a local once, and with no view model the click does nothing.
     */
    @Override
    public final void onClick(int callbackArg_0, android.view.View callbackArg_1) {
        TaxiDetailViewModel viewModel = this.viewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;


        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            // Runs on the view model in its current state. The view holders already carry the
            // latest edits, because each inverse callback writes to them as the views change.
            viewModel.updateTaxiDetail();
        }
    }
    // flag mapping
    //   flag 0 (0x1L): viewModel.nbPlaces
    //   flag 1 (0x2L): viewModel.companies
    //   flag 2 (0x4L): viewModel.checkPets
    //   flag 3 (0x8L): viewModel.checkAirCondition
    //   flag 4 (0x10L): viewModel.type
    //   flag 5 (0x20L): viewModel.licenceNumber
    //   flag 6 (0x40L): viewModel.companyType
    //   flag 7 (0x80L): viewModel.registrationNumber
    //   flag 8 (0x100L): viewModel.date
    //   flag 9 (0x200L): viewModel.cities
    //   flag 10 (0x400L): viewModel.brand
    //   flag 11 (0x800L): viewModel.companyTypes
    //   flag 12 (0x1000L): viewModel.selectedCity
    //   flag 13 (0x2000L): viewModel.company
    //   flag 14 (0x4000L): viewModel
    //   flag 15 (0x8000L): full rebind
    // flag mapping end
}
