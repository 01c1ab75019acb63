/*
 * Binds the day-bonus screen to a BonusViewModel by observing its bonuses and isEmpty LiveData.
 * setDayBonus, LiveData changes and invalidateAll OR bits into mDirtyFlags and request a rebind.
 * executeBindings takes the flags under the lock, refreshes the list items on a 0xd match and sets
 * the titleView visibility on a 0xe match.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import app.databinding.adapters.ViewBindingAdapters;
import app.di.factory.image.BonusViewModel;

/**
 * Binding for fragment_day_bonus: today's bonuses in the list, and the empty text while there
 * are none. Dirty bits: 0x1 bonuses, 0x2 isEmpty, 0x4 a new model, 0x8 a full rebind.
 */
public class TripListBinding extends DayBonusBinding {

    public long mDirtyFlags = -1L;
    public final ConstraintLayout rootLayout;

    public TripListBinding(DataBindingComponent bindingComponent, View root) {
        // Three views are mapped: index 0 is the root layout, and 1 and 2 are handed to the parent
        // constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
    }

    private TripListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed LiveData slots: 0 for bonuses and 1 for isEmpty.
        super(bindingComponent, root, 2, (AppCompatTextView) bindings[1], (RecyclerView) bindings[2]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleView.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 lies in both masks, so the first pass after construction fills the list and sets
            // the text visibility.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            case 48:
                setDayBonus((BonusViewModel) variable);
                return true;
            default:
                return false;
        }
    }

    @Override
    public void setDayBonus(BonusViewModel model) {
        this.dayBonus = model;
        synchronized (this) {
            // 0x4 lies in both masks, so a new model re-registers both observers and re-reads
            // their values on the next pass.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0 is bonuses and 1 is isEmpty; only fieldId 0 is a value change.
        if ((localFieldId != 0 && localFieldId != 1) || fieldId != 0) {
            return false;
        }
        synchronized (this) {
            // Example: isEmpty changes in slot 1, so 1 << 1 = 0x2. That meets only the 0xe mask,
            // so only the visibility is updated.
            mDirtyFlags |= 1L << localFieldId;
        }
        return true;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BonusViewModel model = this.dayBonus;
        List<?> bonuses = null;
        int emptyVisibility = View.GONE;
        // 0xd is 0x1 | 0x4 | 0x8, meaning a bonuses change, a new model or a full rebind.
        if ((dirtyFlags & 0xdL) != 0) {
            LiveData<? extends List<?>> bonusesData = model != null ? model.getBonuses() : null;
            updateLiveDataRegistration(0, bonusesData);
            bonuses = bonusesData != null ? bonusesData.getValue() : null;
        }
        if ((dirtyFlags & 0xeL) != 0) {
            LiveData<Boolean> isEmpty = model != null ? model.isEmpty() : null;
            updateLiveDataRegistration(1, isEmpty);
            // Any null along the way unboxes to false, which leaves titleView GONE.
            emptyVisibility = safeUnbox(isEmpty != null ? isEmpty.getValue() : null) ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0xdL) != 0) {
            ViewBindingAdapters.BindingAdapters.bindItems(this.recyclerView, bonuses);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            this.titleView.setVisibility(emptyVisibility);
        }
    }
}
