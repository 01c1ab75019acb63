/*
 * Binds a notification dialog that has a map, two buttons and four text lines to six string
 * variables. Each setter writes one backing field, ORs in its own dirty bit and requests a rebind.
 * executeBindings() copies the fields to locals and sets text only on views whose mask includes
 * that view's bit or the full-rebind bit 64. The status line's visibility is worked out from its
 * text in the same pass. No observables are registered, so only setter calls and invalidateAll()
 * trigger updates.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.gms.maps.MapView;

import tn.anypli.taxi216chauffeur.R;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class NotificationDialogBinding extends TripMapBinding {

    public static final SparseIntArray VIEW_IDS;

    public long mDirtyFlags;
    public final ConstraintLayout rootLayout;
    // The labels under the names the setters store them by (see each setter).
    private String firstLabel;
    private String secondLabel;
    private String thirdLabel;
    private String fourthLabel;
    private String fifthLabel;
    private String sixthLabel;

    static {
        // Slots 7 to 11 take views that have ids but no bound values; with slots 0 to 6 they make
        // up the 12 slots the constructor maps.
        SparseIntArray sparseIntArray = new SparseIntArray();
        VIEW_IDS = sparseIntArray;
        sparseIntArray.put(R.id.constraintLayout, 7);
        sparseIntArray.put(R.id.viewNotificationDialogLineSeparator, 8);
        sparseIntArray.put(R.id.mapNotificationDialog, 9);
        sparseIntArray.put(R.id.viewNotificationDialogSeparator, 10);
        sparseIntArray.put(R.id.btnNotificationDialogClose, 11);
    }

    public NotificationDialogBinding(androidx.databinding.DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 12, null, VIEW_IDS));
    }

    private NotificationDialogBinding(androidx.databinding.DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        super(dataBindingComponent, view, 0, (AppCompatButton) bindings[5], (AppCompatImageButton) bindings[11], (AppCompatButton) bindings[6], (ConstraintLayout) bindings[7], (MapView) bindings[9], (AppCompatTextView) bindings[4], (AppCompatTextView) bindings[2], (AppCompatTextView) bindings[3], (AppCompatTextView) bindings[1], (View) bindings[8], (View) bindings[10]);
        // -1 lasts only until invalidateAll() at the end of the constructor narrows it to bit 64.
        this.mDirtyFlags = -1;
        this.actionButton.setTag(null);
        this.secondButton.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.startDateText.setTag(null);
        this.endDateText.setTag(null);
        this.priceText.setTag(null);
        this.statusText.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void setFirstLabel(String str) {
        this.sixthLabel = str;
        synchronized (this) {
            this.mDirtyFlags |= 32;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public void setSecondLabel(String str) {
        this.fourthLabel = str;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public void setThirdLabel(String str) {
        this.secondLabel = str;
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    public void setFourthLabel(String str) {
        this.fifthLabel = str;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        switch (variableId) {
            case 5:
                setFirstLabel((String) variable);
                return true;
            case 6:
                setSecondLabel((String) variable);
                return true;
            case 21:
                setThirdLabel((String) variable);
                return true;
            case 24:
                setFourthLabel((String) variable);
                return true;
            case 32:
                setFifthLabel((String) variable);
                return true;
            case 45:
                setSixthLabel((String) variable);
                return true;
            default:
                return false;
        }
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
            // Bit 64 is the full rebind; every mask in executeBindings() includes it, so all six views refresh.
            this.mDirtyFlags = 64;
        }
        requestRebind();
    }

    @Override
    public void setFifthLabel(String str) {
        this.thirdLabel = str;
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
    public void setSixthLabel(String str) {
        this.firstLabel = str;
        synchronized (this) {
            this.mDirtyFlags |= 16;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }

    @Override
    public String getFirstLabel() {
        return sixthLabel;
    }

    @Override
    public String getSecondLabel() {
        return fourthLabel;
    }

    @Override
    public String getThirdLabel() {
        return secondLabel;
    }

    @Override
    public String getFourthLabel() {
        return fifthLabel;
    }

    @Override
    public String getFifthLabel() {
        return thirdLabel;
    }

    @Override
    public String getSixthLabel() {
        return firstLabel;
    }

    @Override
    public boolean onFieldChange(int i2, Object obj, int i3) {
        return false;
    }

    @Override
    public void executeBindings() {
        long j;
        int i4;
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // The fields are read after the flags are taken, so a setter racing this pass leaves its
        // bit for the next pass.
        String str = this.fourthLabel;
        String str2 = this.fifthLabel;
        String str3 = this.thirdLabel;
        String str4 = this.secondLabel;
        String str5 = this.firstLabel;
        String str6 = this.sixthLabel;
        boolean isEmpty;
        // Mask 80 is bit 16 or bit 64. Bits 128 and 256 record whether the text was empty; they
        // exist only in the local j.
        if ((j & 80) != 0) {
            if (str5 != null) {
                isEmpty = str5.isEmpty();
            } else {
                isEmpty = false;
            }
            if (isEmpty) {
                j |= 256;
            } else {
                j |= 128;
            }
        } else {
            isEmpty = false;
        }
        // Trace: null gives isEmpty false and bit 128, so isNull is true and the line is hidden;
        // "" gives isEmpty true, also hidden; "abc" sets bit 128 with isNull false, so visibility
        // stays 0.
        boolean isNull = (j & 128) != 0 && str5 == null;
        if ((80 & j) != 0) {
            // The status line is hidden when its text is missing or empty.
            boolean hidden = isEmpty || isNull;
            j |= hidden ? 1024 : 512;
            // 8 is View.GONE and 0 is View.VISIBLE.
            i4 = hidden ? 8 : 0;
        } else {
            i4 = 0;
        }
        if ((96 & j) != 0) {
            TextViewBindingAdapter.setText(this.actionButton, str6);
        }
        if ((66 & j) != 0) {
            TextViewBindingAdapter.setText(this.secondButton, str2);
        }
        if ((65 & j) != 0) {
            TextViewBindingAdapter.setText(this.startDateText, str);
        }
        if ((72 & j) != 0) {
            TextViewBindingAdapter.setText(this.endDateText, str4);
        }
        if ((68 & j) != 0) {
            TextViewBindingAdapter.setText(this.priceText, str3);
        }
        // The text is set even when the line is being hidden, so a null or empty value also
        // replaces the text shown before.
        if ((80 & j) != 0) {
            TextViewBindingAdapter.setText(this.statusText, str5);
            this.statusText.setVisibility(i4);
        }
    }
}
