/*
 * Binds four String values to a dialog layout with an input field, two buttons, a helper text and
 * a divider, and writes edits in the input field back through a two-way listener. Each setter
 * stores its value in a field of the base class, sets a dirty bit and requests a rebind.
 * executeBindings takes a snapshot of the bits, clears them and updates only the views tied to
 * those bits. setFullName fills the phoneNumber field, which drives helperText. setPhoneNumber
 * fills fullName for submitButton, setCountryCode fills otpCode for cancelButton, and setOtpCode
 * fills countryCode for inputField.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import tn.anypli.taxi216chauffeur.R;

public class DialogInputBinding extends AuthFormBinding {

    public static final SparseIntArray sViewsWithIds;
    /**
     * Root layout taken from slot 0 and kept here rather than in the base class.
     */
    public final RelativeLayout mRootView;

    /**
     * 0x1 marks the input text, 0x2 the submit text, 0x4 the helper text and visibility, 0x8 the
     * cancel text and 0x10 a full invalidate. Higher bits appear only in the local copy inside
     * executeBindings.
     */
    public long mDirtyFlags = -1L;
    public DialogInputBinding(DataBindingComponent bindingComponent, View root) {
        // Seven slots and no includes; only the separator view is found by id.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private DialogInputBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 observable fields, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0, (AppCompatButton) bindings[4], (AppCompatEditText) bindings[3], (AppCompatButton) bindings[5], (AppCompatTextView) bindings[1], (View) bindings[6], (View) bindings[2]);
        this.submitButton.setTag(null);
        this.inputField.setTag(null);
        this.cancelButton.setTag(null);
        this.helperText.setTag(null);
        mRootView = (RelativeLayout) bindings[0];
        this.mRootView.setTag(null);
        this.divider.setTag(null);

        root.setTag(androidx.databinding.library.R.id.dataBinding, this);

        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 16 is 0x10. Every mask in executeBindings contains it, and this bit alone attaches
            // the text watcher.
            mDirtyFlags = 16L;
        }
        requestRebind();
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            case 45:
                setFullName((String) variable);
                return true;
            case 2:
                setPhoneNumber((String) variable);
                return true;
            case 3:
                setCountryCode((String) variable);
                return true;
            case 21:
                setOtpCode((String) variable);
                return true;
            default:
                return false;
        }
    }

    @Override
    public void setFullName(java.lang.String FullName) {
        // Stored in phoneNumber and marked 0x4, so the value sets helperText and the visibility of
        // both helperText and divider.
        this.phoneNumber = FullName;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }
    @Override
    public void setPhoneNumber(java.lang.String PhoneNumber) {
        // Stored in fullName and marked 0x2, which sets the submitButton text.
        this.fullName = PhoneNumber;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setCountryCode(java.lang.String CountryCode) {
        // Stored in otpCode and marked 0x8, which sets the cancelButton text.
        this.otpCode = CountryCode;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setOtpCode(java.lang.String OtpCode) {
        // Stored in countryCode and marked 0x1, which sets the inputField text. mTextWatcher also
        // calls this on every edit.
        this.countryCode = OtpCode;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long phoneNumberIsEmptyPhoneNumberIsNotNullDirtyFlags = 0;
        synchronized (this) {
            phoneNumberIsEmptyPhoneNumberIsNotNullDirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String countryCode = this.countryCode;
        java.lang.String modelFullName = fullName;
        java.lang.String phoneNumber = this.phoneNumber;
        java.lang.String otpCode = this.otpCode;
        int helperTextVisibility = 0;
        boolean phoneNumberIsEmpty = false;
        // 0x14 means the helper bit or a full invalidate.
        if ((phoneNumberIsEmptyPhoneNumberIsNotNullDirtyFlags & 0x14L) != 0) {
            if (phoneNumber != null) {
                phoneNumberIsEmpty = phoneNumber.isEmpty();
            }
            if ((phoneNumberIsEmptyPhoneNumberIsNotNullDirtyFlags & 0x14L) != 0) {
                if (phoneNumberIsEmpty) {
                    phoneNumberIsEmptyPhoneNumberIsNotNullDirtyFlags |= 0x40L;
                } else {
                    // 0x20 is set only for a non-empty value, and it enables the null check on the
                    // next line.
                    phoneNumberIsEmptyPhoneNumberIsNotNullDirtyFlags |= 0x20L;
                }
            }
        }
        boolean phoneNumberIsEmptyOrNull = true;
        boolean phoneNumberIsNull = (phoneNumberIsEmptyPhoneNumberIsNotNullDirtyFlags & 0x20L) != 0 && phoneNumber == null;
        // Examples: "" is empty, so the views are GONE. null is not empty but is null, so GONE.
        // "abc" gives false for both checks, so visibility stays 0, which is VISIBLE.
        if ((phoneNumberIsEmptyPhoneNumberIsNotNullDirtyFlags & 0x14L) != 0) {
            if (!phoneNumberIsEmpty) {
                phoneNumberIsEmptyOrNull = phoneNumberIsNull;
            }
            if ((phoneNumberIsEmptyPhoneNumberIsNotNullDirtyFlags & 0x14L) != 0) {
                if (phoneNumberIsEmptyOrNull) {
                    phoneNumberIsEmptyPhoneNumberIsNotNullDirtyFlags |= 0x100L;
                } else {
                    phoneNumberIsEmptyPhoneNumberIsNotNullDirtyFlags |= 0x80L;
                }
            }
            // helper text and divider are hidden when there is nothing to show
            if (phoneNumberIsEmptyOrNull) {
                helperTextVisibility = View.GONE;
            }
        }
        if ((phoneNumberIsEmptyPhoneNumberIsNotNullDirtyFlags & 0x12L) != 0) {
            TextViewBindingAdapter.setText(submitButton, modelFullName);
        }
        if ((phoneNumberIsEmptyPhoneNumberIsNotNullDirtyFlags & 0x11L) != 0) {
            TextViewBindingAdapter.setText(inputField, countryCode);
        }
        if ((phoneNumberIsEmptyPhoneNumberIsNotNullDirtyFlags & 0x10L) != 0) {
            // Attached only on a full invalidate, with mTextWatcher as the inverse listener so
            // that edits flow back into the binding.
            TextViewBindingAdapter.setTextWatcher(inputField, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, mTextWatcher);
        }
        if ((phoneNumberIsEmptyPhoneNumberIsNotNullDirtyFlags & 0x18L) != 0) {
            TextViewBindingAdapter.setText(cancelButton, otpCode);
        }
        if ((phoneNumberIsEmptyPhoneNumberIsNotNullDirtyFlags & 0x14L) != 0) {
            TextViewBindingAdapter.setText(helperText, phoneNumber);
            this.helperText.setVisibility(helperTextVisibility);
            this.divider.setVisibility(helperTextVisibility);
        }
    }

    // two-way binding of the input field's text
    public InverseBindingListener mTextWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Reads the current field text and stores it through setOtpCode. That sets bit 0x1, so
            // the next pass writes the value back to inputField.
            final java.lang.String callbackArgCast1 = TextViewBindingAdapter.getTextString(inputField);
            DialogInputBinding binding = DialogInputBinding.this;
            java.lang.String countryCode = binding.countryCode;
            if (binding != null) {
                binding.setOtpCode(callbackArgCast1);
            }
        }
    };

    static {
        sViewsWithIds = new SparseIntArray();
        // Only the separator is mapped by id, to slot 6. The other views are found through their
        // binding tags.
        sViewsWithIds.put(R.id.viewDialogSeparator, 6);
    }


}
