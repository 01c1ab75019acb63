/*
 * Lets one binding share a single click handler among many views, telling them apart by the fixed
 * source id each listener carries.
 */
package app.databinding.generated.callback;

import android.view.View;

/**
 * The click callback the bindings create: it tells its binding which view was clicked by the
 * source id given at construction.
 */
public final class ClickListener implements View.OnClickListener {

    /**
     * Implemented by a binding; sourceId is the number its ClickListener was created with.
     */
    public interface ClickHandler {
        void onClick(int sourceId, View view);
    }

    final ClickHandler mListener;
    /**
     * Fixed at construction and passed on with every click, so one handler can serve several
     * views.
     */
    final int mSourceId;

    public ClickListener(ClickHandler listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public void onClick(View view) {
        mListener.onClick(mSourceId, view);
    }
}
