/*
 * Abstract data binding for a taxi details form. It exposes text inputs, two check boxes, three
 * spinners and a save button, and keeps a TaxiDetailViewModel in a protected field. A static bind
 * attaches a binding to an already inflated fragment_taxi_detail view, and concrete subclasses
 * implement setViewModel.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.di.account.settings.TaxiDetailViewModel;
import tn.anypli.taxi216.ui.shared.view.CustomButton;
import tn.anypli.taxi216chauffeur.R;

public abstract class TaxiDetailBinding extends ViewDataBinding {

    /**
     * Null until assigned; getViewModel returns it unchanged.
     */
    protected TaxiDetailViewModel viewModel;
    @NonNull
    public final AppCompatEditText nameInput;
    @NonNull
    public final AppCompatEditText emailInput;
    @NonNull
    public final AppCompatEditText phoneInput;
    @NonNull
    public final androidx.appcompat.widget.AppCompatCheckBox termsCheckBox;
    @NonNull
    public final AppCompatEditText plateInput;
    @NonNull
    public final AppCompatEditText modelInput;
    @NonNull
    public final AppCompatEditText colorInput;
    @NonNull
    public final androidx.appcompat.widget.AppCompatCheckBox activeCheckBox;
    @NonNull
    public final CustomButton saveButton;
    @NonNull
    public final AppCompatSpinner makeSpinner;
    @NonNull
    public final AppCompatSpinner yearSpinner;
    @NonNull
    public final AppCompatSpinner categorySpinner;

    public TaxiDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatEditText nameInput, AppCompatEditText emailInput, AppCompatEditText phoneInput
        , androidx.appcompat.widget.AppCompatCheckBox termsCheckBox, AppCompatEditText plateInput, AppCompatEditText modelInput
        , AppCompatImageView firstImage, AppCompatImageView secondImage, AppCompatImageView thirdImage
        , AppCompatEditText colorInput, androidx.appcompat.widget.AppCompatCheckBox activeCheckBox, CustomButton saveButton
        , AppCompatSpinner makeSpinner, AppCompatSpinner yearSpinner, AppCompatSpinner categorySpinner
         ) {
        super(_bindingComponent, _root, _localFieldCount
        );
        this.nameInput = nameInput;
        this.emailInput = emailInput;
        this.phoneInput = phoneInput;
        this.termsCheckBox = termsCheckBox;
        this.plateInput = plateInput;
        this.modelInput = modelInput;
        this.colorInput = colorInput;
        this.activeCheckBox = activeCheckBox;
        this.saveButton = saveButton;
        this.makeSpinner = makeSpinner;
        this.yearSpinner = yearSpinner;
        this.categorySpinner = categorySpinner;
    }
    /**
     * Abstract, so applying the view model to the inputs, check boxes and spinners is left to the
     * concrete subclass.
     */
    public abstract void setViewModel(@Nullable TaxiDetailViewModel ViewModel);

    @Nullable
    public TaxiDetailViewModel getViewModel() {
        return viewModel;
    }
    @NonNull
    public static TaxiDetailBinding bind(@NonNull android.view.View view) {
        // Uses the default binding component and binds the view against the fragment_taxi_detail
        // layout. The view should be the root of that layout, and the cast assumes the library
        // returns the binding generated for it.
        return (TaxiDetailBinding)ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_taxi_detail);
    }
}
