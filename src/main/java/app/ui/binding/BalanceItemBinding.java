package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import tn.anypli.taxi216.data.model.billing.BalanceData;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class BalanceItemBinding extends ItemBalanceDetailsBinding {

    // Bit 1: balance changed, bit 2: full rebind requested.
    public long mDirtyFlags;

    public BalanceItemBinding(androidx.databinding.DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view));
    }

    /**
     * The bindings slots do not follow screen order: 0 is the root, 2, 3 and 1 are the first,
     * second and third text views. -1 marks everything dirty until invalidateAll() narrows it to bit 2.
     */
    private BalanceItemBinding(androidx.databinding.DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        super(dataBindingComponent, view, 0, (ConstraintLayout) bindings[0], (TextView) bindings[2], (TextView) bindings[3], (TextView) bindings[1]);
        this.mDirtyFlags = -1;
        this.rootLayout.setTag(null);
        this.firstTextView.setTag(null);
        this.secondTextView.setTag(null);
        this.thirdTextView.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    private static Object[] mapBindings(androidx.databinding.DataBindingComponent dataBindingComponent, View view) {
        // Four slots, matching indices 0 to 3 read in the constructor; no includes and no id map
        // are passed.
        return ViewDataBinding.mapBindings(dataBindingComponent, view, 4, null, null);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            case 1:
                setBalance((BalanceData) variable);
                return true;
            default:
                return false;
        }
    }

    @Override
    public void setBalance(BalanceData balanceData) {
        this.balance = balanceData;
        // The flag is set under the same lock executeBindings() uses to read and clear it, so a concurrent
        // rebind cannot drop this change.
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assignment rather than OR: any pending bit is replaced by the full-rebind bit, which
            // executeBindings() treats the same way.
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int i2, Object obj, int i3) {
        return false;
    }

    @Override
    public void executeBindings() {
        long j;
        String str;
        String str2;
        String str3;
        // Snapshot and clear together; a setter that runs after this sets a fresh bit for the next
        // pass.
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        BalanceData balanceData = this.balance;
        // Mask 3 covers both bits, so either change rewrites all three texts; a null balance
        // clears them to null.
        if ((j & 3) != 0) {
            if (balanceData != null) {
                str3 = balanceData.getDate();
                str = balanceData.getAmountLabel();
                str2 = balanceData.getBeneficiaryLabel();
            } else {
                str3 = null;
                str = null;
                str2 = null;
            }
        } else {
            str3 = null;
            str = null;
            str2 = null;
        }
        if ((j & 3) != 0) {
            // firstTextView shows the amount, secondTextView the beneficiary and thirdTextView the
            // date.
            TextViewBindingAdapter.setText(this.firstTextView, str);
            TextViewBindingAdapter.setText(this.secondTextView, str2);
            TextViewBindingAdapter.setText(this.thirdTextView, str3);
        }
    }
}
