/*
 * Abstract data binding base for a help list item. It holds four text views and a container from
 * the layout, plus the HelpData variable, and leaves setHelpData to a concrete binding. inflate
 * inflates R.layout.item_help with the default binding component and casts the result to this
 * type.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import tn.anypli.taxi216.data.model.help.HelpData;
import tn.anypli.taxi216chauffeur.R;

public abstract class HelpItemBinding extends ViewDataBinding {
    /**
     * Filled only by a subclass's setHelpData. getHelpData returns what was last stored, or null
     * before that.
     */
    protected HelpData helpData;
    public final AppCompatTextView titleText;
    public final AppCompatTextView subtitleText;
    public final AppCompatTextView descriptionText;
    public final AppCompatTextView actionText;
    public final ConstraintLayout container;


    public HelpItemBinding(Object obj, View view, int numberOfLine,
            AppCompatTextView titleText,
            AppCompatTextView subtitleText,
            AppCompatTextView descriptionText,
            AppCompatTextView actionText,
            ConstraintLayout container) {
        // The third argument goes to ViewDataBinding as its count of observed fields.
        super(obj, view, numberOfLine);
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.descriptionText = descriptionText;
        this.actionText = actionText;
        this.container = container;
    }

    public abstract void setHelpData(HelpData helpData);

    public HelpData getHelpData() {
        return helpData;
    }

    public static HelpItemBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // When attachToParent is false, viewGroup only supplies layout parameters for the inflated
        // root, as with LayoutInflater.
        return (HelpItemBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.item_help, viewGroup, attachToParent,
                DataBindingUtil.getDefaultComponent());
    }
}
