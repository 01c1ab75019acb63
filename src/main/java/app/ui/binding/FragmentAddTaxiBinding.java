/*
 * Connects the add-taxi form's views to an AddTaxiViewModel in both directions. Fifteen model
 * LiveData fields are observed through numbered slots 0–14. A change in slot n sets bit n of
 * mDirtyFlags, setModel sets 0x8000 and invalidateAll sets 0x10000, and executeBindings takes and
 * clears those bits, then re-reads and pushes to the views only the values whose own bit, the
 * model bit or the full bit is set. The InverseBindingListener fields, attached on the first full
 * pass, copy spinner selections, check states and edited text back into the model, and a click on
 * nameInput asks the model for a date dialog seeded from registerDate.
 */
package app.ui.binding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import app.di.addtaxi.AddTaxiViewModel;
import app.driver.alerts.NavigationEvent;
import app.databinding.adapters.ViewBindingAdapters;
import app.databinding.generated.callback.ClickListener;
import app.databinding.adapters.TextBindingAdapter;
import tn.anypli.taxi216.data.model.CarBrand;
import tn.anypli.taxi216.data.model.Company;
import tn.anypli.taxi216.data.model.CompanyType;
import tn.anypli.taxi216.data.model.TypeCar;
import tn.anypli.taxi216.global.enumeration.CarType;
import tn.anypli.taxi216.ui.shared.view.CustomToolbar;
import tn.anypli.taxi216chauffeur.R;

/**
 * The view fields (toolbar, the spinners, check boxes and edit texts) and model used below are
 * inherited from FilterBinding and are filled by the super constructor call from the bindings
 * array.
 */
