/*
 * Binds a dialog made of a title, an HTML message, a separator and two buttons. Each setter,
 * called directly or through setVariable with ids 5, 21, 24 or 45, stores a string, sets one dirty
 * bit, notifies listeners under that id and requests a rebind. executeBindings() takes and clears
 * the flags under the lock. It then updates only the views whose own bit or the full-rebind bit 16
 * is set. The message is parsed as HTML before it is shown, and the title's visibility follows its
 * text.
 */
package app.ui.binding;

import android.os.Build;
import android.text.Html;
import android.text.Spanned;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import tn.anypli.taxi216chauffeur.R;
import androidx.databinding.adapters.TextViewBindingAdapter;

/**
 * Binding for the choose dialog. Each setter stores its value, sets one bit in _dirtyFlags, and
 * leaves the view update to executeBindings().
 */
public class ChooseDialogBinding extends TextPromptBinding {

    /**
     * Only the separator is found through this table, at index 5; indices 0 to 4 are not looked up
     * by id here.
     */
    public static final SparseIntArray viewIds;
    /**
     * Bit layout: 1 message, 2 positiveLabel, 4 title, 8 negativeLabel, 16 full rebind. Bits 32 to
     * 256 are only ever set on the local copy inside executeBindings().
     */
    public long _dirtyFlags = -1L;
    public final RelativeLayout rootLayout;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIds = sparseIntArray;
        sparseIntArray.put(R.id.viewChooseDialogSeparator, 5);
    }

    public ChooseDialogBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 6 is the array length: the root at index 0 plus indices 1 to 5.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, viewIds));
    }

    private ChooseDialogBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] older) {
        super(bindingComponent, root, 0, (AppCompatButton) older[3],
                (AppCompatButton) older[4], (AppCompatTextView) older[2],
                (AppCompatTextView) older[1], (View) older[5]);
        this.negativeButton.setTag(null);
        this.positiveButton.setTag(null);
        this.rootLayout = (RelativeLayout) older[0];
        this.rootLayout.setTag(null);
        this.messageView.setTag(null);
        this.titleView.setTag(null);
        setRootTag(root);
        // invalidateAll() sets the mask to 16, which is part of every mask checked in executeBindings(), so the first pass
        // fills all views.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The ids match the ones each setter passes to notifyPropertyChanged; any other id returns
        // false and changes nothing.
        switch (variableId) {
            case 5:
                // The cast throws ClassCastException if a non-String value arrives for a known id.
                setNegativeLabel((String) variable);
                return true;
            case 21:
                setMessage((String) variable);
                return true;
            case 24:
                setPositiveLabel((String) variable);
                return true;
            case 45:
                setTitle((String) variable);
                return true;
            default:
                return false;
        }
    }

    @Override
    public void setNegativeLabel(String negativeLabel) {
        this.negativeLabel = negativeLabel;
        synchronized (this) {
            // Bit 8 together with 16 forms mask 24, so a pass where only this bit is set updates
            // the negative button and no other view.
            this._dirtyFlags |= 8;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public void setMessage(String message) {
        this.message = message;
        synchronized (this) {
            // Bit 1 feeds mask 17, which both re-parses the HTML and sets the message text.
            this._dirtyFlags |= 1;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    public void setPositiveLabel(String positiveLabel) {
        this.positiveLabel = positiveLabel;
        synchronized (this) {
            // Bit 2 feeds mask 18, which updates only the positive button.
            this._dirtyFlags |= 2;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    public void setTitle(String title) {
        this.title = title;
        synchronized (this) {
            // Bit 4 feeds mask 20, which recomputes the title visibility as well as the title
            // text.
            this._dirtyFlags |= 4;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this._dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 16 is the full-rebind bit and belongs to every mask tested in executeBindings().
            this._dirtyFlags = 16;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int bindingFlags) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copying and clearing in one locked step means a setter running during the view
            // updates marks the cleared field and triggers another pass instead of being lost.
            dirtyFlags = this._dirtyFlags;
            this._dirtyFlags = 0;
        }
        String message = this.message;
        String positiveLabel = this.positiveLabel;
        Spanned spanned = null;
        String title = this.title;
        String negativeLabel = this.negativeLabel;
        // 0 is View.VISIBLE, so the title stays visible unless the checks below switch it to GONE.
        int titleVisibility = 0;
        // Mask 17 is the message bit 1 plus the full-rebind bit 16. API 24 and later use the
        // two-argument Html.fromHtml with legacy mode; older devices use the one-argument form.
        if ((dirtyFlags & 17) != 0) {
            spanned = Build.VERSION.SDK_INT >= 24 ? Html.fromHtml(message, Html.FROM_HTML_MODE_LEGACY) : Html.fromHtml(message);
        }
        long flag = dirtyFlags & 20;
        boolean isTextEmpty;
        if (flag != 0) {
            // A null title is treated as not empty here; the null case is caught by isTitleNull
            // below.
            if (title != null) {
                isTextEmpty = title.isEmpty();
            } else {
                isTextEmpty = false;
            }
            if (flag != 0) {
                if (isTextEmpty) {
                    // Bits 64 and 32 are set only on the local copy; 32 means the title is null or
                    // non-empty, and isTitleNull reads it next.
                    dirtyFlags = dirtyFlags | 64;
                } else {
                    dirtyFlags = dirtyFlags | 32;
                }
            }
        } else {
            isTextEmpty = false;
        }
        boolean isTitleGone = true;
        // Trace, assuming bit 4 or 16 is set: a null title sets bit 32, so isTitleNull is true and
        // the title becomes GONE. "Bonus" also sets bit 32, but isTitleNull is false, so
        // visibility stays 0. "" sets bit 64, isTitleGone keeps its default of true, and the title
        // becomes GONE.
        boolean isTitleNull = (dirtyFlags & 32) != 0 && title == null;
        long containerFlag = dirtyFlags & 20;
        if (containerFlag != 0) {
            // The title is hidden when it is null or empty.
            if (!isTextEmpty) {
                isTitleGone = isTitleNull;
            }
            if (containerFlag != 0) {
                dirtyFlags = dirtyFlags | (isTitleGone ? 256 : 128);
            }
            if (isTitleGone) {
                titleVisibility = View.GONE;
            }
        }
        // Mask 24 is the negative-label bit 8 plus 16.
        if ((dirtyFlags & 24) != 0) {
            TextViewBindingAdapter.setText(this.negativeButton, negativeLabel);
        }
        // Mask 18 is the positive-label bit 2 plus 16.
        if ((dirtyFlags & 18) != 0) {
            TextViewBindingAdapter.setText(this.positiveButton, positiveLabel);
        }
        if ((dirtyFlags & 17) != 0) {
            TextViewBindingAdapter.setText(this.messageView, spanned);
        }
        // Text and visibility share mask 20, so the visibility is reapplied whenever the title
        // changes.
        if ((dirtyFlags & 20) != 0) {
            TextViewBindingAdapter.setText(this.titleView, title);
            this.titleView.setVisibility(titleVisibility);
        }
    }
}
