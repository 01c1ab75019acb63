/*
 * Abstract toolbar binding that keeps the toolbar and three of its image buttons as fields, plus
 * public slots for an AddPapersViewModel and a Picasso loader with abstract setters declared for
 * them.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.di.papers.AddPapersViewModel;

public abstract class ToolbarBinding extends ViewDataBinding {

    public final tn.anypli.taxi216.ui.shared.view.CustomToolbar toolbar;

    public final androidx.appcompat.widget.AppCompatImageView backButton;
    public final androidx.appcompat.widget.AppCompatImageView menuButton;
    public final androidx.appcompat.widget.AppCompatImageView logoButton;
    public AddPapersViewModel toolbarViewModel;
    public com.squareup.picasso.Picasso imageLoader;

    /**
     * Views map by position: addPapersBackButton becomes backButton, chauffeurMenuButton becomes
     * menuButton, and the parameter named delete becomes logoButton.
     */
    public ToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount, tn.anypli.taxi216.ui.shared.view.CustomToolbar toolbar, androidx.appcompat.widget.AppCompatTextView addPapersTitle, androidx.appcompat.widget.AppCompatImageView addPapersBackButton, androidx.appcompat.widget.AppCompatImageView chauffeurMenuButton, androidx.appcompat.widget.AppCompatTextView credits, androidx.appcompat.widget.AppCompatImageView delete, androidx.appcompat.widget.AppCompatTextView badge) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbar = toolbar;
        this.backButton = addPapersBackButton;
        this.menuButton = chauffeurMenuButton;
        this.logoButton = delete;
    }

    /**
     * Both setters are abstract, so storing the value and rebinding are left to a concrete
     * binding.
     */
    public abstract void setImageLoader(com.squareup.picasso.Picasso imageLoader);

    public abstract void setToolbarViewModel(AddPapersViewModel addPapersViewModel);

}
