/*
 * Abstract binding for a screen with primary and secondary custom buttons, a divider, a label and
 * a touchable wrapper, bound to a ReservationReminderViewModel. The kept views are final and set
 * once in the constructor. setViewModel is left to subclasses.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import app.reminder.ReservationReminderViewModel;
import tn.anypli.taxi216.ui.shared.view.CustomButton;
import tn.anypli.taxi216.ui.shared.view.CustomToolbar;
import tn.anypli.taxi216.ui.shared.view.TouchableWrapper;

public abstract class TripActionsBinding extends ViewDataBinding {

    public final CustomButton bottomButtonPrimary;
    public final CustomButton bottomButtonSecondary;
    public final View divider;
    public final AppCompatTextView label;
    /**
     * This field is null until a subclass or caller assigns it.
     */
    protected ReservationReminderViewModel viewModel;
    public final TouchableWrapper touchableWrapper;

    /**
     * Arguments are positional. The two buttons share a type, as do label and subtitle, so swapped
     * arguments compile but bind the wrong views.
     */
    public TripActionsBinding(Object bindingComponent, View root, int localFieldCount,
                              CustomButton bottomButtonPrimary,
                              CustomButton bottomButtonSecondary,
                              ConstraintLayout contentView,
                              FragmentContainerView mapContainer,
                              View divider,
                              AppCompatTextView label,
                              AppCompatTextView subtitle,
                              CustomToolbar toolbar,
                              TouchableWrapper touchableWrapper) {
        super(bindingComponent, root, localFieldCount);
        this.bottomButtonPrimary = bottomButtonPrimary;
        this.bottomButtonSecondary = bottomButtonSecondary;
        this.divider = divider;
        this.label = label;
        this.touchableWrapper = touchableWrapper;
    }

    /**
     * Subclasses decide how the view model is stored and whether setting it triggers a rebind.
     */
    public abstract void setViewModel(ReservationReminderViewModel viewModel);
}
