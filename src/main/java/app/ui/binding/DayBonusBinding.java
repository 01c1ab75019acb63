/*
 * Abstract base for the day bonus fragment's binding. It holds a title view and one RecyclerView
 * under two field names, and keeps a BonusViewModel that setDayBonus is left to subclasses to
 * handle. bind() builds the binding for an already inflated fragment_day_bonus view through the
 * default binding component.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.di.factory.image.BonusViewModel;
import tn.anypli.taxi216chauffeur.R;

public abstract class DayBonusBinding extends ViewDataBinding {

    public final AppCompatTextView titleView;

    public final RecyclerView recyclerView;

    public final RecyclerView recyclerListBonus;

    /**
     * getViewModel() returns this field; it stays null until something assigns it.
     */
    public BonusViewModel dayBonus;

    public DayBonusBinding(Object bindingComponent,
                           View root,
                           int localFieldCount,
                           AppCompatTextView titleView,
                           RecyclerView recyclerView) {
        super(bindingComponent, root, localFieldCount);
        this.titleView = titleView;
        this.recyclerView = recyclerView;
        // Both names refer to the same RecyclerView instance, so a change made through either one
        // shows through the other.
        this.recyclerListBonus = recyclerView;
    }

    public static DayBonusBinding bind(View view) {
        // The layout id tells ViewDataBinding.bind which binding to create for the given view.
        return (DayBonusBinding) ViewDataBinding.bind(androidx.databinding.DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_day_bonus);
    }

    public abstract void setDayBonus(BonusViewModel model);

    /**
     * The fragment calls the model its viewModel.
     */
    public void setViewModel(BonusViewModel viewModel) {
        // Delegates to the abstract setter, so setViewModel and setDayBonus have the same effect.
        setDayBonus(viewModel);
    }

    public BonusViewModel getViewModel() {
        return dayBonus;
    }
}
