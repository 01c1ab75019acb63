/*
 * Declares a reason list row: a radio button, a Reason variable and a ReasonsListViewModel
 * variable, with abstract setters and plain getters. The inflate factory goes through the default
 * binding component with the item_reason layout to produce the row binding.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.View;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.di.reasons.ReasonsListViewModel;
import tn.anypli.taxi216.data.model.reason.Reason;
import tn.anypli.taxi216chauffeur.R;

public abstract class ReasonItemBinding extends ViewDataBinding {

    public final RadioButton reasonRadio;

    public ReasonItemBinding(Object bindingComponent,
                             View root,
                             int localFieldCount,
                             RadioButton reasonRadio) {
        super(bindingComponent, root, localFieldCount);
        this.reasonRadio = reasonRadio;
    }

    @Nullable
    protected Reason reason;
    @Nullable
    protected ReasonsListViewModel reasonViewModel;

    public abstract void setReason(@Nullable Reason reason);

    public abstract void setReasonViewModel(@Nullable ReasonsListViewModel reasonViewModel);

    @NonNull
    public static ReasonItemBinding inflate(@NonNull LayoutInflater inflater,
                                            @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot decides whether the new row is added to root. root may be null, as its
        // annotation allows.
        return (ReasonItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_reason, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public Reason getReason() {
        return reason;
    }

    public ReasonsListViewModel getReasonViewModel() {
        return reasonViewModel;
    }
}
