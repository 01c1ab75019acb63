/*
 * Holds the views of one balance-details row and the BalanceData bound to it. A concrete subclass
 * implements setBalance and fills the three text views, while inflate builds that subclass from
 * the item_balance_details layout.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import tn.anypli.taxi216.data.model.billing.BalanceData;
import tn.anypli.taxi216chauffeur.R;

public abstract class ItemBalanceDetailsBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView firstTextView;

  @NonNull
  public final TextView secondTextView;

  @NonNull
  public final TextView thirdTextView;

  /**
   * This field is filled by the subclass's setBalance and returned as it is by getBalance; it is
   * null until set.
   */
  protected BalanceData balance;

  public ItemBalanceDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, TextView firstTextView, TextView secondTextView,
      TextView thirdTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.firstTextView = firstTextView;
    this.secondTextView = secondTextView;
    this.thirdTextView = thirdTextView;
  }

  public abstract void setBalance(@Nullable BalanceData balance);

  @Nullable
  public BalanceData getBalance() {
    return balance;
  }

  @NonNull
  public static ItemBalanceDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component; the result is cast to this type, so the layout must bind
    // to a subclass of it.
    return (ItemBalanceDetailsBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.item_balance_details, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
