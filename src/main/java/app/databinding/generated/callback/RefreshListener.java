/*
 * Forwards a swipe-to-refresh gesture to its binding's handler together with a fixed source id, so
 * one handler can serve several refresh layouts.
 */
package app.databinding.generated.callback;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * The swipe-to-refresh callback the bindings create, passing on its source id like ClickListener.
 */
public final class RefreshListener implements SwipeRefreshLayout.OnRefreshListener {

    /**
     * Implemented by a binding; sourceId is the number its RefreshListener was created with.
     */
    public interface RefreshHandler {
        void onRefresh(int sourceId);
    }

    final RefreshHandler mListener;
    /**
     * Passed on unchanged with every refresh; no view is passed, so the id alone names the source.
     */
    final int mSourceId;

    public RefreshListener(RefreshHandler listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public void onRefresh() {
        mListener.onRefresh(mSourceId);
    }
}
