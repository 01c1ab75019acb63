/*
 * Abstract binding for one autocomplete row, inflated from autocomplete_item: it holds the
 * description text view and protected slots for a prediction, a listener and a text, whose setters
 * a concrete binding implements.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.ui.callback.ValueListener;
import com.google.android.libraries.places.api.model.AutocompletePrediction;

public abstract class AutocompleteItemBinding extends ViewDataBinding {

    public final androidx.appcompat.widget.AppCompatTextView descriptionText;
    protected AutocompletePrediction mPrediction;
    protected ValueListener mViewModel;
    protected String mText;

    public AutocompleteItemBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.appcompat.widget.AppCompatTextView descriptionText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.descriptionText = descriptionText;
    }

    /**
     * Creates the row binding with the default component; with attachToParent true, the new view
     * is added to parent at once.
     */
    public static AutocompleteItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return (AutocompleteItemBinding) ViewDataBinding.inflateInternal(inflater, tn.anypli.taxi216chauffeur.R.layout.autocomplete_item, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The getters below return the protected fields, which change only if an implementation of
     * these setters assigns them.
     */
    public abstract void setPrediction(AutocompletePrediction autocompletePrediction);

    public abstract void setViewModel(ValueListener valueListener);

    public abstract void setText(String text);

    public AutocompletePrediction getPrediction() {
        return mPrediction;
    }

    public ValueListener getViewModel() {
        return mViewModel;
    }

    public String getText() {
        return mText;
    }

}
