/*
 * Binds the info-window layout. The constructor maps its four views into slots, passes three of
 * them to TitleBinding and tags the root with this binding. It then invalidates, so the next
 * executeBindings pass clears the title text. No variables or observed fields are tracked, and the
 * only state is the dirtyFlags bit set, which is read and reset under this object's lock.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import tn.anypli.taxi216chauffeur.R;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class InfoWindowBinding extends TitleBinding {
  /**
   * Maps view ids that carry no binding tag to their slot in the bindings array: the container
   * goes to slot 2 and the passenger telephone text to slot 3. The constructor reads slots 0 and 1
   * as the root and the title view.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  
  public long dirtyFlags = -1L;
  
  public final RelativeLayout root;
  
  static {
    sViewsWithIds.put(R.id.infoWindowContainer, 2);
    sViewsWithIds.put(R.id.textInfoWindowPassengerTel, 3);
  }
  
  public InfoWindowBinding(DataBindingComponent bindingComponent, View rootView) {
    // mapBindings fills a four-slot array, indexes 0 to 3, which the private constructor casts by
    // position.
    this(bindingComponent, rootView, ViewDataBinding.mapBindings(bindingComponent, rootView, 4, null, sViewsWithIds));
  }
  
  private InfoWindowBinding(DataBindingComponent bindingComponent, View rootView, Object[] bindings) {
    // A local field count of 0 means nothing is observed, so onFieldChange has nothing to react
    // to.
    super(bindingComponent, rootView, 0, (ConstraintLayout)bindings[2], (AppCompatTextView)bindings[1], (AppCompatTextView)bindings[3]);
    this.root = (RelativeLayout)bindings[0];
    this.root.setTag(null);
    this.bindingTypeTitleTitle.setTag(null);
    rootView.setTag(androidx.databinding.library.R.id.dataBinding, this);
    invalidateAll();
  }
  
  @Override
  public boolean setVariable(int variableId, Object variable) {
    // This layout has no variables.
    return true;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0L;
    } 
    // Example: after invalidateAll, dirtyFlags is 4, and 4 & 6 is 4, so the title text is set to
    // null. A following pass with flags 0 changes nothing.
    if ((dirtyFlags & 0x6L) != 0L)
      TextViewBindingAdapter.setText((TextView)this.bindingTypeTitleTitle, (CharSequence)null); 
  }
  
  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (this.dirtyFlags != 0L)
        return true; 
      return false;
    } 
  }
  
  @Override
  public void invalidateAll() {
    synchronized (this) {
      this.dirtyFlags = 4L;
    } 
    requestRebind();
  }
  
  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
