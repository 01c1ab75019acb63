/*
 * Declares the footer row binding inflated from item_list_footer and exposes its progress bar and
 * footer text. Subclasses store a Retryable item and a State through the abstract setters, and the
 * getters return whatever those setters stored.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.ui.callback.Retryable;
import tn.anypli.taxi216.global.enumeration.State;
import tn.anypli.taxi216.ui.shared.view.CustomProgressBar;
import tn.anypli.taxi216chauffeur.R;

public abstract class ListFooterBinding extends ViewDataBinding {
  public final AppCompatTextView footerText;
  
  public final CustomProgressBar progressBar;
  
  /**
   * Assigned by a subclass's setListItem; it stays null until that is called.
   */
  protected Retryable listItem;
  
  protected State state;
  
  public ListFooterBinding(Object bindingComponent, View root, int localFieldCount, CustomProgressBar progressBar, AppCompatTextView footerText) {
    super(bindingComponent, root, localFieldCount);
    this.progressBar = progressBar;
    this.footerText = footerText;
  }
  
  /**
   * Uses the default DataBindingComponent; with attachToParent false, parent only supplies layout
   * parameters and the root is not added to it.
   */
  public static ListFooterBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    return (ListFooterBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_list_footer, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }
  
  public abstract void setListItem(Retryable listItem);
  
  public abstract void setState(State state);

  public Retryable getListItem() {
    return listItem;
  }

  public State getState() {
    return state;
  }
}
