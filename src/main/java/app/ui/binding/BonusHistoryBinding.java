/*
 * Declares the views and the view-model variable of the bonus history layout: a progress bar, a
 * list, its pull-to-refresh container and two texts. bind(View) attaches a binding to a view
 * already inflated from fragment_bonus_history, and a subclass supplies setViewModel.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.bonus.history.BonusHistoryViewModel;
import tn.anypli.taxi216.ui.shared.view.CustomProgressBar;
import tn.anypli.taxi216chauffeur.R;

public abstract class BonusHistoryBinding extends ViewDataBinding {

  public final CustomProgressBar progressBar;

  public final RecyclerView recyclerView;

  public final SwipeRefreshLayout refreshLayout;

  public final AppCompatTextView titleView;

  public final AppCompatTextView subtitleView;

  /**
   * Holds the view model given to setViewModel, for the subclass to bind from.
   */
  public BonusHistoryViewModel mViewModel;

  public BonusHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount, CustomProgressBar progressBar, RecyclerView recyclerView, SwipeRefreshLayout refreshLayout, AppCompatTextView titleView, AppCompatTextView subtitleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
  }

  public abstract void setViewModel(BonusHistoryViewModel viewModel);

  public static BonusHistoryBinding bind(View view) {
    // Uses the default binding component; view is expected to be the root of
    // fragment_bonus_history, which the layout id passed here names.
    return (BonusHistoryBinding) ViewDataBinding.bind(androidx.databinding.DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_bonus_history);
  }
}
