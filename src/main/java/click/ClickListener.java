/*
 * Each instance fixes one sourceId at construction, so a single ClickHandler can serve many views
 * and tell them apart by that id.
 */
package click;

import android.view.View;

/**
 * A click listener of a data binding: it reports the click to its binding with the id of the view
 * it was set on.
 */
public final class ClickListener implements View.OnClickListener {
    private final ClickHandler mListener;
    private final int mSourceId;

    public ClickListener(ClickHandler listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public void onClick(View callbackArg_0) {
        // The clicked view is passed along too, so the handler can use it.
        mListener.handleClick(mSourceId, callbackArg_0);
    }

    public interface ClickHandler {
        void handleClick(int sourceId, View callbackArg_0);
    }
}
