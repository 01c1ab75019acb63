/*
 * Holds the sixteen text views of item_bonus, each passed once to the constructor and kept in a
 * final field. inflate builds the layout through data binding's default component and returns its
 * binding cast to this type. Most views come as a pair of a value and a matching ...Title view,
 * such as bonusEndDate with bonusEndDateTitle.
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
 * Base binding of item_bonus, one bonus of the day with its title, value, period and targets.
 * It has no variables: the adapter fills the text views itself.
 */
public abstract class ItemBonusBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatTextView bonusEndDate;
    @NonNull
    public final AppCompatTextView bonusEndDateTitle;
    @NonNull
    public final AppCompatTextView bonusEndHour;
    @NonNull
    public final AppCompatTextView bonusEndHourTitle;
    @NonNull
    public final AppCompatTextView bonusFinishedRate;
    @NonNull
    public final AppCompatTextView bonusFinishedRateTitle;
    @NonNull
    public final AppCompatTextView bonusFinishedTrip;
    @NonNull
    public final AppCompatTextView bonusFinishedTripTitle;
    /**
     * bonusPrice stands alone, without a title view.
     */
    @NonNull
    public final AppCompatTextView bonusPrice;
    @NonNull
    public final AppCompatTextView bonusStartDate;
    @NonNull
    public final AppCompatTextView bonusStartDateTitle;
    @NonNull
    public final AppCompatTextView bonusStartHour;
    @NonNull
    public final AppCompatTextView bonusStartHourTitle;
    @NonNull
    public final AppCompatTextView bonusTimeMax;
    @NonNull
    public final AppCompatTextView bonusTimeMaxTitle;
    @NonNull
    public final AppCompatTextView bonusTitle;

    /**
     * The arguments follow the field names alphabetically rather than the layout order, so a
     * subclass must pass the views in exactly this order.
     */
    public ItemBonusBinding(Object _bindingComponent, View _root, int _localFieldCount
            , AppCompatTextView bonusEndDate, AppCompatTextView bonusEndDateTitle, AppCompatTextView bonusEndHour, AppCompatTextView bonusEndHourTitle, AppCompatTextView bonusFinishedRate, AppCompatTextView bonusFinishedRateTitle, AppCompatTextView bonusFinishedTrip, AppCompatTextView bonusFinishedTripTitle, AppCompatTextView bonusPrice, AppCompatTextView bonusStartDate, AppCompatTextView bonusStartDateTitle, AppCompatTextView bonusStartHour, AppCompatTextView bonusStartHourTitle, AppCompatTextView bonusTimeMax, AppCompatTextView bonusTimeMaxTitle, AppCompatTextView bonusTitle
    ) {
        // The local field count is passed to ViewDataBinding unchanged; this class observes
        // nothing itself.
        super(_bindingComponent, _root, _localFieldCount);
        this.bonusEndDate = bonusEndDate;
        this.bonusEndDateTitle = bonusEndDateTitle;
        this.bonusEndHour = bonusEndHour;
        this.bonusEndHourTitle = bonusEndHourTitle;
        this.bonusFinishedRate = bonusFinishedRate;
        this.bonusFinishedRateTitle = bonusFinishedRateTitle;
        this.bonusFinishedTrip = bonusFinishedTrip;
        this.bonusFinishedTripTitle = bonusFinishedTripTitle;
        this.bonusPrice = bonusPrice;
        this.bonusStartDate = bonusStartDate;
        this.bonusStartDateTitle = bonusStartDateTitle;
        this.bonusStartHour = bonusStartHour;
        this.bonusStartHourTitle = bonusStartHourTitle;
        this.bonusTimeMax = bonusTimeMax;
        this.bonusTimeMaxTitle = bonusTimeMaxTitle;
        this.bonusTitle = bonusTitle;
    }

    @NonNull
    public static ItemBonusBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // In a RecyclerView adapter, pass the parent with attachToRoot false, since the
        // RecyclerView attaches item views itself.
        return (ItemBonusBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_bonus, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
