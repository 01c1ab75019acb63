/*
 * Abstract binding for the trips screen. It holds an action button, the trips RecyclerView, a
 * SwipeRefreshLayout, header and subtitle texts, a progress bar, and a TripsViewModel whose setter
 * a concrete binding implements.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.trips.history.TripsViewModel;
import tn.anypli.taxi216.ui.shared.view.CustomProgressBar;

public abstract class TripsFragmentBinding extends ViewDataBinding {

    public final androidx.appcompat.widget.AppCompatButton actionButton;
    public final androidx.recyclerview.widget.RecyclerView tripsList;
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout refreshLayout;

    public final androidx.appcompat.widget.AppCompatTextView headerText;
    public final androidx.appcompat.widget.AppCompatTextView subtitleText;
    public final CustomProgressBar progressBar;
    protected TripsViewModel viewModel;

    public TripsFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.appcompat.widget.AppCompatButton actionButton, androidx.recyclerview.widget.RecyclerView tripsList, androidx.swiperefreshlayout.widget.SwipeRefreshLayout refreshLayout, androidx.appcompat.widget.AppCompatTextView headerText, androidx.appcompat.widget.AppCompatTextView subtitleText, CustomProgressBar progressBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionButton = actionButton;
        this.tripsList = tripsList;
        this.refreshLayout = refreshLayout;
        this.headerText = headerText;
        this.subtitleText = subtitleText;
        this.progressBar = progressBar;
    }

    /**
     * Binds an already inflated fragment_trips view with the default component and casts the
     * result to this type.
     */
    public static TripsFragmentBinding bind(View view) {
        return (TripsFragmentBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, tn.anypli.taxi216chauffeur.R.layout.fragment_trips);
    }

    /**
     * getViewModel returns the protected field, so it stays null until an implementation of this
     * setter assigns it.
     */
    public abstract void setViewModel(TripsViewModel tripsViewModel);

    public TripsViewModel getViewModel() {
        return viewModel;
    }
}
