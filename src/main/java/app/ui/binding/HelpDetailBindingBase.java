/*
 * Gives the binding of fragment_help_and_support two more names. The constructor passes all ten
 * views to HelpAndSupportBinding unchanged and stores the first button and the proposed-message
 * container again, so actionButton and helpIcon are the same objects as the base fields. A change
 * made through either name shows on the same view.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import tn.anypli.taxi216.ui.shared.view.CustomProgressBar;

/**
 * fragment_help_and_support under the names its binding uses: the retry button is actionButton
 * and the empty-list panel is helpIcon.
 */
public abstract class HelpDetailBindingBase extends HelpAndSupportBinding {

    public final AppCompatButton actionButton;
    public final ConstraintLayout helpIcon;

    public HelpDetailBindingBase(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatButton appCompatButton2, FloatingActionButton fabNewMessage, CustomProgressBar progressIndicator, ImageView imageViewNewMessage, ConstraintLayout proposedMessageContainer, RecyclerView recyclerView, SwipeRefreshLayout swipeRefresh, AppCompatTextView appCompatTextView4, AppCompatTextView appCompatTextView5, AppCompatTextView appCompatTextView6) {
        super(_bindingComponent, _root, _localFieldCount, appCompatButton2, fabNewMessage, progressIndicator, imageViewNewMessage, proposedMessageContainer, recyclerView, swipeRefresh, appCompatTextView4, appCompatTextView5, appCompatTextView6);
        // The same object as the base class's button, not a separate view.
        this.actionButton = appCompatButton2;
        // helpIcon holds the proposed-message container itself.
        this.helpIcon = proposedMessageContainer;
    }
}
