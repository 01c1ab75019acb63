/*
 * Abstract data-binding base for the fragment_billing layout. It holds the layout's views as
 * public final fields and a nullable BillingViewModel variable. A concrete subclass implements
 * setBillingViewModel and is expected to store the model in mViewModel, which getBillingViewModel
 * reads back. bind turns an already inflated root view into a BillingBinding through the default
 * binding component.
 */
package app.ui.binding;

import android.view.View;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.billing.viewmodel.BillingViewModel;

import tn.anypli.taxi216.ui.shared.view.CustomButton;
import tn.anypli.taxi216.ui.shared.view.CustomProgressBar;
import tn.anypli.taxi216chauffeur.R;

/**
 * Only the field assignments in the constructor decide which passed views become reachable through
 * this class.
 */
public abstract class BillingBinding extends ViewDataBinding {
    // variables
    @Nullable
    protected BillingViewModel mViewModel;
    @NonNull
    public final AppCompatTextView amountText;
    @NonNull
    public final AppCompatButton actionButton;
    @NonNull
    public final CheckBox checkBox;
    @NonNull
    public final View container;
    @NonNull
    public final AppCompatTextView emptyText;
    @NonNull
    public final RecyclerView itemList;
    @NonNull
    public final AppCompatTextView loadingText;
    @NonNull
    public final CustomProgressBar progressBar;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final CustomButton submitButton;
    @NonNull
    public final AppCompatTextView subtitleText;
    @NonNull
    public final AppCompatTextView titleText;

    /**
     * Subclasses must pass views in exactly this parameter order; the types are fixed, so swapping
     * two views of the same type would compile but bind the wrong widget.
     */
    public BillingBinding(Object _bindingComponent, View _root, int _localFieldCount
            , CustomProgressBar progressBar
            , AppCompatButton actionButton
            , CustomButton submitButton
            , View container
            , AppCompatTextView titleText
            , AppCompatTextView subtitleText
            , ConstraintLayout rootLayout
            , CheckBox checkBox
            , RecyclerView itemList
            , AppCompatTextView emptyText
            , AppCompatTextView loadingText
            , AppCompatTextView subtitleText1
            , AppCompatTextView amountText
            , AppCompatTextView subtitleText2
            , AppCompatTextView subtitleText3
            , View viewDivider
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.progressBar = progressBar;
        this.actionButton = actionButton;
        this.submitButton = submitButton;
        this.container = container;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.rootLayout = rootLayout;
        this.checkBox = checkBox;
        this.itemList = itemList;
        this.emptyText = emptyText;
        this.loadingText = loadingText;
        this.amountText = amountText;
    }

    @SuppressWarnings("deprecation")
    @NonNull
    public static BillingBinding bind(@NonNull View root) {
        return (BillingBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), root, R.layout.fragment_billing);
    }

    public abstract void setBillingViewModel(@Nullable BillingViewModel vm);

    @Nullable
    public BillingViewModel getBillingViewModel() {
        return mViewModel;
    }
}
