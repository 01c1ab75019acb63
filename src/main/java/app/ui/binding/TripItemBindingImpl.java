/*
 * Binds the views of an item layout: the constructor pulls 23 views out of the inflated root,
 * hands them to the DriverProfileBinding base and keeps its own references, and executeBindings
 * later pushes visibility and text into them. State is shared through mDirtyFlags, a bit set that
 * invalidateAll writes and that hasPendingBindings and executeBindings read under
 * synchronized(this). Every visibility comes from safeUnbox of a null Boolean, which yields false,
 * so each group resolves to 8 (View.GONE), and every text setter receives null. No variables or
 * observable fields are accepted, so only invalidateAll marks work to do.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import tn.anypli.taxi216.ui.shared.view.CircleImageView;
import androidx.annotation.Nullable;
import tn.anypli.taxi216chauffeur.R;

public class TripItemBindingImpl extends DriverProfileBinding {

    /**
     * Maps view ids to slots in the array that mapBindings fills; the static block puts
     * R.id.textViewDateItemTrip at slot 22, which goes to the base constructor but into no field
     * of this class.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Pending-work bits; inside this class they are read and written only under
     * synchronized(this). The start value -1 has all bits set, but the constructor's invalidateAll
     * overwrites it with 0x80000 before any pass runs; zero means nothing to bind.
     */
    public long mDirtyFlags = -1L;
    // The bound views under this layout's names (the base holds the same views by other names).
    private final View viewPickupMarker;
    private final View viewTopDivider;
    private final View viewMiddleDivider;
    private final View viewBottomDivider;
    private final CircleImageView imageViewProfile;
    private final ConstraintLayout layoutItemTrip;
    private final View viewNoteIcon;
    private final AppCompatTextView textViewNote;
    private final View viewDestinationMarker;
    private final View viewPriceBackground;
    private final View viewDestinationLine;
    private final AppCompatTextView textViewDestination;
    private final View viewHeaderLine;
    private final AppCompatTextView textViewHeader;
    private final View viewPriceIcon;
    private final View viewPickupLine;
    private final AppCompatTextView textViewPickup;
    private final AppCompatTextView textViewName;
    private final AppCompatTextView textViewPhone;
    private final AppCompatTextView textViewPhoneLabel;
    private final View viewPriceLine;
    private final AppCompatTextView textViewPrice;

    static {
        sViewsWithIds.put(R.id.textViewDateItemTrip, 22);
    }

    /**
     * Has mapBindings walk the root's view tree into a 23-slot array (indexes 0 to 22) guided by
     * sViewsWithIds, then hands that array to the private constructor.
     */
    public TripItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, null, sViewsWithIds));
    }

    /**
     * Slot indexes are fixed: slot 0 is the ConstraintLayout, slot 1 the header text, slot 22 the
     * date text. Each cast must match the view type actually found in that slot, or a
     * ClassCastException is thrown here.
     */
    private TripItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (View) bindings[3],
                (View) bindings[4],
                (View) bindings[5],
                (View) bindings[6],
                (CircleImageView) bindings[19],
                (ConstraintLayout) bindings[0],
                (View) bindings[16],
                (AppCompatTextView) bindings[17],
                (View) bindings[9],
                (View) bindings[15],
                (View) bindings[10],
                (AppCompatTextView) bindings[11],
                (View) bindings[2],
                (AppCompatTextView) bindings[1],
                (View) bindings[12],
                (View) bindings[7],
                (AppCompatTextView) bindings[8],
                (AppCompatTextView) bindings[22],
                (AppCompatTextView) bindings[18],
                (AppCompatTextView) bindings[21],
                (AppCompatTextView) bindings[20],
                (View) bindings[13],
                (AppCompatTextView) bindings[14]);
        // The same slots the base received, cast again into this class's own fields so
        // executeBindings can reach them under these names.
        this.viewPickupMarker = (View) bindings[3];
        this.viewTopDivider = (View) bindings[4];
        this.viewMiddleDivider = (View) bindings[5];
        this.viewBottomDivider = (View) bindings[6];
        this.imageViewProfile = (CircleImageView) bindings[19];
        this.layoutItemTrip = (ConstraintLayout) bindings[0];
        this.viewNoteIcon = (View) bindings[16];
        this.textViewNote = (AppCompatTextView) bindings[17];
        this.viewDestinationMarker = (View) bindings[9];
        this.viewPriceBackground = (View) bindings[15];
        this.viewDestinationLine = (View) bindings[10];
        this.textViewDestination = (AppCompatTextView) bindings[11];
        this.viewHeaderLine = (View) bindings[2];
        this.textViewHeader = (AppCompatTextView) bindings[1];
        this.viewPriceIcon = (View) bindings[12];
        this.viewPickupLine = (View) bindings[7];
        this.textViewPickup = (AppCompatTextView) bindings[8];
        this.textViewName = (AppCompatTextView) bindings[18];
        this.textViewPhone = (AppCompatTextView) bindings[21];
        this.textViewPhoneLabel = (AppCompatTextView) bindings[20];
        this.viewPriceLine = (View) bindings[13];
        this.textViewPrice = (AppCompatTextView) bindings[14];
        // Clears each view's tag once the view sits in the array, so the views carry no leftover
        // tag after setup.
        viewPickupMarker.setTag(null);
        viewTopDivider.setTag(null);
        viewMiddleDivider.setTag(null);
        viewBottomDivider.setTag(null);
        imageViewProfile.setTag(null);
        layoutItemTrip.setTag(null);
        viewNoteIcon.setTag(null);
        textViewNote.setTag(null);
        viewDestinationMarker.setTag(null);
        viewPriceBackground.setTag(null);
        viewDestinationLine.setTag(null);
        textViewDestination.setTag(null);
        viewHeaderLine.setTag(null);
        textViewHeader.setTag(null);
        viewPriceIcon.setTag(null);
        viewPickupLine.setTag(null);
        textViewPickup.setTag(null);
        textViewName.setTag(null);
        textViewPhone.setTag(null);
        textViewPhoneLabel.setTag(null);
        viewPriceLine.setTag(null);
        textViewPrice.setTag(null);
        // Stores this binding on the root under the library's dataBinding id, which is where the
        // binding is looked up from the root view later.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Besides setting the full-rebind bit, this calls requestRebind, which merely starting
        // mDirtyFlags at -1 would not do.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Refuses every variable id with false, so the layout has no inputs and the views change
        // only through invalidateAll.
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, including the -1 start value, counts as pending work.
            if (mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces rather than ORs the flags with bit 19 (0x80000); every mask tested in
            // executeBindings includes this bit, so the next pass rewrites every view.
            mDirtyFlags = 0x80000L;
        }
        // Asks the base to schedule executeBindings; this happens after the lock has been
        // released.
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never marks anything dirty and
        // always reports false.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Snapshots and clears the flags in one locked step, so an invalidateAll arriving during
        // this pass sets fresh bits for the next pass instead of being wiped out.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        int noteVisibility = 0;
        // Each block tests 0x80000 plus one bit of its own. Example: after invalidateAll the flags
        // are 0x80000, and 0x80000 & 0x80001 is nonzero, so this block runs.
        if ((dirtyFlags & 0x80001L) != 0L) {
            // safeUnbox turns the null Boolean into false, so visible is false here and in every
            // block below.
            boolean visible = ViewDataBinding.safeUnbox((Boolean) null);
            if ((dirtyFlags & 0x80001L) != 0L) {
                dirtyFlags |= visible ? 0x200000000L : 0x100000000L;
            }
            // 0 is View.VISIBLE and 8 is View.GONE; with visible false the note icon and note text
            // both get 8.
            noteVisibility = visible ? 0 : 8;
        }
        int topDividerVisibility = 0;
        if ((dirtyFlags & 0x80002L) != 0L) {
            boolean visible = ViewDataBinding.safeUnbox((Boolean) null);
            if ((dirtyFlags & 0x80002L) != 0L) {
                dirtyFlags |= visible ? 0x2000000000L : 0x1000000000L;
            }
            topDividerVisibility = visible ? 0 : 8;
        }
        int phoneVisibility = 0;
        if ((dirtyFlags & 0x80008L) != 0L) {
            boolean visible = ViewDataBinding.safeUnbox((Boolean) null);
            if ((dirtyFlags & 0x80008L) != 0L) {
                dirtyFlags |= visible ? 0x20000000L : 0x10000000L;
            }
            phoneVisibility = visible ? 0 : 8;
        }
        int destinationVisibility = 0;
        if ((dirtyFlags & 0x80010L) != 0L) {
            boolean visible = ViewDataBinding.safeUnbox((Boolean) null);
            if ((dirtyFlags & 0x80010L) != 0L) {
                dirtyFlags |= visible ? 0x800000L : 0x400000L;
            }
            destinationVisibility = visible ? 0 : 8;
        }
        int middleDividerVisibility = 0;
        if ((dirtyFlags & 0x80080L) != 0L) {
            boolean visible = ViewDataBinding.safeUnbox((Boolean) null);
            if ((dirtyFlags & 0x80080L) != 0L) {
                dirtyFlags |= visible ? 0x80000000L : 0x40000000L;
            }
            middleDividerVisibility = visible ? 0 : 8;
        }
        int headerVisibility = 0;
        if ((dirtyFlags & 0x80400L) != 0L) {
            boolean visible = ViewDataBinding.safeUnbox((Boolean) null);
            if ((dirtyFlags & 0x80400L) != 0L) {
                dirtyFlags |= visible ? 0x2000000L : 0x1000000L;
            }
            headerVisibility = visible ? 0 : 8;
        }
        int pickupVisibility = 0;
        if ((dirtyFlags & 0x80800L) != 0L) {
            boolean visible = ViewDataBinding.safeUnbox((Boolean) null);
            if ((dirtyFlags & 0x80800L) != 0L) {
                dirtyFlags |= visible ? 0x200000L : 0x100000L;
            }
            pickupVisibility = visible ? 0 : 8;
        }
        int priceVisibility = 0;
        if ((dirtyFlags & 0x82000L) != 0L) {
            boolean visible = ViewDataBinding.safeUnbox((Boolean) null);
            if ((dirtyFlags & 0x82000L) != 0L) {
                dirtyFlags |= visible ? 0x8000000L : 0x4000000L;
            }
            priceVisibility = visible ? 0 : 8;
        }
        int bottomDividerVisibility = 0;
        // 0xa0000 is 0x80000 | 0x20000; like the other masks here, it is always matched by a full
        // rebind.
        if ((dirtyFlags & 0xa0000L) != 0L) {
            boolean visible = ViewDataBinding.safeUnbox((Boolean) null);
            if ((dirtyFlags & 0xa0000L) != 0L) {
                dirtyFlags |= visible ? 0x800000000L : 0x400000000L;
            }
            bottomDividerVisibility = visible ? 0 : 8;
        }
        // Precomputes the name-text test: it is nonzero when the full-rebind bit or 0x40000 is set
        // (0xc0000 = 0x80000 | 0x40000).
        long nameDirtyFlags = dirtyFlags & 0xc0000L;
        // A view is touched only when its mask matches, so a pass with only some bits set leaves
        // the other views as they were; each marker, line and text in a group shares one
        // visibility value.
        if ((dirtyFlags & 0x80800L) != 0L) {
            viewPickupMarker.setVisibility(pickupVisibility);
            viewPickupLine.setVisibility(pickupVisibility);
            textViewPickup.setVisibility(pickupVisibility);
        }
        if ((dirtyFlags & 0x80002L) != 0L) {
            viewTopDivider.setVisibility(topDividerVisibility);
        }
        if ((dirtyFlags & 0x80080L) != 0L) {
            viewMiddleDivider.setVisibility(middleDividerVisibility);
        }
        if ((dirtyFlags & 0xa0000L) != 0L) {
            viewBottomDivider.setVisibility(bottomDividerVisibility);
        }
        // 0x91000 is 0x80000 | 0x10000 | 0x1000, so the drawable is loaded through the image view
        // on a full rebind or when either of those two bits is set.
        if ((dirtyFlags & 0x91000L) != 0L) {
            // Shows the default profile picture.
            imageViewProfile.setImageDrawable(
                    ViewDataBinding.getDrawableFromResource(imageViewProfile, R.drawable.ic_profile));
        }
        if ((dirtyFlags & 0x80001L) != 0L) {
            viewNoteIcon.setVisibility(noteVisibility);
            textViewNote.setVisibility(noteVisibility);
        }
        if ((dirtyFlags & 0x88000L) != 0L) {
            // The note text is cleared under its own bit 0x8000, apart from the note visibility
            // block above. The setText adapter skips the call when the view already shows empty
            // text.
            TextViewBindingAdapter.setText(textViewNote, null);
        }
        if ((dirtyFlags & 0x80010L) != 0L) {
            viewDestinationMarker.setVisibility(destinationVisibility);
            viewDestinationLine.setVisibility(destinationVisibility);
            textViewDestination.setVisibility(destinationVisibility);
        }
        if ((dirtyFlags & 0x82000L) != 0L) {
            viewPriceBackground.setVisibility(priceVisibility);
            viewPriceIcon.setVisibility(priceVisibility);
            viewPriceLine.setVisibility(priceVisibility);
            textViewPrice.setVisibility(priceVisibility);
        }
        // The destination text has its own bit 0x40, separate from the 0x80010 mask for its
        // visibility, so one can be refreshed without the other.
        if ((dirtyFlags & 0x80040L) != 0L) {
            TextViewBindingAdapter.setText(textViewDestination, null);
        }
        if ((dirtyFlags & 0x80400L) != 0L) {
            viewHeaderLine.setVisibility(headerVisibility);
            textViewHeader.setVisibility(headerVisibility);
        }
        if ((dirtyFlags & 0x84000L) != 0L) {
            TextViewBindingAdapter.setText(textViewHeader, null);
        }
        if ((dirtyFlags & 0x80200L) != 0L) {
            TextViewBindingAdapter.setText(textViewPickup, null);
        }
        // Reuses the value computed before the view updates instead of testing a fresh mask.
        if (nameDirtyFlags != 0L) {
            TextViewBindingAdapter.setText(textViewName, null);
        }
        if ((dirtyFlags & 0x80020L) != 0L) {
            TextViewBindingAdapter.setText(textViewPhone, null);
        }
        if ((dirtyFlags & 0x80008L) != 0L) {
            // The phone text and its label share the visibility worked out in the 0x80008 block.
            textViewPhone.setVisibility(phoneVisibility);
            textViewPhoneLabel.setVisibility(phoneVisibility);
        }
        if ((dirtyFlags & 0x80100L) != 0L) {
            // The price text uses bit 0x100, while its visibility, set in the 0x82000 block, uses
            // bit 0x2000; the two blocks write different properties, so their order does not
            // change the result.
            TextViewBindingAdapter.setText(textViewPrice, null);
        }
    }
}
