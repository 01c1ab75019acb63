/*
 * Static binding adapters for click debouncing, image loading, password masking, spinner items and
 * selection, text colour, margins and list data. Spinner items and selection can be bound in
 * either order because the wanted item is remembered per spinner and applied again whenever a new
 * item list arrives. The nested class sends list data and load state to whatever the
 * RecyclerView's adapter accepts, and repeats the click and image adapters under more names.
 */
package app.databinding.adapters;

import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.SpinnerAdapter;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.databinding.InverseBindingListener;
import androidx.paging.PagedList;
import androidx.paging.PagedListAdapter;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

import app.ui.ClickAction;
import app.ui.DebouncedClickListener;
import app.ui.callback.ResultListener;
import app.ui.callback.StateListener;
import tn.anypli.taxi216.global.enumeration.State;

/**
 * The binding adapters the bindings call from executeBindings. All are static so the bindings
 * can call them without a DataBindingComponent.
 */
public final class ViewBindingAdapters {

    private ViewBindingAdapters() {
    }

    /**
     * Debounced click: clicks within 750 ms of the last accepted one are dropped app-wide.
     */
    public static void setOnClick(View view, View.OnClickListener listener) {
        // A null listener removes any click listener instead of wrapping null; each rebind
        // installs a new wrapper around the given listener and view.
        view.setOnClickListener(listener == null ? null : new DebouncedClickListener(new ClickAction(listener, view)));
    }

    public static void setOnClickListener(View view, View.OnClickListener listener) {
        setOnClick(view, listener);
    }

    /**
     * Loads the url, or else the uri, with picasso; the placeholder shows while loading, on error
     * and when there is nothing to load.
     */
    public static void loadImage(ImageView view, String url, Uri uri, Drawable placeholder, Picasso picasso) {
        RequestCreator request = null;
        // A non-empty url wins over the uri, and an empty url with a uri set loads the uri.
        // Without a Picasso instance nothing is requested and only the placeholder is set.
        if (picasso != null && url != null && !url.isEmpty()) {
            request = picasso.load(url);
        } else if (picasso != null && uri != null) {
            request = picasso.load(uri);
        }
        if (request == null) {
            // With a null placeholder this clears the image, so the view does not keep its
            // previous picture.
            view.setImageDrawable(placeholder);
            return;
        }
        if (placeholder != null) {
            // One drawable serves for both loading and errors, so a failed load looks the same as
            // no image.
            request = request.placeholder(placeholder).error(placeholder);
        }
        request.into(view);
    }

    /**
     * Shows the password in clear text when visible is true, else masks it; the cursor stays put.
     */
    public static void setPasswordVisible(EditText editText, Boolean visible) {
        // Changing the transformation method re-sets the text and moves the cursor, so the
        // selection end is read first and restored afterwards; it is -1 when the field has none. A
        // null Boolean masks the text.
        int selection = editText.getSelectionEnd();
        editText.setTransformationMethod(Boolean.TRUE.equals(visible)
                ? HideReturnsTransformationMethod.getInstance() : PasswordTransformationMethod.getInstance());
        if (selection >= 0) {
            editText.setSelection(selection);
        }
    }

    /**
     * The item each spinner should show, kept so that the items and the selection can be bound in
     * either order.
     */
    private static final Map<Spinner, Object> wantedSelection = new WeakHashMap<>();

    /**
     * Fills the spinner with the items, each shown by its toString(), and selects the wanted item
     * again if the new list holds it.
     */
    public static <T> void setItems(Spinner spinner, List<T> items) {
        if (items == null) {
            return;
        }
        // A new adapter every time, so the spinner loses its old selection; the remembered item is
        // applied again below.
        ArrayAdapter<T> adapter = new ArrayAdapter<>(spinner.getContext(), android.R.layout.simple_spinner_item, items);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner.setAdapter(adapter);
        Object wanted = wantedSelection.get(spinner);
        if (wanted != null) {
            setSelectedItem(spinner, wanted);
        }
    }

