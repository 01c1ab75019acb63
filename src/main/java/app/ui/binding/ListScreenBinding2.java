/*
 * Abstract data binding base for a list screen backed by a DiscussionViewModel. It keeps the
 * layout's button, edit text, icon, progress bar, recycler view, title and toolbar as final
 * fields, and leaves setViewModel to a concrete binding. The constructor stores each view once,
 * and the button and edit text are also stored under a second pair of names.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.chat.discussion.DiscussionViewModel;
import tn.anypli.taxi216.ui.shared.view.CustomProgressBar;
import tn.anypli.taxi216.ui.shared.view.CustomToolbar;

public abstract class ListScreenBinding2 extends ViewDataBinding {
    /**
     * Null until a subclass's setViewModel stores a model. getViewModel only reads this field.
     */
    protected DiscussionViewModel viewModel;
    public final AppCompatButton submitButton;
    public final AppCompatEditText searchEditText;
    public final ImageView iconView;
    public final CustomProgressBar progressBar;
    public final RecyclerView recyclerView;
    public final AppCompatTextView titleView;
    public final CustomToolbar toolbar;
    // The send button and the message input under the names the chat binding uses.
    public final AppCompatButton btnSubmit;
    public final AppCompatEditText editSearch;

    public ListScreenBinding2(Object obj, View view, int i, AppCompatButton appCompatButton,
                              AppCompatEditText appCompatEditText,
                              ImageView imageView,
                              CustomProgressBar customProgressBar,
                              ConstraintLayout constraintLayout,
                              RecyclerView recyclerView,
                              View view2,
                              AppCompatTextView appCompatTextView,
                              CustomToolbar customToolbar) {
        // The third argument goes to ViewDataBinding as its count of observed fields.
        super(obj, view, i);
        this.submitButton = appCompatButton;
        this.searchEditText = appCompatEditText;
        this.iconView = imageView;
        this.progressBar = customProgressBar;
        this.recyclerView = recyclerView;
        this.titleView = appCompatTextView;
        this.toolbar = customToolbar;
        // These hold the same objects as submitButton and searchEditText, so a listener or text
        // set through either name reaches one view.
        this.btnSubmit = appCompatButton;
        this.editSearch = appCompatEditText;
    }

    /**
     * Implemented by the concrete binding. Nothing here marks a rebind when the model changes.
     */
    public abstract void setViewModel(DiscussionViewModel discussionViewModel);

    public DiscussionViewModel getViewModel() {
        return viewModel;
    }
}
