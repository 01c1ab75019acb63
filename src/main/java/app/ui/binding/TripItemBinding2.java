/*
 * Binds one trip row. Each setter reached from setVariable stores its value, ORs its own bit into
 * dirtyFlags, notifies its property id and requests a rebind. executeBindings later snapshots and
 * clears the bits and updates only the views whose bits are set: Boolean flags become visibility,
 * strings become text, the trip supplies the status text and color, and the avatar is loaded from
 * a URL with the image loader. Bit 0x1000000 is written only by invalidateAll and sits in every
 * mask. The address, rider and price setters feed other fields' setters, and a click hands the
 * current trip to the ValueListener.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.databinding.generated.callback.ClickListener;
import app.ui.callback.ValueListener;
import tn.anypli.taxi216.data.model.trip.TripData;
import tn.anypli.taxi216.ui.shared.view.CircleImageView;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.annotation.Nullable;
import app.databinding.adapters.ViewBindingAdapters;

/**
 * Binding for a trip list item.
 */
public class TripItemBinding2 extends TripItemBinding implements ClickListener.ClickHandler {

	/**
	 * Maps view ids to slots 24 to 30 so mapBindings can fill those slots by id. The slot numbers
	 * must match the indices read in the constructor's base-class call.
	 */
	public static final SparseIntArray sViewsWithIds = new SparseIntArray();

	/**
	 * Built with source id 1, attached to tripCard in the full-invalidate pass and answered by
	 * onClick.
	 */
	public final View.OnClickListener clickListener;

	/**
	 * The bound views under this row's names. Rows: pickup (rating), first stop (payment), second
	 * stop (note), third stop (tip), destination (cancelReason), price (driverName), price before
	 * the promotion (route), passenger (title) and luggage (description). paymentText, noteText,
	 * cancelText and driverNameText hide base fields of the same names that hold other slots.
	 */
	private final ConstraintLayout tripCard;
	private final View ratingLabel;
	private final AppCompatTextView ratingText;
	private final AppCompatTextView paymentText;
	private final View noteDivider;
	private final View noteLabel;
	private final AppCompatTextView noteText;
	private final View tipLabel;
	private final AppCompatTextView tipText;
	private final View cancelDivider;
	private final View cancelLabel;
	private final AppCompatTextView cancelText;
	private final AppCompatTextView driverNameText;
	private final View driverDivider;
	private final View driverLabel;
	private final View driverNameLabel;
	private final AppCompatTextView routeText;
	private final AppCompatTextView titleText;
	private final AppCompatTextView descriptionText;
	private final AppCompatTextView statusText;
	// item_trip draws the route with one line per stop, so the three route shapes have no view.
	private final View mapSection;
	private final View detailsSection;
	private final View extraSection;

	/**
	 * Bits 0x1 to 0x800000 belong to the setters and 0x1000000 to invalidateAll; the field is read
	 * and written only under this object's monitor.
	 */
	public long dirtyFlags = -1L;

	static {
		sViewsWithIds.put(tn.anypli.taxi216chauffeur.R.id.confirmItemTrip, 24);
		sViewsWithIds.put(tn.anypli.taxi216chauffeur.R.id.textDistanceValue, 25);
		sViewsWithIds.put(tn.anypli.taxi216chauffeur.R.id.textViewDateItemTrip, 26);
		sViewsWithIds.put(tn.anypli.taxi216chauffeur.R.id.textItemAccept, 27);
		sViewsWithIds.put(tn.anypli.taxi216chauffeur.R.id.luggage_layout, 28);
		sViewsWithIds.put(tn.anypli.taxi216chauffeur.R.id.ic_luggage, 29);
		sViewsWithIds.put(tn.anypli.taxi216chauffeur.R.id.ic_multiple, 30);
	}