public class FragmentAddTaxiBinding extends  FilterBinding implements ClickListener.ClickHandler {
    /**
     * Maps layout ids of views that only need to be located, not bound, to slots 12–18 of the
     * 19-slot bindings array that mapBindings fills.
     */
    public static final  SparseIntArray viewIds;
    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.carModelsDrawableAddTaxi,12);
        viewIds.put(R.id.numberPlacesDrawableAddTaxi,13);
        viewIds.put(R.id.carTypeDrawableAddTaxi,14);
        viewIds.put(R.id.editTextCarNumber,15);
        viewIds.put(R.id.textTunCarNumber,16);
        viewIds.put(R.id.imageviewInsuranceCompanySpinnerRegister,17);
        viewIds.put(R.id.imageviewInsuranceTypeSpinnerRegister,18);
    }
    /**
     * Slot 0 of the bindings array, the layout root; it is not part of the superclass arguments,
     * so it is held here.
     */
    public final ConstraintLayout rootLayout;

    /**
     * Routes clicks to onClick with source id 1; the first full pass attaches it to nameInput.
     */
    public final View.OnClickListener clickListener;
    /**
     * Runs when sortSpinner's selection changes and stores the selected item in selectedCarBrand.
     * The cast holds because sortSpinner's items come from the carBrands list. If no model is
     * bound or the field is null, the change is dropped. Setting the value fires the slot 11
     * observer, which sets bit 0x800, so the next pass writes the same selection back to
     * sortSpinner.
     */
    public InverseBindingListener carBrandListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            Object carBrand = ViewBindingAdapters.getSelectedItem(sortSpinner);
            AddTaxiViewModel taxiViewModel = model;
            if ((taxiViewModel != null)) {
                MutableLiveData<CarBrand> carModel = taxiViewModel.selectedCarBrand;
                if (carModel != null) {
                    carModel.setValue((CarBrand) carBrand);
                }
            }
        }
    };
    /**
     * Copies filterSpinner's selection into selectedTypeCar; the items come from typesCar, so the
     * cast to TypeCar matches, and the write comes back through slot 8 (bit 0x100).
     */
    public InverseBindingListener typeCarListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            Object typeCar = ViewBindingAdapters.getSelectedItem(filterSpinner);
            AddTaxiViewModel taxiViewModel = model;
            if ((taxiViewModel != null)) {
                MutableLiveData<TypeCar> carNumber = taxiViewModel.selectedTypeCar;
                if (carNumber != null) {
                    carNumber.setValue((TypeCar) typeCar);
                }
            }
        }
    };

    /**
     * Copies enabledCheckBox's checked state into checkAirCondition; the write is observed through
     * slot 3 (bit 0x8).
     */
    public InverseBindingListener airConditionListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            boolean isChecked = enabledCheckBox.isChecked();
            AddTaxiViewModel taxiViewModel = model;
            if ((taxiViewModel != null)) {
                MutableLiveData<Boolean> nameInput = taxiViewModel.checkAirCondition;
                if (nameInput != null) {
                    nameInput.setValue(isChecked);
                }
            }
        }
    };

    /**
     * Copies addressInput's current text into carNumberPrefix on each text change; the write is
     * observed through slot 9 (bit 0x200), which sets the text again on the next pass.
     */
    public InverseBindingListener plateNumberListener= new InverseBindingListener() {
        @Override
        public void onChange() {
            String plateNumber = TextBindingAdapter.getTextString(addressInput);
            AddTaxiViewModel taxiViewModel = model;
            if ((taxiViewModel != null)) {
                MutableLiveData<String> carType = taxiViewModel.carNumberPrefix;
                if (carType != null) {
                    carType.setValue(plateNumber);
                }

            }
        }
    };

    /**
     * Copies phoneInput's text into tunNumber; the write is observed through slot 10 (bit 0x400).
     */
    public InverseBindingListener tunNumberListener= new InverseBindingListener() {
        @Override
        public void onChange() {
            String tunNumber = TextBindingAdapter.getTextString(phoneInput);
            AddTaxiViewModel taxiViewModel = model;
            if ((taxiViewModel != null)) {
                MutableLiveData<String> carType = taxiViewModel.tunNumber;
                if (carType != null) {
                    carType.setValue(tunNumber);
                }

            }
        }
    };
    /**
     * Copies citySpinner's selection into selectedCarType; the spinner's items come from carTypes
     * (slot 1), and the write is observed through slot 6 (bit 0x40).
     */
    public InverseBindingListener carTypeListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            Object carType = ViewBindingAdapters.getSelectedItem(citySpinner);
            AddTaxiViewModel taxiViewModel = model;
            if ((taxiViewModel != null)) {
                MutableLiveData<CarType> carTypeMutableLiveData = taxiViewModel.selectedCarType;
                if (carTypeMutableLiveData != null) {
                    carTypeMutableLiveData.setValue((CarType) carType);
                }
            }
        }
    };
    /**
     * Copies activeCheckBox's checked state into checkPets; the write is observed through slot 2
     * (bit 0x4).
     */
    public InverseBindingListener smokingListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            boolean isChecked = activeCheckBox.isChecked();
            AddTaxiViewModel taxiViewModel = model;
            if ((taxiViewModel != null)) {
                MutableLiveData<Boolean> carTypeMutableLiveData = taxiViewModel.checkPets;
                if (carTypeMutableLiveData != null) {
                    carTypeMutableLiveData.setValue(isChecked);
                }
            }
        }
    };
    /**
     * Copies typeSpinner's selection into selectedCompany; the items come from companies (slot 0),
     * and the write is observed through slot 14 (bit 0x4000).
     */
    public InverseBindingListener companyListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            Object carType = ViewBindingAdapters.getSelectedItem(typeSpinner);
            AddTaxiViewModel taxiViewModel = model;
            if ((taxiViewModel != null)) {
                MutableLiveData<Company> carTypeMutableLiveData = taxiViewModel.selectedCompany;
                if (carTypeMutableLiveData != null) {
                    carTypeMutableLiveData.setValue((Company) carType);
                }
            }
        }
    };
    /**
     * Copies statusSpinner's selection into selectedCompanyType; the items come from companyTypes
     * (slot 13), and the write is observed through slot 5 (bit 0x20).
     */
    public InverseBindingListener companyTypeListener= new InverseBindingListener() {
        @Override
        public void onChange() {
            Object carType = ViewBindingAdapters.getSelectedItem(statusSpinner);
            AddTaxiViewModel taxiViewModel = model;
            if ((taxiViewModel != null)) {
                MutableLiveData<CompanyType> carTypeMutableLiveData = taxiViewModel.selectedCompanyType;
                if (carTypeMutableLiveData != null) {
                    carTypeMutableLiveData.setValue((CompanyType) carType);
                }
            }
        }
    };
    /**
     * Bits 0–14 mark the LiveData slot with the same number as changed, 0x8000 marks a new model
     * and 0x10000 a full rebind. The field starts with every bit set and is replaced by
     * invalidateAll in the constructor; reads and writes happen while synchronized on this
     * binding.
     */
    public long mDirtyFlags  = -1L;

    /**
     * mapBindings walks the root view and fills 19 slots: views tagged in the layout by their tag
     * index, the rest through viewIds.
     */
    public FragmentAddTaxiBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, (ViewDataBinding.IncludedLayouts)null, viewIds));
    }

    private FragmentAddTaxiBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 15 is the number of LiveData slots the base class tracks, matching cases 0–14 of
        // onFieldChange.
        super(bindingComponent, root, 15
                , (CustomToolbar) bindings[1]
                , (AppCompatSpinner) bindings[2]
                , (AppCompatImageView) bindings[12]
                , (AppCompatSpinner) bindings[4]
                , (AppCompatImageView) bindings[14]
                , (AppCompatCheckBox) bindings[10]
                , (AppCompatEditText) bindings[7]
                , (ConstraintLayout) bindings[15]
                , (AppCompatEditText) bindings[5]
                , (AppCompatEditText) bindings[6]
                , (AppCompatImageView) bindings[17]
                , (AppCompatImageView) bindings[18]
                , (AppCompatSpinner) bindings[3]
                , (AppCompatImageView) bindings[13]
                , (AppCompatCheckBox) bindings[11]
                , (AppCompatSpinner) bindings[8]
                , (AppCompatSpinner) bindings[9]
                , (AppCompatTextView) bindings[16]);
        // Clears the layout tags mapBindings used to find these views, now that the views are held
        // in fields.
        this.toolbar.setTag((Object)null);
        this.sortSpinner.setTag((Object)null);
        this.filterSpinner.setTag((Object)null);
        this.enabledCheckBox.setTag((Object)null);
        this.nameInput.setTag((Object)null);
        this.addressInput.setTag((Object)null);
        this.phoneInput.setTag((Object)null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag((Object)null);
        this.citySpinner.setTag((Object)null);
        this.activeCheckBox.setTag((Object)null);
        this.typeSpinner.setTag((Object)null);
        this.statusSpinner.setTag((Object)null);
        // Stores this binding on the root view so it can be looked up from that view later.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);

        // Created before invalidateAll, because the first pass attaches it to nameInput.
        this.clickListener = new ClickListener(this, 1);

        // Schedules the first pass with only 0x10000 set, which runs every block and attaches all
        // listeners.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so pending per-slot bits are dropped; nothing is lost
                // because every block's mask in executeBindings includes 0x10000.
                mDirtyFlags = 65536L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Id 48 is the model variable; any other id returns false to report that this binding has
        // no such variable.
        switch (variableId) {
            case 48:
                setModel((AddTaxiViewModel) variable);
                return true;
            default:
                return false;
        }
    }

    @Override
    public void setModel(AddTaxiViewModel viewModel) {
        // The model is stored before its bit is set, so a pass triggered after this point reads
        // the new model.
        this.model = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8000L;
        }
        // Notifies observers of this binding that property 48 changed before the rebind is
        // requested.
        notifyPropertyChanged(48);
        super.requestRebind();
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelLoadedCompanies(fieldId);
            case 1:
                return onChangeViewModelLoadedTypes(fieldId);
            case 2:
                return onChangeViewModelSmoking(fieldId);
            case 3:
                return onChangeViewModelAirCondition(fieldId);
            case 4:
                return onChangeViewModelCarModels(fieldId);
            case 5:
                return onChangeViewModelCompanyType(fieldId);
            case 6:
                return onChangeViewModelCarType(fieldId);
            case 7:
                return onChangeViewModelCarNumber(fieldId);
            case 8:
                return onChangeViewModelTypeCar(fieldId);
            case 9:
                return onChangeViewModelPlateNumber(fieldId);
            case 10:
                return onChangeViewModelTunNumber(fieldId);
            case 11:
                return onChangeViewModelCarBrand(fieldId);
            case 12:
                return onChangeViewModelPlaces(fieldId);
            case 13:
                return onChangeViewModelCompanyList(fieldId);
            case 14:
                return onChangeViewModelCompany(fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 denotes a change of the whole value; any other id is ignored and reported as
     * unhandled. The same pattern is repeated for each slot below, each with its own bit.
     */
    public final boolean onChangeViewModelLoadedCompanies(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelLoadedTypes(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelSmoking(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelAirCondition(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelCarModels(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelCompanyType(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelCarType(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 7 is registered in executeBindings to registerDate, so bit 0x80 refreshes nameInput's
     * text.
     */
    public final boolean onChangeViewModelCarNumber(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelTypeCar(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeViewModelPlateNumber(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeViewModelTunNumber(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelCarBrand(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelPlaces(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 13 is registered to companyTypes, which feeds statusSpinner's item list.
     */
    public final boolean onChangeViewModelCompanyList(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeViewModelCompany(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a change arriving during the pass
        // sets fresh bits for a later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults (null, false) are what the views receive when no model is bound or a
        // LiveData field is null, which clears selections, text and checks.
        java.util.List<CompanyType> viewModelCompanyTypeCompanyTypes = null;
        CompanyType viewModelCompanyTypeSelectedCompanyTypeGetValue = null;
        java.util.List<CarBrand> viewModelCarBrandsCarBrands = null;
        CarType viewModelCarTypeSelectedCarTypeGetValue = null;
        boolean viewModelSmokingCheckPetsGetValue = false;
        String viewModelRegisterDateGetValue = null;
        String viewModelCarNumberPrefixCarNumberPrefixGetValue = null;
        String viewModelTunNumberTunNumberGetValue = null;
        List<TypeCar> viewModelTypesCarTypesCar = null;
        boolean viewModelAirConditionCheckAirConditionGetValue = false;
        List<Company> viewModelCompaniesCompanies = null;
        CarBrand viewModelCarModelsSelectedCarBrandGetValue = null;
        TypeCar viewModelTypeCarSelectedTypeCarGetValue = null;
        Company viewModelCompanySelectedCompanyGetValue = null;
        java.util.List<CarType> viewModelCarTypesCarTypes = null;
        AddTaxiViewModel viewModel = model;
        // Mask 0x18001 is 0x10000 | 0x8000 | 0x1, so this block runs on a full rebind, a new
        // model, or a change in slot 0. For example, after setModel alone the flags are 0x8000 and
        // every block except the listener setup at 637 runs.
        if ((dirtyFlags & 0x18001L) != 0) {
                LiveData<?> viewModelCompanies = null;

                if (viewModel != null) {
                    // read viewModel.companies
                    viewModelCompanies = viewModel.companies;
                }
                // Points slot 0 at the current LiveData, replacing any earlier registration in
                // that slot; passing null leaves the slot unobserved.
                updateLiveDataRegistration(0, viewModelCompanies);
                if (viewModelCompanies != null) {
                    viewModelCompaniesCompanies = (List<Company>) viewModelCompanies.getValue();
                }
        }
        if ((dirtyFlags & 0x18002L) != 0) {
                LiveData<?> viewModelCarTypes = null;

                if (viewModel != null) {
                    // read viewModel.carTypes
                    viewModelCarTypes = viewModel.carTypes;
                }
                updateLiveDataRegistration(1, viewModelCarTypes);
                if (viewModelCarTypes != null) {
                    viewModelCarTypesCarTypes = (List<CarType>) viewModelCarTypes.getValue();
                }
        }
        if ((dirtyFlags & 0x18004L) != 0) {
                LiveData<?> viewModelCheckPets = null;

                if (viewModel != null) {
                    // read viewModel.checkPets
                    viewModelCheckPets = viewModel.checkPets;
                }
                updateLiveDataRegistration(2, viewModelCheckPets);
                // safeUnbox turns a null Boolean into false, so an unset value shows the box
                // unchecked.
                viewModelSmokingCheckPetsGetValue = safeUnbox(viewModelCheckPets != null ? (Boolean) viewModelCheckPets.getValue() : null);
        }
        if ((dirtyFlags & 0x18008L) != 0) {
                LiveData<?> viewModelCheckAirCondition = null;

                if (viewModel != null) {
                    // read viewModel.checkAirCondition
                    viewModelCheckAirCondition = viewModel.checkAirCondition;
                }
                updateLiveDataRegistration(3, viewModelCheckAirCondition);
                viewModelAirConditionCheckAirConditionGetValue = safeUnbox(viewModelCheckAirCondition != null ? (Boolean) viewModelCheckAirCondition.getValue() : null);
        }
        if ((dirtyFlags & 0x18010L) != 0) {
                LiveData<?> viewModelCarBrands = null;

                if (viewModel != null) {
                    // read viewModel.carBrands
                    viewModelCarBrands = viewModel.carBrands;
                }
                updateLiveDataRegistration(4, viewModelCarBrands);
                if (viewModelCarBrands != null) {
                    viewModelCarBrandsCarBrands = (List<CarBrand>) viewModelCarBrands.getValue();
                }
        }
        if ((dirtyFlags & 0x18020L) != 0) {
                LiveData<?> viewModelSelectedCompanyType = null;

                if (viewModel != null) {
                    // read viewModel.selectedCompanyType
                    viewModelSelectedCompanyType = viewModel.selectedCompanyType;
                }
                updateLiveDataRegistration(5, viewModelSelectedCompanyType);
                if (viewModelSelectedCompanyType != null) {
                    viewModelCompanyTypeSelectedCompanyTypeGetValue = (CompanyType) viewModelSelectedCompanyType.getValue();
                }
        }
        if ((dirtyFlags & 0x18040L) != 0) {
                LiveData<?> viewModelSelectedCarType = null;

                if (viewModel != null) {
                    // read viewModel.selectedCarType
                    viewModelSelectedCarType = viewModel.selectedCarType;
                }
                updateLiveDataRegistration(6, viewModelSelectedCarType);
                if (viewModelSelectedCarType != null) {
                    viewModelCarTypeSelectedCarTypeGetValue = (CarType) viewModelSelectedCarType.getValue();
                }
        }
        // registerDate uses slot 7 and bit 0x80; the string is shown as-is in nameInput.
        if ((dirtyFlags & 0x18080L) != 0) {
                LiveData<?> viewModelRegisterDate = null;

                if (viewModel != null) {
                    // read viewModel.registerDate
                    viewModelRegisterDate = viewModel.registerDate;
                }
                updateLiveDataRegistration(7, viewModelRegisterDate);
                if (viewModelRegisterDate != null) {
                    viewModelRegisterDateGetValue = (String) viewModelRegisterDate.getValue();
                }
        }
        if ((dirtyFlags & 0x18100L) != 0) {
                LiveData<?> viewModelSelectedTypeCar = null;

                if (viewModel != null) {
                    // read viewModel.selectedTypeCar
                    viewModelSelectedTypeCar = viewModel.selectedTypeCar;
                }
                updateLiveDataRegistration(8, viewModelSelectedTypeCar);
                if (viewModelSelectedTypeCar != null) {
                    viewModelTypeCarSelectedTypeCarGetValue = (TypeCar) viewModelSelectedTypeCar.getValue();
                }
        }
        if ((dirtyFlags & 0x18200L) != 0) {
                LiveData<?> viewModelCarNumberPrefix = null;

                if (viewModel != null) {
                    // read viewModel.carNumberPrefix
                    viewModelCarNumberPrefix = viewModel.carNumberPrefix;
                }
                updateLiveDataRegistration(9, viewModelCarNumberPrefix);
                if (viewModelCarNumberPrefix != null) {
                    viewModelCarNumberPrefixCarNumberPrefixGetValue = (String) viewModelCarNumberPrefix.getValue();
                }
        }
        if ((dirtyFlags & 0x18400L) != 0) {
            LiveData<?> viewModelTunNumber = null;

            if (viewModel != null) {
                // read viewModel.tunNumber
                viewModelTunNumber = viewModel.tunNumber;
            }
            updateLiveDataRegistration(10, viewModelTunNumber);
            if (viewModelTunNumber != null) {
                viewModelTunNumberTunNumberGetValue = (String) viewModelTunNumber.getValue();
            }
        }
        if ((dirtyFlags & 0x18800L) != 0) {
            LiveData<?> viewModelSelectedCarBrand = null;

            if (viewModel != null) {
                // read viewModel.selectedCarBrand
                viewModelSelectedCarBrand = viewModel.selectedCarBrand;
            }
            updateLiveDataRegistration(11, viewModelSelectedCarBrand);
            if (viewModelSelectedCarBrand != null) {
                viewModelCarModelsSelectedCarBrandGetValue = (CarBrand) viewModelSelectedCarBrand.getValue();
            }
        }
        // Mask 0x19000 holds bit 0x1000, slot 12 (typesCar), which feeds filterSpinner's items.
        if ((dirtyFlags & 0x19000L) != 0) {
            LiveData<?> viewModelTypesCar = null;

            if (viewModel != null) {
                // read viewModel.typesCar
                viewModelTypesCar = viewModel.typesCar;
            }
            updateLiveDataRegistration(12, viewModelTypesCar);
            if (viewModelTypesCar != null) {
                viewModelTypesCarTypesCar = (List<TypeCar>) viewModelTypesCar.getValue();
            }
        }
        // Mask 0x1a000 holds bit 0x2000, slot 13 (companyTypes).
        if ((dirtyFlags & 0x1a000L) != 0) {
            LiveData<?> viewModelCompanyTypes = null;

            if (viewModel != null) {
                // read viewModel.companyTypes
                viewModelCompanyTypes = viewModel.companyTypes;
            }
            updateLiveDataRegistration(13, viewModelCompanyTypes);
            if (viewModelCompanyTypes != null) {
                viewModelCompanyTypeCompanyTypes = (List<CompanyType>) viewModelCompanyTypes.getValue();
            }
        }
        // Mask 0x1c000 holds bit 0x4000, slot 14 (selectedCompany).
        if ((dirtyFlags & 0x1c000L) != 0) {
            LiveData<?> viewModelSelectedCompany = null;

            if (viewModel != null) {
                // read viewModel.selectedCompany
                viewModelSelectedCompany = viewModel.selectedCompany;
            }
            updateLiveDataRegistration(14, viewModelSelectedCompany);
            if (viewModelSelectedCompany != null) {
                viewModelCompanySelectedCompanyGetValue = (Company) viewModelSelectedCompany.getValue();
            }
        }
        // The toolbar listener changes only with the model itself, so only the model and full bits
        // apply here.
        if ((dirtyFlags & 0x18000L) != 0) {
            this.toolbar.setToolbarListener(viewModel);
        }
        if ((dirtyFlags & 0x18800L) != 0) {
            // Only the selected item is pushed here; sortSpinner's item list is pushed separately
            // at 651 under its own bit.
            ViewBindingAdapters.setSelectedItem(this.sortSpinner, viewModelCarModelsSelectedCarBrandGetValue);
        }
        if ((dirtyFlags & 0x10000L) != 0) {
            // listeners are attached only once, on the first binding pass
            ViewBindingAdapters.setSelectedItemListener(this.sortSpinner, carBrandListener);
            ViewBindingAdapters.setSelectedItemListener(this.filterSpinner, typeCarListener);
            TextBindingAdapter.setCheckedListeners(this.enabledCheckBox, null, airConditionListener);
            ViewBindingAdapters.setOnClick(this.nameInput, this.clickListener);
            TextBindingAdapter.setTextWatcher(this.addressInput, null, null, null, plateNumberListener);
            TextBindingAdapter.setTextWatcher(this.phoneInput, null, null, null, tunNumberListener);
            ViewBindingAdapters.setSelectedItemListener(this.citySpinner, carTypeListener);
            TextBindingAdapter.setCheckedListeners(this.activeCheckBox, null, smokingListener);
            ViewBindingAdapters.setSelectedItemListener(this.typeSpinner, companyListener);
            ViewBindingAdapters.setSelectedItemListener(this.statusSpinner, companyTypeListener);
        }
        // Pushes the carBrands list into sortSpinner; a null list is passed through when no model
        // or value exists.
        if ((dirtyFlags & 0x18010L) != 0) {
            ViewBindingAdapters.setItems(this.sortSpinner, viewModelCarBrandsCarBrands);
        }
        if ((dirtyFlags & 0x18100L) != 0) {
            ViewBindingAdapters.setSelectedItem(this.filterSpinner, viewModelTypeCarSelectedTypeCarGetValue);
        }
        if ((dirtyFlags & 0x19000L) != 0) {
            ViewBindingAdapters.setItems(this.filterSpinner, viewModelTypesCarTypesCar);
        }
        // Every update after the listener setup writes a value the model already holds, so the
        // inverse listeners above see their own value come back.
        if ((dirtyFlags & 0x18008L) != 0) {
            TextBindingAdapter.setChecked(this.enabledCheckBox, viewModelAirConditionCheckAirConditionGetValue);
        }
        if ((dirtyFlags & 0x18080L) != 0) {
            // nameInput shows registerDate and has no text listener; it changes only through the
            // click handler's date dialog.
            TextBindingAdapter.setText(this.nameInput, viewModelRegisterDateGetValue);
        }
        if ((dirtyFlags & 0x18200L) != 0) {
            TextBindingAdapter.setText(this.addressInput, viewModelCarNumberPrefixCarNumberPrefixGetValue);
        }
        if ((dirtyFlags & 0x18400L) != 0) {
            TextBindingAdapter.setText(this.phoneInput, viewModelTunNumberTunNumberGetValue);
        }
        // citySpinner's selection comes from selectedCarType (slot 6), its items at 675 from
        // carTypes (slot 1).
        if ((dirtyFlags & 0x18040L) != 0) {
            ViewBindingAdapters.setSelectedItem(this.citySpinner, viewModelCarTypeSelectedCarTypeGetValue);
        }
        if ((dirtyFlags & 0x18002L) != 0) {
            ViewBindingAdapters.setItems(this.citySpinner, viewModelCarTypesCarTypes);
        }
        if ((dirtyFlags & 0x18004L) != 0) {
            TextBindingAdapter.setChecked(this.activeCheckBox, viewModelSmokingCheckPetsGetValue);
        }
        // typeSpinner's selection comes from selectedCompany (slot 14), its items at 684 from
        // companies (slot 0).
        if ((dirtyFlags & 0x1c000L) != 0) {
            ViewBindingAdapters.setSelectedItem(this.typeSpinner, viewModelCompanySelectedCompanyGetValue);
        }
        if ((dirtyFlags & 0x18001L) != 0) {
            ViewBindingAdapters.setItems(this.typeSpinner, viewModelCompaniesCompanies);
        }
        // statusSpinner's selection comes from selectedCompanyType (slot 5), its items at 690 from
        // companyTypes (slot 13).
        if ((dirtyFlags & 0x18020L) != 0) {
            ViewBindingAdapters.setSelectedItem(this.statusSpinner, viewModelCompanyTypeSelectedCompanyTypeGetValue);
        }
        if ((dirtyFlags & 0x1a000L) != 0) {
            ViewBindingAdapters.setItems(this.statusSpinner, viewModelCompanyTypeCompanyTypes);
        }
    }
    @Override
    public final void onClick(int sourceId, View view) {
        try {
            AddTaxiViewModel viewModel  = model ;
            if ((viewModel != null)) {
                // open the date picker at the stored register date, or today when none is set
                Calendar calendar = Calendar.getInstance();
                // The pattern must match the text stored in registerDate; text in another form
                // makes parse throw a ParseException.
                SimpleDateFormat format = new SimpleDateFormat("dd-MM-yyyy");
                Date date;
                // Both a null and an empty registerDate fall back to the current date.
                if (!TextUtils.isEmpty(viewModel.registerDate.getValue())) {
                    date = format.parse(viewModel.registerDate.getValue());
                } else {
                    date = calendar.getTime();
                }
                calendar.setTime(date);
                // Calendar.MONTH is zero-based, so the dialog receives 0 for January and 11 for
                // December, while YEAR and DAY_OF_MONTH are passed as shown.
                viewModel.navigateTo(new NavigationEvent.ShowDateDialog(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)));
            }
        } catch (Throwable throwable) {
            // Any failure, including the checked ParseException, leaves onClick through rethrow
            // without being wrapped.
            throw rethrow(throwable);
        }
    }

    // rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so no cast happens at run time and the original
        // throwable is thrown unchanged.
        throw (T) thrown;
    }
}
