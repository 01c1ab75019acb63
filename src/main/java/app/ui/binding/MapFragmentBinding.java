/*
 * Abstract data-binding class for the fragment_map layout: a map screen with a drawer, header
 * icons, action buttons, progress indicators, a bottom sheet with a list, and several label and
 * value texts. The constructor receives every view from the generated subclass and stores many of
 * them under names that differ from their parameters. Some views are stored twice, once under a
 * descriptive field and once under a field named after its layout id. The view model and Picasso
 * loader are set through abstract setters and read back with getters, and bind attaches an already
 * inflated fragment_map root to its binding.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.navigation.NavigationView;

import tn.anypli.taxi216.ui.main.map.CustomTaxiStatusView;
import tn.anypli.taxi216.ui.main.map.MapViewModel;
import tn.anypli.taxi216.ui.shared.view.CircleImageView;
import tn.anypli.taxi216.ui.shared.view.CustomButton;
import tn.anypli.taxi216.ui.shared.view.TouchableWrapper;
import tn.anypli.taxi216.ui.shared.view.TwiceColoredProgress;
import tn.anypli.taxi216chauffeur.R;

public abstract class MapFragmentBinding extends ViewDataBinding {

    public final View topView;

    public final View bottomView;

    public final View startView;

    public final View endView;

    public final AppCompatImageView menuIcon;

    public final LinearLayout headerLayout;

    public final AppCompatImageView logoIcon;

    public final AppCompatImageView searchIcon;

    public final AppCompatImageView callIcon;

    public final AppCompatImageView chatIcon;

    public final AppCompatImageView sosIcon;

    public final AppCompatImageView shareIcon;

    public final AppCompatImageView locateIcon;

    public final AppCompatImageView zoomIcon;

    public final CustomButton cancelButton;

    public final FloatingActionButton fab;

    public final CustomButton confirmButton;

    public final CustomButton rideButton;

    public final CustomButton scheduleButton;

    public final CustomButton payButton;

    public final CircleImageView driverAvatar;

    public final ConstraintLayout bottomSheetLayout;

    public final CustomTaxiStatusView taxiStatusView;

    public final View separatorView;

    public final AppCompatTextView etaText;

    public final DrawerLayout drawerLayout;

    public final FloatingActionButton menuFab;

    public final ConstraintLayout panelLayout;

    public final FloatingActionButton recenterFab;

    public final AppCompatTextView priceText;

    public final AppCompatTextView distanceText;

    public final ConstraintLayout cardLayout;

    public final ConstraintLayout statusLayout;

    public final AppCompatTextView titleText;

    public final AppCompatTextView subtitleText;

    public final AppCompatTextView hintText;

    public final TwiceColoredProgress progressOne;

    public final TwiceColoredProgress progressTwo;

    public final TwiceColoredProgress progressThree;

    public final RecyclerView recyclerView;

    public final View dividerOne;

    public final View dividerTwo;

    public final View dividerThree;

    public final AppCompatTextView messageText;

    public final ConstraintLayout messageLayout;

    public final View dividerFour;

    public final AppCompatTextView nameText;

    public final View dividerFive;

    public final View dividerSix;

    public final AppCompatTextView labelOne;

    public final AppCompatTextView labelTwo;

    public final AppCompatTextView labelThree;

    public final AppCompatTextView labelFour;

    public final View dividerSeven;

    public final AppCompatTextView valueOne;

    public final AppCompatTextView valueTwo;

    public final AppCompatTextView valueThree;

    public final TouchableWrapper touchableWrapper;

    public final FloatingActionButton actionFab;

    public final AppCompatTextView footerText;

    /**
     * Public, so screen code can read the model directly as well as through getViewModel, which
     * returns this same field.
     */
    public MapViewModel mViewModel;

    /**
     * Picasso loader returned by getPicasso; the subclass's setPicasso implementation supplies it.
     */
    protected com.squareup.picasso.Picasso mPicasso;

    // The views the host reaches by their ids.
    public final TouchableWrapper touchablewrapper;

    /**
     * Same object as headerLayout, and recyclerBottomSheet is the same object as recyclerView;
     * each pair is assigned from one constructor parameter.
     */
    public final LinearLayout bottomSheetMapFragment;

    public final RecyclerView recyclerBottomSheet;

    public final View contentView;

    /**
     * Holds the ConstraintLayout also stored as messageLayout, so its type is a layout and not a
     * text view.
     */
    public final ConstraintLayout socketErrorTxt;

    /**
     * Argument order must match the generated subclass exactly. Many parameters share a view type,
     * so a swapped pair would compile and put the wrong view into a field.
     */
    public MapFragmentBinding(
            final Object _bindingComponent, final View _root,
            final int _localFieldCount, final View topView, final View bottomView, final View startView,
            final View endView, final AppCompatImageView menuIcon, final LinearLayout contactLayout,
            final AppCompatImageView logoIcon, final AppCompatImageView searchIcon, final AppCompatImageView callImage,
            final AppCompatImageView chatImage, final AppCompatImageView sosImage, final AppCompatImageView shareImage,
            final AppCompatImageView locateImage, final AppCompatImageView zoomImage,
            final CustomButton cancelButton, final FloatingActionButton arrivalFab,
            final CustomButton confirmButton, final CustomButton rideButton, final CustomButton scheduleButton,
            final CustomButton payButton, final CircleImageView driverAvatar,
            final ConstraintLayout bottomSheetLayout, final AppCompatTextView passengerNameText,
            final CustomTaxiStatusView statusProgress, final View separatorView, final AppCompatTextView etaText,
            final DrawerLayout drawerLayout,
            final NavigationView navigationView, final FloatingActionButton menuFab,
            final AppCompatImageView iconTwo, final AppCompatTextView hintTwo, final ConstraintLayout panelLayout,
            final FragmentContainerView mapFragment, final FloatingActionButton recenterButton,
            final AppCompatTextView priceText, final AppCompatTextView distanceText,
            final ConstraintLayout cardLayout, final ConstraintLayout statusLayout,
            final AppCompatTextView titleText, final AppCompatTextView subtitleText,
            final AppCompatTextView priceText2, final TwiceColoredProgress cancelProgress,
            final TwiceColoredProgress confirmProgress, final TwiceColoredProgress driverArrivalProgress,
            final RecyclerView recyclerView, final View separatorOne, final View separatorTwo,
            final View separatorThree, final AppCompatTextView passengerNameText2,
            final ConstraintLayout layoutMessage, final View separatorFour, final AppCompatTextView nameText,
            final View separatorFive, final View separatorSix, final AppCompatTextView serviceTypeText,
            final AppCompatTextView carNumberText, final AppCompatTextView driverText, final AppCompatTextView ratingText,
            final AppCompatTextView carModelIndicator, final AppCompatTextView labelThree,
            final AppCompatTextView serviceTypeText2, final AppCompatTextView labelFour,
            final View separatorSeven, final AppCompatTextView carModelText,
            final AppCompatTextView valueTwo, final AppCompatTextView valueThree,
            final AppCompatTextView carNumberText2, final AppCompatTextView driverText2,
            final AppCompatTextView ratingText2, final TouchableWrapper touchableWrapper,
            final FloatingActionButton fab, final AppCompatTextView pickupText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.topView = topView;
        this.bottomView = bottomView;
        this.startView = startView;
        this.endView = endView;
        this.menuIcon = menuIcon;
        // headerLayout takes the contactLayout parameter, which is also stored further down as
        // bottomSheetMapFragment.
        this.headerLayout = contactLayout;
        this.logoIcon = logoIcon;
        this.searchIcon = searchIcon;
        this.callIcon = callImage;
        this.chatIcon = chatImage;
        this.sosIcon = sosImage;
        this.shareIcon = shareImage;
        this.locateIcon = locateImage;
        this.zoomIcon = zoomImage;
        this.cancelButton = cancelButton;
        // fab holds the arrivalFab argument, while the parameter named fab near the end of the
        // list becomes actionFab.
        this.fab = arrivalFab;
        this.confirmButton = confirmButton;
        this.rideButton = rideButton;
        this.scheduleButton = scheduleButton;
        this.payButton = payButton;
        this.driverAvatar = driverAvatar;
        this.bottomSheetLayout = bottomSheetLayout;
        // taxiStatusView is filled from the statusProgress parameter.
        this.taxiStatusView = statusProgress;
        this.separatorView = separatorView;
        this.etaText = etaText;
        this.drawerLayout = drawerLayout;
        this.menuFab = menuFab;
        this.panelLayout = panelLayout;
        this.recenterFab = recenterButton;
        this.priceText = priceText;
        this.distanceText = distanceText;
        this.cardLayout = cardLayout;
        this.statusLayout = statusLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        // hintText holds the priceText2 argument. progressOne to progressThree are the cancel,
        // confirm and driver arrival progress views, in that order.
        this.hintText = priceText2;
        this.progressOne = cancelProgress;
        this.progressTwo = confirmProgress;
        this.progressThree = driverArrivalProgress;
        this.recyclerView = recyclerView;
        this.dividerOne = separatorOne;
        this.dividerTwo = separatorTwo;
        this.dividerThree = separatorThree;
        // messageText comes from passengerNameText2, and messageLayout from layoutMessage, which
        // is also kept as socketErrorTxt.
        this.messageText = passengerNameText2;
        this.messageLayout = layoutMessage;
        this.dividerFour = separatorFour;
        this.nameText = nameText;
        this.dividerFive = separatorFive;
        this.dividerSix = separatorSix;
        // labelOne is serviceTypeText, labelTwo is ratingText and valueOne is carModelText;
        // labelThree, labelFour, valueTwo and valueThree keep their parameter names.
        this.labelOne = serviceTypeText;
        this.labelTwo = ratingText;
        this.labelThree = labelThree;
        this.labelFour = labelFour;
        this.dividerSeven = separatorSeven;
        this.valueOne = carModelText;
        this.valueTwo = valueTwo;
        this.valueThree = valueThree;
        this.touchableWrapper = touchableWrapper;
        this.actionFab = fab;
        // footerText holds the pickupText argument.
        this.footerText = pickupText;
        // The second group of fields repeats views already stored above: the same touchable
        // wrapper, header layout, recycler view and message layout, plus contentView, which is the
        // root view itself.
        this.touchablewrapper = touchableWrapper;
        this.bottomSheetMapFragment = contactLayout;
        this.recyclerBottomSheet = recyclerView;
        this.contentView = _root;
        this.socketErrorTxt = layoutMessage;
    }

    /**
     * Implemented by the subclass; getViewModel returns mViewModel, so the implementation is
     * expected to assign that field.
     */
    public abstract void setViewModel(@Nullable MapViewModel viewModel);

    public abstract void setPicasso(@Nullable com.squareup.picasso.Picasso picasso);

    @Nullable
    public MapViewModel getViewModel() {
        return mViewModel;
    }

    @Nullable
    public com.squareup.picasso.Picasso getPicasso() {
        return mPicasso;
    }

    @NonNull
    public static MapFragmentBinding bind(@NonNull final View view) {
        // Binds a view already inflated from fragment_map, using the default binding component;
        // the cast expects that layout's binding to extend this class.
        return (MapFragmentBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_map);
    }
}