	public TripItemBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
		// The 31 slots break down as 0 to 23 from binding tags and 24 to 30 from the id table
		// above; no included layouts are passed.
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 31, null, sViewsWithIds));
	}

	private TripItemBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {

		// Slots are handed to the base class in its parameter order, not index order, so moving a
		// cast here binds a view to a different base field.
		super(bindingComponent, root, 0, (View) bindings[3], (View) bindings[4], (View) bindings[5], (View) bindings[6], (CircleImageView) bindings[22],
				(AppCompatImageView) bindings[24], (ConstraintLayout) bindings[0], (View) bindings[16], (AppCompatTextView) bindings[17],
				(AppCompatImageView) bindings[29], (AppCompatTextView) bindings[30], (ConstraintLayout) bindings[28],
				(AppCompatTextView) bindings[23], (View) bindings[9], (View) bindings[15], (View) bindings[10], (AppCompatTextView) bindings[11],
				(View) bindings[2], (AppCompatTextView) bindings[1], (View) bindings[12], (View) bindings[7], (AppCompatTextView) bindings[8],
				(AppCompatTextView) bindings[25], (AppCompatTextView) bindings[27], (AppCompatTextView) bindings[26],
				(AppCompatTextView) bindings[18], (AppCompatTextView) bindings[20], (AppCompatTextView) bindings[21],
				(AppCompatTextView) bindings[19], (View) bindings[13], (AppCompatTextView) bindings[14]);
		// The same slots are kept again under this row's own names, and several share an index
		// with a base-class field; slot 0, for example, is both the card here and the
		// ConstraintLayout given to the base class.
		this.tripCard = (ConstraintLayout) bindings[0];
		this.ratingLabel = (View) bindings[2];
		this.ratingText = (AppCompatTextView) bindings[1];
		this.paymentText = (AppCompatTextView) bindings[8];
		this.noteDivider = (View) bindings[5];
		this.noteLabel = (View) bindings[6];
		this.noteText = (AppCompatTextView) bindings[11];
		this.tipLabel = (View) bindings[9];
		this.tipText = (AppCompatTextView) bindings[14];
		this.cancelDivider = (View) bindings[10];
		this.cancelLabel = (View) bindings[12];
		this.cancelText = (AppCompatTextView) bindings[18];
		this.driverNameText = (AppCompatTextView) bindings[21];
		this.driverDivider = (View) bindings[21];
		this.driverLabel = (View) bindings[21];
		this.driverNameLabel = (View) bindings[21];
		this.routeText = (AppCompatTextView) bindings[17];
		this.titleText = (AppCompatTextView) bindings[20];
		this.descriptionText = (AppCompatTextView) bindings[19];
		this.statusText = (AppCompatTextView) bindings[23];
		this.mapSection = new View(root.getContext());
		this.detailsSection = new View(root.getContext());
		this.extraSection = new View(root.getContext());

		// mapBindings has finished locating views by tag, so the tags are cleared.
		this.cancelDivider.setTag(null);
		this.mapSection.setTag(null);
		this.detailsSection.setTag(null);
		this.extraSection.setTag(null);
		this.driverAvatar.setTag(null);
		this.tripCard.setTag(null);
		this.ratingLabel.setTag(null);
		this.ratingText.setTag(null);
		this.titleText.setTag(null);
		this.noteDivider.setTag(null);
		this.driverDivider.setTag(null);
		this.noteLabel.setTag(null);
		this.noteText.setTag(null);
		this.tipLabel.setTag(null);
		this.tipText.setTag(null);
		this.driverLabel.setTag(null);
		this.cancelLabel.setTag(null);
		this.cancelText.setTag(null);
		this.descriptionText.setTag(null);
		this.routeText.setTag(null);
		this.paymentText.setTag(null);
		this.statusText.setTag(null);
		this.driverNameLabel.setTag(null);
		this.driverNameText.setTag(null);

		// Associates the root view with this binding so the binding can be found again from the
		// view.
		setRootTag(root);

		this.clickListener = new ClickListener(this, 1);
		// This sets only 0x1000000, and every mask in executeBindings includes it, so the first
		// pass binds every view and attaches the click listener.
		invalidateAll();

	}

	@Override
	public boolean setVariable(int variableId, @Nullable Object variable) {
		// Each variable id is routed to its setter and unknown ids return false. Values are cast
		// directly, so an argument of the wrong type throws ClassCastException.
		switch (variableId) {
			case 46:
				setTrip((TripData) variable);
				return true;
			case 10:
				setShowTip((Boolean) variable);
				return true;
			case 11:
				setShowRating((Boolean) variable);
				return true;
			case 12:
				setShowCancel((Boolean) variable);
				return true;
			case 16:
				setShowNote((Boolean) variable);
				return true;
			case 40:
				setCancelReason((String) variable);
				return true;
			case 36:
				setShowMap((Boolean) variable);
				return true;
			case 42:
				setNote((String) variable);
				return true;
			case 38:
				setShowExtra((Boolean) variable);
				return true;
			case 13:
				setShowRoute((Boolean) variable);
				return true;
			case 32:
				setRoute((String) variable);
				return true;
			case 30:
				setImageLoader((com.squareup.picasso.Picasso) variable);
				return true;
			case 8:
				setRating((String) variable);
				return true;
			case 23:
				setTitle((String) variable);
				return true;
			case 27:
				setAvatarUrl((String) variable);
				return true;
			case 33:
				setPayment((String) variable);
				return true;
			case 17:
				setShowDriver((Boolean) variable);
				return true;
			case 41:
				setDriverName((String) variable);
				return true;
			case 37:
				setShowDetails((Boolean) variable);
				return true;
			case 28:
				setDescription((String) variable);
				return true;
			case 14:
				setShowPayment((Boolean) variable);
				return true;
			case 7:
				setTip((String) variable);
				return true;
			case 25:
				setViewModel((ValueListener) variable);
				return true;
			default:
				return false;
		}
	}

	@Override
	public void setTrip(TripData trip) {
		this.trip = trip;
		synchronized(this) {
			this.dirtyFlags |= 0x4L;
		}
		notifyPropertyChanged(46);
		super.requestRebind();
	}

	@Override
	public void setShowTip(Boolean showTip) {
		this.showTip = showTip;
		synchronized(this) {
			this.dirtyFlags |= 0x800L;
		}
		notifyPropertyChanged(10);
		super.requestRebind();
	}

	@Override
	public void setShowRating(Boolean showRating) {
		this.showRating = showRating;
		synchronized(this) {
			this.dirtyFlags |= 0x1L;
		}
		notifyPropertyChanged(11);
		super.requestRebind();
	}

	@Override
	public void setShowCancel(Boolean showCancel) {
		this.showCancel = showCancel;
		synchronized(this) {
			this.dirtyFlags |= 0x1000L;
		}
		notifyPropertyChanged(12);
		super.requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		// Any set bit counts as pending, including the -1 the field starts with.
		synchronized(this) {
			if (dirtyFlags != 0L) {
				return true;
			}
		}
		return false;
	}

	@Override
	public void invalidateAll() {
		// This assigns rather than ORs, so earlier bits are dropped. Nothing is lost, because
		// 0x1000000 makes every mask match.
		synchronized(this) {
			dirtyFlags = 16777216L;
		}
		requestRebind();
	}

	@Override
	public void setShowNote(Boolean showNote) {
		this.showNote = showNote;
		synchronized(this) {
			this.dirtyFlags |= 0x10L;
		}
		notifyPropertyChanged(16);
		super.requestRebind();
	}

	@Override
	public void setCancelReason(String cancelReason) {
		this.cancelReason = cancelReason;
		synchronized(this) {
			this.dirtyFlags |= 0x400L;
		}
		notifyPropertyChanged(40);
		super.requestRebind();
	}

	@Override
	public void setShowMap(Boolean showMap) {
		this.showMap = showMap;
		synchronized(this) {
			this.dirtyFlags |= 0x2L;
		}
		notifyPropertyChanged(36);
		super.requestRebind();
	}

	@Override
	public void setNote(String note) {
		this.note = note;
		synchronized(this) {
			this.dirtyFlags |= 0x40L;
		}
		notifyPropertyChanged(42);
		super.requestRebind();
	}

	@Override
	public void setShowExtra(Boolean showExtra) {
		this.showExtra = showExtra;
		synchronized(this) {
			this.dirtyFlags |= 0x100000L;
		}
		notifyPropertyChanged(38);
		super.requestRebind();
	}

	@Override
	public void setShowRoute(Boolean showRoute) {
		this.showRoute = showRoute;
		synchronized(this) {
			this.dirtyFlags |= 0x8L;
		}
		notifyPropertyChanged(13);
		super.requestRebind();
	}

	@Override
	public void setRoute(String route) {
		this.route = route;
		synchronized(this) {
			this.dirtyFlags |= 0x20L;
		}
		notifyPropertyChanged(32);
		super.requestRebind();
	}

	@Override
	public void setImageLoader(com.squareup.picasso.Picasso imageLoader) {
		this.imageLoader = imageLoader;
		synchronized(this) {
			this.dirtyFlags |= 0x2000L;
		}
		notifyPropertyChanged(30);
		super.requestRebind();
	}

	@Override
	public void setRating(String rating) {
		this.rating = rating;
		synchronized(this) {
			this.dirtyFlags |= 0x20000L;
		}
		notifyPropertyChanged(8);
		super.requestRebind();
	}

	@Override
	public void setTitle(String title) {
		this.title = title;
		synchronized(this) {
			this.dirtyFlags |= 0x40000L;
		}
		notifyPropertyChanged(23);
		super.requestRebind();
	}

	@Override
	public void setAvatarUrl(String avatarUrl) {
		this.avatarUrl = avatarUrl;
		synchronized(this) {
			this.dirtyFlags |= 0x80000L;
		}
		notifyPropertyChanged(27);
		super.requestRebind();
	}

	@Override
	public void setPayment(String payment) {
		this.payment = payment;
		synchronized(this) {
			this.dirtyFlags |= 0x10000L;
		}
		notifyPropertyChanged(33);
		super.requestRebind();
	}

	@Override
	public void setShowDriver(Boolean showDriver) {
		this.showDriver = showDriver;
		synchronized(this) {
			this.dirtyFlags |= 0x4000L;
		}
		notifyPropertyChanged(17);
		super.requestRebind();
	}

	@Override
	public void setDriverName(String driverName) {
		this.driverName = driverName;
		synchronized(this) {
			this.dirtyFlags |= 0x200L;
		}
		notifyPropertyChanged(41);
		super.requestRebind();
	}

	@Override
	public void setShowDetails(Boolean showDetails) {
		this.showDetails = showDetails;
		synchronized(this) {
			this.dirtyFlags |= 0x100L;
		}
		notifyPropertyChanged(37);
		super.requestRebind();
	}

	@Override
	public void setDescription(String description) {
		this.description = description;
		synchronized(this) {
			this.dirtyFlags |= 0x800000L;
		}
		notifyPropertyChanged(28);
		super.requestRebind();
	}

	@Override
	public void setShowPayment(Boolean showPayment) {
		this.showPayment = showPayment;
		synchronized(this) {
			this.dirtyFlags |= 0x200000L;
		}
		notifyPropertyChanged(14);
		super.requestRebind();
	}

	@Override
	public void setTip(String tip) {
		this.tip = tip;
		synchronized(this) {
			this.dirtyFlags |= 0x8000L;
		}
		notifyPropertyChanged(7);
		super.requestRebind();
	}

	@Override
	public void setViewModel(ValueListener viewModel) {
		this.viewModel = viewModel;
		synchronized(this) {
			this.dirtyFlags |= 0x400000L;
		}
		notifyPropertyChanged(25);
		super.requestRebind();
	}

	@Override
	public void executeBindings() {
		long dirtyFlags;
		synchronized(this) {
			// The flags are snapshotted and cleared under the lock. A setter that runs during the
			// pass sets a fresh bit for the next pass.
			dirtyFlags = this.dirtyFlags;
			this.dirtyFlags = 0L;
		}
		// Fields are copied to locals once, so the whole pass works from one set of values even if
		// a setter runs meanwhile.
		Boolean showRating = this.showRating;
		Boolean showMap = this.showMap;
		TripData trip = this.trip;
		Boolean showRoute = this.showRoute;
		Boolean showNote = this.showNote;
		String route = this.route;
		String note = this.note;
		Boolean showDetails = this.showDetails;
		String driverName = this.driverName;
		String cancelReason = this.cancelReason;
		Boolean showTip = this.showTip;
		Boolean showCancel = this.showCancel;
		com.squareup.picasso.Picasso imageLoader = this.imageLoader;
		Boolean showDriver = this.showDriver;
		String tip = this.tip;
		String payment = this.payment;
		String rating = this.rating;
		String title = this.title;
		String avatarUrl = this.avatarUrl;
		Boolean showExtra = this.showExtra;
		Boolean showPayment = this.showPayment;
		String description = this.description;
		int goneVisibility = View.GONE;

		// Each flag block masks its own bit together with 0x1000000. Example: setShowRating(null)
		// sets 0x1, 0x1 & 0x1000001 is 0x1, the null unboxes to false, and both rating views go
		// GONE.
		long showRatingFlags = dirtyFlags & 0x1000001L;
		int showRatingVisibility;
		if (showRatingFlags != 0L) {
			boolean showRatingValue = ViewDataBinding.safeUnbox(showRating);
			if (showRatingFlags != 0L) {
				dirtyFlags |= showRatingValue ? 68719476736L : 34359738368L;
			}
			if (!showRatingValue) {
				showRatingVisibility = View.GONE;
			} else {
				showRatingVisibility = View.VISIBLE;
			}
		} else {
			showRatingVisibility = 0;
		}

		long showMapFlags = dirtyFlags & 0x1000002L;
		int showMapVisibility;
		if (showMapFlags != 0L) {
			boolean showMapValue = ViewDataBinding.safeUnbox(showMap);
			if (showMapFlags != 0L) {
				dirtyFlags |= showMapValue ? 1099511627776L : 549755813888L;
			}
			if (!showMapValue) {
				showMapVisibility = View.GONE;
			} else {
				showMapVisibility = View.VISIBLE;
			}
		} else {
			showMapVisibility = 0;
		}

		int tripSetColor;
		int tripStatusStringRes;
		// The status text and color are read from the trip only when bit 0x4 or the
		// full-invalidate bit is set and a trip is present; otherwise both stay 0.
		if ((dirtyFlags & 0x1000004L) != 0L && trip != null) {
			tripStatusStringRes = trip.getStatusStringRes();
			tripSetColor = trip.setColor();
		} else {
			tripStatusStringRes = 0;
			tripSetColor = 0;
		}

		long showRouteFlags = dirtyFlags & 0x1000008L;
		int showRouteVisibility;
		if (showRouteFlags != 0L) {
			boolean showRouteValue = ViewDataBinding.safeUnbox(showRoute);
			if (showRouteFlags != 0L) {
				dirtyFlags |= showRouteValue ? 4398046511104L : 2199023255552L;
			}
			if (!showRouteValue) {
				showRouteVisibility = View.GONE;
			} else {
				showRouteVisibility = View.VISIBLE;
			}
		} else {
			showRouteVisibility = 0;
		}

		long showNoteFlags = dirtyFlags & 0x1000010L;
		int showNoteVisibility;
		if (showNoteFlags != 0L) {
			boolean showNoteValue = ViewDataBinding.safeUnbox(showNote);
			if (showNoteFlags != 0L) {
				dirtyFlags |= showNoteValue ? 1073741824L : 536870912L;
			}
			if (!showNoteValue) {
				showNoteVisibility = View.GONE;
			} else {
				showNoteVisibility = View.VISIBLE;
			}
		} else {
			showNoteVisibility = 0;
		}

		long showDetailsFlags = dirtyFlags & 0x1000100L;
		int showDetailsVisibility;
		if (showDetailsFlags != 0L) {
			boolean showDetailsValue = ViewDataBinding.safeUnbox(showDetails);
			if (showDetailsFlags != 0L) {
				dirtyFlags |= showDetailsValue ? 17179869184L : 8589934592L;
			}
			if (!showDetailsValue) {
				showDetailsVisibility = View.GONE;
			} else {
				showDetailsVisibility = View.VISIBLE;
			}
		} else {
			showDetailsVisibility = 0;
		}

		long showTipFlags = dirtyFlags & 0x1000800L;
		int showTipVisibility;
		if (showTipFlags != 0L) {
			boolean showTipValue = ViewDataBinding.safeUnbox(showTip);
			if (showTipFlags != 0L) {
				dirtyFlags |= showTipValue ? 67108864L : 33554432L;
			}
			if (!showTipValue) {
				// Unlike the other flags, a false or null tip flag yields INVISIBLE, so the tip
				// views keep their layout space.
				showTipVisibility = View.INVISIBLE;
			} else {
				showTipVisibility = View.VISIBLE;
			}
		} else {
			showTipVisibility = 0;
		}

		long showCancelFlags = dirtyFlags & 0x1001000L;
		int showCancelVisibility;
		if (showCancelFlags != 0L) {
			boolean showCancelValue = ViewDataBinding.safeUnbox(showCancel);
			if (showCancelFlags != 0L) {
				dirtyFlags |= showCancelValue ? 268435456L : 134217728L;
			}
			if (!showCancelValue) {
				showCancelVisibility = View.GONE;
			} else {
				showCancelVisibility = View.VISIBLE;
			}
		} else {
			showCancelVisibility = 0;
		}

		long showDriverFlags = dirtyFlags & 0x1004000L;
		int showDriverVisibility;
		if (showDriverFlags != 0L) {
			boolean showDriverValue = ViewDataBinding.safeUnbox(showDriver);
			if (showDriverFlags != 0L) {
				dirtyFlags |= showDriverValue ? 4294967296L : 2147483648L;
			}
			if (!showDriverValue) {
				showDriverVisibility = View.GONE;
			} else {
				showDriverVisibility = View.VISIBLE;
			}
		} else {
			showDriverVisibility = 0;
		}

		long showExtraFlags = dirtyFlags & 0x1100000L;
		int showExtraVisibility;
		if (showExtraFlags != 0L) {
			boolean showExtraValue = ViewDataBinding.safeUnbox(showExtra);
			if (showExtraFlags != 0L) {
				dirtyFlags |= showExtraValue ? 274877906944L : 137438953472L;
			}
			if (!showExtraValue) {
				showExtraVisibility = View.GONE;
			} else {
				showExtraVisibility = View.VISIBLE;
			}
		} else {
			showExtraVisibility = 0;
		}

		long showPaymentFlags = dirtyFlags & 0x1200000L;
		int showPaymentVisibility;
		if (showPaymentFlags != 0L) {
			boolean showPaymentValue = ViewDataBinding.safeUnbox(showPayment);
			if (showPaymentFlags != 0L) {
				dirtyFlags |= showPaymentValue ? 17592186044416L : 8796093022208L;
			}
			// 0 is View.VISIBLE; a false or null flag gives GONE.
			showPaymentVisibility = showPaymentValue ? 0 : goneVisibility;
		} else {
			showPaymentVisibility = 0;
		}

		// This is computed ahead of the view updates and is tested where the description text is
		// set.
		long descriptionFlags = dirtyFlags & 0x1800000L;

		// Each update below tests the same mask as the value it applies, so the placeholder 0
		// values from skipped flag blocks never reach a view.
		if ((dirtyFlags & 0x1001000L) != 0L) {
			this.cancelDivider.setVisibility(showCancelVisibility);
			this.cancelLabel.setVisibility(showCancelVisibility);
			this.cancelText.setVisibility(showCancelVisibility);
		}
		if ((dirtyFlags & 0x1000002L) != 0L) {
			this.mapSection.setVisibility(showMapVisibility);
		}
		if ((dirtyFlags & 0x1000100L) != 0L) {
			this.detailsSection.setVisibility(showDetailsVisibility);
		}
		if ((dirtyFlags & 0x1100000L) != 0L) {
			this.extraSection.setVisibility(showExtraVisibility);
		}
		if ((dirtyFlags & 0x1082000L) != 0L) {
			CircleImageView driverAvatar = this.driverAvatar;
			// Loads avatarUrl into the avatar through the given image loader, passing the profile
			// drawable from resources as well.
			ViewBindingAdapters.loadImage(driverAvatar, avatarUrl, null, ViewDataBinding.getDrawableFromResource(driverAvatar, tn.anypli.taxi216chauffeur.R.drawable.ic_profile), imageLoader);
		}
		// set only by invalidateAll: attach the click listener once
		if ((dirtyFlags & 0x1000000L) != 0L) {
			ViewBindingAdapters.setOnClick(this.tripCard, this.clickListener);
		}
		if ((dirtyFlags & 0x1000001L) != 0L) {
			this.ratingLabel.setVisibility(showRatingVisibility);
			this.ratingText.setVisibility(showRatingVisibility);
		}
		if ((dirtyFlags & 0x1020000L) != 0L) {
			// Shows the rating string, which is also where setPickupAddress values land.
			TextViewBindingAdapter.setText(this.ratingText, rating);
		}
		if ((dirtyFlags & 0x1040000L) != 0L) {
			TextViewBindingAdapter.setText(this.titleText, title);
		}
		if ((dirtyFlags & 0x1000010L) != 0L) {
			this.noteDivider.setVisibility(showNoteVisibility);
			this.noteLabel.setVisibility(showNoteVisibility);
			this.noteText.setVisibility(showNoteVisibility);
		}
		if ((dirtyFlags & 0x1004000L) != 0L) {
			this.driverDivider.setVisibility(showDriverVisibility);
			this.driverLabel.setVisibility(showDriverVisibility);
			this.driverNameLabel.setVisibility(showDriverVisibility);
			this.driverNameText.setVisibility(showDriverVisibility);
		}
		if ((dirtyFlags & 0x1000040L) != 0L) {
			TextViewBindingAdapter.setText(this.noteText, note);
		}
		if ((dirtyFlags & 0x1000800L) != 0L) {
			this.tipLabel.setVisibility(showTipVisibility);
			this.tipText.setVisibility(showTipVisibility);
		}
		if ((dirtyFlags & 0x1008000L) != 0L) {
			TextViewBindingAdapter.setText(this.tipText, tip);
		}
		if ((dirtyFlags & 0x1000400L) != 0L) {
			// Shows cancelReason, which is also where setDropoffAddress values land.
			TextViewBindingAdapter.setText(this.cancelText, cancelReason);
		}
		if (descriptionFlags != 0L) {
			TextViewBindingAdapter.setText(this.descriptionText, description);
		}
		if ((dirtyFlags & 0x1000020L) != 0L) {
			TextViewBindingAdapter.setText(this.routeText, route);
		}
		if ((dirtyFlags & 0x1000008L) != 0L) {
			// Text and visibility of routeText run under separate bits, so setting a route does
			// not show it unless showRoute is true.
			this.routeText.setVisibility(showRouteVisibility);
		}
		if ((dirtyFlags & 0x1010000L) != 0L) {
			TextViewBindingAdapter.setText(this.paymentText, payment);
		}
		if ((dirtyFlags & 0x1200000L) != 0L) {
			this.paymentText.setVisibility(showPaymentVisibility);
		}
		if ((dirtyFlags & 0x1000004L) != 0L) {
			// The trip's string resource id becomes the text, and its color value goes through
			// setTextColorRes.
			this.statusText.setText(tripStatusStringRes);
			ViewBindingAdapters.setTextColorRes(this.statusText, tripSetColor);
		}
		if ((dirtyFlags & 0x1000200L) != 0L) {
			TextViewBindingAdapter.setText(this.driverNameText, driverName);
		}
	}

	@Override
	public void setPickupAddress(String pickupAddress) {
		// The value is kept and then passed to setRating, which sets 0x20000, notifies id 8 and
		// rebinds. The pickup address therefore shows in ratingText, and a later setRating call
		// replaces it on screen.
		this.pickupAddress = pickupAddress;
		setRating(pickupAddress);
	}

	@Override
	public void setDropoffAddress(String dropoffAddress) {
		// The value is passed to setCancelReason, so it shows in cancelText under showCancel's
		// visibility.
		this.dropoffAddress = dropoffAddress;
		setCancelReason(dropoffAddress);
	}

	@Override
	public void setRiderName(String riderName) {
		// The value is passed to setTitle, so it shows in titleText.
		this.riderName = riderName;
		setTitle(riderName);
	}

	@Override
	public void setPrice(String price) {
		// The value is passed to setDriverName, so it shows in driverNameText, whose visibility
		// follows showDriver.
		this.price = price;
		setDriverName(price);
	}

	// The row shows no distance, duration, payment method, car or plate of its own.
	@Override
	public void setDistance(String distance) {
		// Only the field is stored, with no bit, no notification and no rebind; the same holds for
		// the four setters below.
		this.distance = distance;
	}

	@Override
	public void setDuration(String duration) {
		this.duration = duration;
	}

	@Override
	public void setPaymentMethod(String paymentMethod) {
		this.paymentMethod = paymentMethod;
	}

	@Override
	public void setCarModel(String carModel) {
		this.carModel = carModel;
	}

	@Override
	public void setPlateNumber(String plateNumber) {
		this.plateNumber = plateNumber;
	}

	/**
	 * diagId and the clicked view are not read. The current trip, possibly null, goes to the
	 * listener's onValue, and with no listener the click does nothing.
	 */
	@Override
	public final void onClick(int diagId, View viewView) {
		TripData trip = this.trip;
		ValueListener viewModel = this.viewModel;
		boolean viewModelJavaLangObjectNull = (viewModel) != (null);

		if (viewModelJavaLangObjectNull)
			viewModel.onValue(trip);
	}

	/**
	 * This binding registers no LiveData or observable field, so there is never a field change to
	 * record.
	 */
	@Override
	public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}
}
