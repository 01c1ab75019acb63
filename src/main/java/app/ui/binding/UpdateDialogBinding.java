/*
 * Abstract data binding for an update dialog. It holds two buttons, a message text, a title text
 * and a divider, plus five variables: title, update type, message and the two button labels. Each
 * variable has an abstract setter implemented by the subclass and a plain getter that reads the
 * protected field.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import tn.anypli.taxi216.global.enumeration.UpdateType;

public abstract class UpdateDialogBinding extends ViewDataBinding {

    /**
     * All five variables start null, and the getters below return them unchanged, so a getter
     * returns null until its value is assigned.
     */
    protected String title;
    protected UpdateType updateType;
    protected String message;
    protected String positiveLabel;
    protected String negativeLabel;
    @NonNull
    public final AppCompatButton primaryButton;
    @NonNull
    public final AppCompatButton secondaryButton;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView messageText;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView titleText;
    @NonNull
    public final android.view.View divider;

    public UpdateDialogBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatButton primaryButton, AppCompatButton secondaryButton, androidx.appcompat.widget.AppCompatTextView messageText
        , androidx.appcompat.widget.AppCompatTextView titleText, android.view.View updateDialogLayout, android.view.View divider
         ) {
        super(_bindingComponent, _root, _localFieldCount
        );
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.messageText = messageText;
        this.titleText = titleText;
        this.divider = divider;
    }
    /**
     * The setters are abstract, so how each value reaches the views, such as which button shows
     * which label, is decided by the concrete subclass.
     */
    public abstract void setTitle(@Nullable String Title);
    public abstract void setUpdateType(@Nullable UpdateType UpdateType);
    public abstract void setMessage(@Nullable String Message);
    public abstract void setPositiveLabel(@Nullable String PositiveLabel);
    public abstract void setNegativeLabel(@Nullable String NegativeLabel);

    public String getTitle() {
        return title;
    }

    public UpdateType getUpdateType() {
        return updateType;
    }

    public String getMessage() {
        return message;
    }

    public String getPositiveLabel() {
        return positiveLabel;
    }

    public String getNegativeLabel() {
        return negativeLabel;
    }
}
