/*
 * Pushes three strings into a small error layout and hides the title row when its text is null or
 * empty. Each setter stores a value, marks a dirty bit under the object's lock and asks for a
 * rebind. executeBindings() later takes and clears the bits in one locked step. It then updates
 * only the views whose own bit, or the initial-bind bit, is set.
 */
package app.ui.binding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

/**
 * Binds three texts: subtitle, title and hint. It observes nothing, so 0 is passed up and onFieldChange(int,
 * Object, int) always reports no change.
 */
public class ErrorMessageBinding extends TextFieldsBinding {

  public ErrorMessageBinding(DataBindingComponent bindingComponent, View view) {
    // mapBindings fills five slots from the views tagged in the layout, and slot 0 is the root
    // layout.
    this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5, null, null));
  }

  private ErrorMessageBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
    super(bindingComponent, view, 0, (AppCompatTextView) bindings[3], (AppCompatButton) bindings[4], (AppCompatTextView) bindings[1], (View) bindings[2]);
    // The tags were needed only to locate the views during mapBindings, so they are cleared here.
    subtitleView.setTag(null);
    hintView.setTag(null);
    titleView.setTag(null);
    this.mRootLayout = (RelativeLayout) bindings[0];
    this.mRootLayout.setTag(null);
    titleAccessory.setTag(null);
    // Storing the binding on the root view lets the data binding library return this instance for
    // that view.
    view.setTag(androidx.databinding.library.R.id.dataBinding, this);
    // Sets bit 0x8 so that the first executeBindings() fills every view.
    invalidateAll();
  }

  // Bits: 0x1 subtitle, 0x2 title, 0x4 hint, 0x8 initial binding of all views.
  public long mDirtyFlags = -1L;

  public final RelativeLayout mRootLayout;

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Returns false for any id not listed, which tells the caller that this binding has no such
    // variable.
    switch (variableId) {
      case 3:
        setTitle((String) variable);
        return true;
      case 21:
        setSubtitle((String) variable);
        return true;
      case 45:
        setHint((String) variable);
        return true;
      default:
        return false;
    }
  }

  @Override
  public void setTitle(String title) {
    // The value goes into mHint and sets bit 0x4, so executeBindings() shows it in hintView.
    this.mHint = title;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(3);
    super.requestRebind();
  }

  @Override
  public void setSubtitle(String subtitle) {
    this.mSubtitle = subtitle;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(21);
    super.requestRebind();
  }

  @Override
  public void setHint(String hint) {
    // The value goes into mTitle with bit 0x2, so it drives titleView and the visibility of both
    // titleView and titleAccessory.
    this.mTitle = hint;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(45);
    super.requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x8L;
    }
    requestRebind();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    String subtitle = mSubtitle;
    String title = mTitle;
    String hint = mHint;
    int titleViewVisibility = View.VISIBLE;
    boolean titleEmpty = false;

    // Mask 0xa means the title bit or the initial bind. Example: a title of "" sets titleEmpty and
    // gives GONE. A null title leaves titleEmpty false, so 0x10 is set, titleNull becomes true and
    // the result is also GONE. A title of "Oops" stays VISIBLE.
    if ((dirtyFlags & 0xaL) != 0) {
      if (title != null) {
        titleEmpty = title.isEmpty();
      }
      if (titleEmpty) {
        // Bits from 0x10 upward are set only on the local copy and record which branch was taken.
        dirtyFlags |= 0x20L;
      }
      else {
        dirtyFlags |= 0x10L;
      }
    }
    boolean titleNull = (dirtyFlags & 0x10L) != 0 && title == null;
    if ((dirtyFlags & 0xaL) != 0) {
      // The title and its accessory are hidden when the title is empty or missing.
      boolean hideTitle = titleEmpty || titleNull;
      if (hideTitle) {
        dirtyFlags |= 0x80L;
      }
      else {
        dirtyFlags |= 0x40L;
      }
      if (hideTitle) {
        titleViewVisibility = View.GONE;
      }
    }
    // Mask 0x9 means the subtitle bit or the initial bind, and mask 0xc below means the hint bit
    // or the initial bind.
    if ((dirtyFlags & 0x9L) != 0) {
      TextViewBindingAdapter.setText(this.subtitleView, subtitle);
    }
    if ((dirtyFlags & 0xcL) != 0) {
      TextViewBindingAdapter.setText(this.hintView, hint);
    }
    if ((dirtyFlags & 0xaL) != 0) {
      TextViewBindingAdapter.setText(this.titleView, title);
      this.titleView.setVisibility(titleViewVisibility);
      this.titleAccessory.setVisibility(titleViewVisibility);
    }
  }

  @Override
  public boolean onFieldChange(int localtype, Object object, int fieldId) {
    return false;
  }
}
