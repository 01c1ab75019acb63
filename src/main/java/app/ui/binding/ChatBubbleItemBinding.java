/*
 * Concrete chat-bubble binding that writes the message body and its creation time into the two
 * text views. setMessage stores the Message and sets a dirty bit, and the next executeBindings
 * pass copies both strings into the views. No LiveData or observable fields are registered, so
 * nothing updates the views except setMessage or invalidateAll.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import tn.anypli.taxi216.data.model.help.Message;
import tn.anypli.taxi216.ui.shared.view.CircleImageView;
import tn.anypli.taxi216chauffeur.R;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class ChatBubbleItemBinding extends ChatBubbleBinding  {

    /**
     * The profile image has no binding tag, so it is found by id and placed in slot 3 of the
     * 4-slot array.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.imageViewProfileDetail, 3);
    }
    // dirty flag
    public long mDirtyFlags = -1L;
    // views
    public final ConstraintLayout mboundView0;

    public ChatBubbleItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private ChatBubbleItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, because this binding observes nothing; slot 1 is the message view and
        // slot 2 the date view.
        super(bindingComponent, root, 0
            , (CircleImageView) bindings[3], (AppCompatTextView) bindings[1], (AppCompatTextView) bindings[2]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.messageView.setTag(null);
        this.createdAtView.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
                return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 4 sets only the full-rebind bit, which is enough to pass the 0x6 mask
                // in executeBindings.
                mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no registered fields no change can arrive, so this always reports that nothing
        // needs rebinding.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            // Id 21 is the message variable, the same id that setMessage passes to
            // notifyPropertyChanged. Any other id returns false.
            case 21:
                setMessage((Message) variable);
                return true;
            default:
                return false;
        }
    }

    @Override
    public void setMessage(Message Message) {
        this.message = Message;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String messageGetCreatedAt = null;
        Message message = this.message;
        String messageGetMessage = null;

        // The mask 0x6 runs the block for a new message (0x2) or a full rebind (0x4).
        if ((dirtyFlags & 0x6L) != 0) {

                // A null message leaves both strings null, so both text views are cleared rather
                // than keeping older text.
                if (message != null) {
                    // read message.getMessage()
                    messageGetMessage = message.getMessage();
                    // read message.getCreatedAt()
                    messageGetCreatedAt = message.getCreatedAt();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.messageView, messageGetMessage);
            TextViewBindingAdapter.setText(this.createdAtView, messageGetCreatedAt);
        }
    }
}