    /**
     * Selects the item equal to the given one, if the spinner holds it; otherwise it is selected
     * once setItems brings it.
     */
    public static <T> void setSelectedItem(Spinner spinner, T item) {
        if (item == null) {
            return;
        }
        // Stored before the lookup so it is still there when setItems arrives later. It also stays
        // after a match, so every later item list selects it again. For example, B bound before
        // any items finds a null adapter and returns; setItems with A, B, C then selects index 1.
        wantedSelection.put(spinner, item);
        SpinnerAdapter adapter = spinner.getAdapter();
        if (adapter == null) {
            return;
        }
        for (int i = 0; i < adapter.getCount(); i++) {
            // The first item that equals the wanted one wins. If the selection is already at that
            // index it is left alone, so no redundant selection event is fired.
            if (item.equals(adapter.getItem(i))) {
                if (spinner.getSelectedItemPosition() != i) {
                    spinner.setSelection(i);
                }
                return;
            }
        }
    }

    /**
     * Reports every selection change to the two-way binding, which then reads getSelectedItem.
     */
    public static void setSelectedItemListener(Spinner spinner, final InverseBindingListener listener) {
        if (listener == null) {
            spinner.setOnItemSelectedListener(null);
            return;
        }
        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Every selection the spinner reports, including ones set in code, reaches the
                // binding.
                listener.onChange();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
                listener.onChange();
            }
        });
    }

    public static Object getSelectedItem(Spinner spinner) {
        return spinner.getSelectedItem();
    }

    public static void setTextColorRes(TextView view, int colorRes) {
        // Zero is never a valid resource id, so it means no colour and the current colour stays.
        if (colorRes != 0) {
            view.setTextColor(ContextCompat.getColor(view.getContext(), colorRes));
        }
    }

    public static void setMargins(View view, int left, int top, int right, int bottom) {
        // Only views whose parent gives margin layout params are changed. The values are used as
        // pixels, and requestLayout is needed because editing the params in place does not start a
        // layout.
        if (view.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
            ((ViewGroup.MarginLayoutParams) view.getLayoutParams()).setMargins(left, top, right, bottom);
            view.requestLayout();
        }
    }

    /**
     * Adapters for lists and their load state, plus the click adapter under the names some
     * bindings use.
     */
    public static final class BindingAdapters {

        private BindingAdapters() {
        }

        /**
         * Hands the items to the list's adapter: a (Paged)ListAdapter diffs them in the background,
         * a ResultListener adapter takes the whole list.
         */
        @SuppressWarnings("unchecked")
        public static <T> void bindItems(RecyclerView recyclerView, List<T> items) {
            RecyclerView.Adapter<?> adapter = recyclerView.getAdapter();
            // PagedListAdapter does not extend ListAdapter, so it is checked first and accepts
            // only a PagedList or null. Given a plain list, it gets that list only if it is also a
            // ResultListener. A null list on a ListAdapter clears it, while ResultListener
            // adapters skip null.
            if (adapter instanceof PagedListAdapter && (items == null || items instanceof PagedList)) {
                ((PagedListAdapter<T, ?>) adapter).submitList((PagedList<T>) items);
            } else if (adapter instanceof ListAdapter) {
                ((ListAdapter<T, ?>) adapter).submitList(items);
            } else if (adapter instanceof ResultListener && items != null) {
                ((ResultListener<List<T>>) adapter).onResult(items);
            }
        }

        /**
         * Passes the load state to the adapter, which shows or hides its footer row.
         */
        public static void bindState(RecyclerView recyclerView, State state) {
            // A null state, or an adapter that does not listen for state, leaves everything as it
            // is.
            if (state != null && recyclerView.getAdapter() instanceof StateListener) {
                ((StateListener) recyclerView.getAdapter()).onStateChanged(state);
            }
        }

        public static void bindClick(View view, View.OnClickListener listener) {
            setOnClick(view, listener);
        }

        public static void setOnClickListener(View view, View.OnClickListener listener) {
            setOnClick(view, listener);
        }

        public static void setClickListener(View view, View.OnClickListener listener) {
            setOnClick(view, listener);
        }

        public static void loadImage(ImageView view, String url, Uri uri, Drawable placeholder, Picasso picasso) {
            ViewBindingAdapters.loadImage(view, url, uri, placeholder, picasso);
        }

        /**
         * Amounts come in millimes; this gives dinars.
         */
        public static float priceToAmount(int price) {
            // Float division, so 2500 becomes 2.5 and 1 becomes 0.001.
            return price / 1000f;
        }
    }
}
