/*
 * Abstract binding for the help-and-support screen: it keeps the retry button, new-message button,
 * progress indicator, list, swipe-refresh layout, empty text and a container as final view fields.
 * It carries a HelpViewModel that a concrete subclass sets through setViewModel. The container and
 * the list are each stored under two field names that refer to the same view object, so a change
 * made through one name is visible through the other. The constructor's image view and its fourth
 * and sixth text views are not kept as fields.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.di.main.picasso.HelpViewModel;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import tn.anypli.taxi216.ui.shared.view.CustomProgressBar;
import tn.anypli.taxi216chauffeur.R;

public abstract class HelpAndSupportBinding extends ViewDataBinding {

    public final ConstraintLayout container;
    public final RecyclerView recyclerView;
    public final AppCompatButton retryButton;
    public final AppCompatTextView emptyText;
    protected HelpViewModel mViewModel;
    public final FloatingActionButton fab;
    public final SwipeRefreshLayout swipeRefresh;
    public final CustomProgressBar progressBar;
    // The host's names for the empty-list panel and the list.
    public final ConstraintLayout layoutEmptyList;
    public final RecyclerView recyclerHelps;

    public HelpAndSupportBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatButton appCompatButton2, FloatingActionButton fabNewMessage, CustomProgressBar progressIndicator, ImageView imageViewNewMessage, ConstraintLayout proposedMessageContainer, RecyclerView recyclerView, SwipeRefreshLayout swipeRefresh, AppCompatTextView appCompatTextView4, AppCompatTextView appCompatTextView5, AppCompatTextView appCompatTextView6) {
        super(_bindingComponent, _root, _localFieldCount);
        this.retryButton = appCompatButton2;
        this.fab = fabNewMessage;
        this.progressBar = progressIndicator;
        this.container = proposedMessageContainer;
        this.recyclerView = recyclerView;
        this.swipeRefresh = swipeRefresh;
        // The empty text is the text view passed as appCompatTextView5.
        this.emptyText = appCompatTextView5;
        this.layoutEmptyList = proposedMessageContainer;
        this.recyclerHelps = recyclerView;
    }

    /**
     * Binds an already-inflated view to the fragment_help_and_support layout with the default
     * component. The cast holds only when the view comes from that layout.
     */
    public static HelpAndSupportBinding bind(View view) {
        return (HelpAndSupportBinding)ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_help_and_support);
    }

    public abstract void setViewModel(HelpViewModel viewModel);

    public HelpViewModel getViewModel() {
        return mViewModel;
    }

}
