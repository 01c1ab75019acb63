/*
 * Abstract data binding for a list item that shows a Parameter. It exposes an icon and a label,
 * holds a Parameter and a ValueListener that callers supply through the abstract setters, and
 * offers a static inflate that builds the binding from the item_parameter layout.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.ui.callback.ValueListener;
import tn.anypli.taxi216.data.model.Parameter;
import tn.anypli.taxi216chauffeur.R;

public abstract class ParameterItemBinding extends ViewDataBinding {

    /**
     * Both variables start null; the abstract setters below are how callers supply them.
     */
    protected Parameter parameter;
    protected ValueListener model;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView icon;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView label;

    public ParameterItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatImageView icon, android.view.View parameterItemLayout, androidx.appcompat.widget.AppCompatTextView label
         ) {
        super(_bindingComponent, _root, _localFieldCount
        );
        this.icon = icon;
        this.label = label;
    }
    public abstract void setParameter(@Nullable Parameter Parameter);
    public abstract void setModel(@Nullable ValueListener Model);
    @NonNull
    public static ParameterItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Inflates item_parameter with the default binding component and casts the binding the
        // library creates for it. attachToRoot has the usual LayoutInflater meaning, and root may
        // be null when not attaching.
        return (ParameterItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_parameter, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
