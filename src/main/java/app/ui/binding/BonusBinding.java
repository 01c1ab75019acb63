/*
 * Binds a bonus screen to a BonusViewModel: a header text shows the view model's total price, and
 * a hint text is shown or hidden by its loading flag. Both values are LiveData observed in local
 * slots 0 and 1; their callbacks set bits 0x1 and 0x2, setViewModel sets 0x4 and invalidateAll()
 * sets 0x8. executeBindings() takes the bits, re-reads only the LiveData whose mask matches and
 * writes the header text and the hint visibility.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.viewpager2.widget.ViewPager2;

import app.di.factory.BonusViewModel;

import com.google.android.material.tabs.TabLayout;

import tn.anypli.taxi216chauffeur.R;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class BonusBinding extends BonusFragmentBinding {

    /**
     * Views found by id, with their slots: the amount layout at 3, the tab layout at 4 and the
     * pager at 5; this binding only holds them and never writes to them.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.bonus_amount_layout, 3);
        sViewsWithIds.put(R.id.tabLayoutBonus, 4);
        sViewsWithIds.put(R.id.viewPager, 5);
    }

    public final ConstraintLayout rootLayout;

    /**
     * Starts with every bit set, so hasPendingBindings() reports pending work before the first rebind.
     */
    public long mDirtyFlags = -1L;

    public BonusBinding(androidx.databinding.DataBindingComponent dataBindingComponent, View root) {
        // Six slots and no included layouts.
        this(dataBindingComponent, root, ViewDataBinding.mapBindings(dataBindingComponent, root, 6, null, sViewsWithIds));
    }

    // The views are mapped once and handed to the super constructor.
    private BonusBinding(androidx.databinding.DataBindingComponent dataBindingComponent, View root, Object[] bindings) {
        // 2 is the number of observed local fields: title data (0) and visible data (1), matching
        // the cases in onFieldChange(int, Object, int).
        super(dataBindingComponent, root, 2,
                (AppCompatTextView) bindings[2],
                (ConstraintLayout) bindings[3],
                (AppCompatTextView) bindings[1],
                (TabLayout) bindings[4],
                (ViewPager2) bindings[5]);

        headerText.setTag(null);
        hintText.setTag(null);

        // Slot 0 is the root layout.
        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);

        setRootTag(root);
        // invalidateAll() sets only 0x8. That bit is inside both masks, 0xd and 0xe, so the first pass writes
        // both views.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            case 48:
                setViewModel((BonusViewModel) variable);
                return true;
            default:
                return false;
        }
    }

    @Override
    public void setViewModel(BonusViewModel viewModel) {
        // The field is set before 0x4, so the scheduled pass reads the new view model; 0x4 lies in
        // both masks, so both LiveData are fetched and registered again from it.
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This is an assignment, not an OR; 0x8 alone already selects every branch in executeBindings().
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match updateLiveDataRegistration in executeBindings(): 0 carries the
        // LiveData from getTotalPrice() and 1 the one from getLoading().
        switch (localFieldId) {
            case 0 :
                androidx.lifecycle.MutableLiveData titleData = (androidx.lifecycle.MutableLiveData) object;
                return onChangeViewModelTitle(fieldId);
            case 1 :
                androidx.lifecycle.MutableLiveData visibleData = (androidx.lifecycle.MutableLiveData) object;
                return onChangeViewModelVisible(fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelTitle(int fieldId) {
        // Only fieldId 0, a change of the whole value, sets the bit; other ids return false and
        // request nothing.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelVisible(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    // Writes the view model values into the views whose dirty flags are set.
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BonusViewModel viewModel = this.viewModel;
        String viewModelTitleGetValue = null;
        Boolean viewModelVisibleGetValue = null;
        boolean visibleInvisibleViewModelVisibleGetValueInt0 = false;
        int visibleViewGONEViewModelVisibleGetValueInt80 = 0;

        if ((dirtyFlags & 0xfL) != 0) {

                // 0xd is total price, view model or full rebind. Example: a new total sets 0x1,
                // which matches 0xd but not 0xe, so only the header is rewritten and the loading
                // LiveData is neither re-read nor re-registered.
                if ((dirtyFlags & 0xdL) != 0) {
                    LiveData viewModelTotalPrice = null;
                    if (viewModel != null) {
                        viewModelTotalPrice = viewModel.getTotalPrice();
                    }
                    // With no view model, null is registered, which drops any earlier observer for
                    // slot 0, and the header gets null text.
                    updateLiveDataRegistration(0, viewModelTotalPrice);
                    if (viewModelTotalPrice != null) {
                        viewModelTitleGetValue = (String) viewModelTotalPrice.getValue();
                    }
                }

                if ((dirtyFlags & 0xeL) != 0) {
                    LiveData viewModelLoading = null;
                    if (viewModel != null) {
                        viewModelLoading = viewModel.getLoading();
                    }
                    updateLiveDataRegistration(1, viewModelLoading);
                    if (viewModelLoading != null) {
                        viewModelVisibleGetValue = (Boolean) viewModelLoading.getValue();
                    }

                    // safeUnbox turns a null Boolean into false, so a missing loading value hides
                    // the hint.
                    visibleInvisibleViewModelVisibleGetValueInt0 = ViewDataBinding.safeUnbox(viewModelVisibleGetValue);
                    if((dirtyFlags & 0xeL) != 0) {
                        if(visibleInvisibleViewModelVisibleGetValueInt0) {
                                dirtyFlags |= 0x20L;
                        }
                        else {
                                dirtyFlags |= 0x10L;
                        }
                    }

                    // Example: true gives VISIBLE; false gives GONE rather than INVISIBLE, so the
                    // hidden hint takes no space in the layout.
                    visibleViewGONEViewModelVisibleGetValueInt80 = visibleInvisibleViewModelVisibleGetValueInt0 ? View.VISIBLE : View.GONE;
                }
        }
        if ((dirtyFlags & 0xdL) != 0) {
            TextViewBindingAdapter.setText(this.headerText, viewModelTitleGetValue);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            this.hintText.setVisibility(visibleViewGONEViewModelVisibleGetValueInt80);
        }
    }
}
