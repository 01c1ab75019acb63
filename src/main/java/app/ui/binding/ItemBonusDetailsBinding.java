/*
 * Holds the eleven text views of item_bonus_details, passed once to the constructor and kept in
 * final fields; BonusBinding2 supplies them from its slots 1 to 11 in constructor order. inflate
 * builds the layout through data binding's default component and returns the binding cast to this
 * type.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import tn.anypli.taxi216chauffeur.R;

/**
 * Base binding of item_bonus_details, one row of the bonus history. It has no variables: the
 * adapter fills the text views itself.
 */
public abstract class ItemBonusDetailsBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatTextView bonusTitle;
    @NonNull
    public final AppCompatTextView bonusResult;
    @NonNull
    public final AppCompatTextView bonusDate;
    @NonNull
    public final AppCompatTextView bonusDateValue;
    @NonNull
    public final AppCompatTextView appTimeUse;
    @NonNull
    public final AppCompatTextView appTimeUseValue;
    @NonNull
    public final AppCompatTextView bonusFinishedNumberTitle;
    @NonNull
    public final AppCompatTextView bonusFinishedNumberValue;
    @NonNull
    public final AppCompatTextView bonusFinishedRateTitle;
    @NonNull
    public final AppCompatTextView bonusFinishedRateValue;
    @NonNull
    public final AppCompatTextView bonusPrice;

    /**
     * Unlike ItemBonusBinding, the argument order here follows BonusBinding2's slot numbers;
     * changing it means changing that slot map too.
     */
    public ItemBonusDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount
            , AppCompatTextView bonusTitle
            , AppCompatTextView bonusResult
            , AppCompatTextView bonusDate
            , AppCompatTextView bonusDateValue
            , AppCompatTextView appTimeUse
            , AppCompatTextView appTimeUseValue
            , AppCompatTextView bonusFinishedNumberTitle
            , AppCompatTextView bonusFinishedNumberValue
            , AppCompatTextView bonusFinishedRateTitle
            , AppCompatTextView bonusFinishedRateValue
            , AppCompatTextView bonusPrice
    ) {
        // The local field count is passed to ViewDataBinding unchanged; this class observes
        // nothing itself.
        super(_bindingComponent, _root, _localFieldCount);
        this.bonusTitle = bonusTitle;
        this.bonusResult = bonusResult;
        this.bonusDate = bonusDate;
        this.bonusDateValue = bonusDateValue;
        this.appTimeUse = appTimeUse;
        this.appTimeUseValue = appTimeUseValue;
        this.bonusFinishedNumberTitle = bonusFinishedNumberTitle;
        this.bonusFinishedNumberValue = bonusFinishedNumberValue;
        this.bonusFinishedRateTitle = bonusFinishedRateTitle;
        this.bonusFinishedRateValue = bonusFinishedRateValue;
        this.bonusPrice = bonusPrice;
    }

    @NonNull
    public static ItemBonusDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // In a RecyclerView adapter, pass the parent with attachToRoot false, since the
        // RecyclerView attaches item views itself.
        return (ItemBonusDetailsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_bonus_details, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
