/*
 * Abstract binding for one chat bubble: it keeps the message text and date views, holds a Message
 * variable that a concrete subclass sets through setMessage, and builds itself from the assistant
 * bubble layout. The profile image is accepted by the constructor but not kept as a field.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import tn.anypli.taxi216.data.model.help.Message;
import tn.anypli.taxi216.ui.shared.view.CircleImageView;
import tn.anypli.taxi216chauffeur.R;

public abstract class ChatBubbleBinding extends ViewDataBinding {

    public final AppCompatTextView createdAtView;
    public final AppCompatTextView messageView;

    protected Message message;

    public ChatBubbleBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CircleImageView imageViewProfile, AppCompatTextView textViewChatBubble, AppCompatTextView textViewDate) {
        super(_bindingComponent, _root, _localFieldCount);
        this.messageView = textViewChatBubble;
        this.createdAtView = textViewDate;
    }

    public abstract void setMessage(Message message);

    public Message getMessage() {
        return message;
    }

    /**
     * Inflates item_bubble_assistant with the default binding component and casts the result.
     * attachToRoot decides whether the new view is added to root or only laid out against it.
     */
    public static ChatBubbleBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return (ChatBubbleBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_bubble_assistant, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

}
