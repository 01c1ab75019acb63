/*
 * Holds the balance screen's views, set once by the constructor, and a view model field that only
 * a subclass's setViewModel stores. bind attaches a binding to an already inflated view through
 * data binding's default component and casts the result to this type.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.di.factory.screen.BalanceViewModel;
import tn.anypli.taxi216.ui.shared.view.CustomProgressBar;
import tn.anypli.taxi216chauffeur.R;

/**
 * Base binding of fragment_facturation: the five balance totals above the paged list of balance
 * movements, with its loader, empty text and retry button.
 */
public abstract class InvoiceBinding extends ViewDataBinding {
    @NonNull
    public final CustomProgressBar progressBar;
    @NonNull
    public final AppCompatButton retryButton;
    @NonNull
    public final RecyclerView recyclerViewInvoice;
    @NonNull
    public final SwipeRefreshLayout refreshLayout;
    @NonNull
    public final AppCompatTextView titleView;
    @NonNull
    public final AppCompatTextView emptyView;
    @NonNull
    public final AppCompatTextView textViewBonus;
    @NonNull
    public final AppCompatTextView textViewBusiness;
    @NonNull
    public final AppCompatTextView textViewEndedCourses;
    @NonNull
    public final AppCompatTextView textViewPromotions;
    @NonNull
    public final AppCompatTextView textViewSolde;
    /**
     * Null until a subclass's setViewModel stores a view model.
     */
    @Nullable
    protected BalanceViewModel mViewModel;

    public InvoiceBinding(Object _bindingComponent, View _root, int _localFieldCount
            , CustomProgressBar progressBar, AppCompatButton retryButton, RecyclerView recyclerViewInvoice
            , SwipeRefreshLayout refreshLayout, AppCompatTextView titleView, AppCompatTextView emptyView
            , AppCompatTextView textViewBonus, AppCompatTextView textViewBusiness, AppCompatTextView textViewEndedCourses
            , AppCompatTextView textViewPromotions, AppCompatTextView textViewSolde
    ) {
        // The local field count is passed to ViewDataBinding unchanged; this class observes
        // nothing itself.
        super(_bindingComponent, _root, _localFieldCount);
        this.progressBar = progressBar;
        this.retryButton = retryButton;
        this.recyclerViewInvoice = recyclerViewInvoice;
        this.refreshLayout = refreshLayout;
        this.titleView = titleView;
        this.emptyView = emptyView;
        this.textViewBonus = textViewBonus;
        this.textViewBusiness = textViewBusiness;
        this.textViewEndedCourses = textViewEndedCourses;
        this.textViewPromotions = textViewPromotions;
        this.textViewSolde = textViewSolde;
    }

    /**
     * Declared here so fragment code can pass the view model through this base type.
     */
    public abstract void setViewModel(@Nullable BalanceViewModel viewModel);

    @Nullable
    public BalanceViewModel getViewModel() {
        // Returns null before setViewModel runs, or after it is given null.
        return mViewModel;
    }

    /**
     * The view must come from fragment_facturation.
     */
    @NonNull
    public static InvoiceBinding bind(@NonNull View view) {
        // Passing R.layout.fragment_facturation lets data binding choose the binding made for that
        // layout; the cast then narrows it to InvoiceBinding.
        return (InvoiceBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_facturation);
    }
}
