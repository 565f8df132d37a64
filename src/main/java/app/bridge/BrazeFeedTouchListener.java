package app.bridge;

import android.view.MotionEvent;
import android.view.View;

import com.braze.ui.BrazeFeedFragment;
import com.braze.ui.BrazeXamarinFormsFeedFragment;

/** Touch listener whose behaviour is selected by {@code mode}. */
public final class BrazeFeedTouchListener implements View.OnTouchListener {

    /**
     * 0 handles events itself. 1 and every other value delegate to a Braze fragment.
     */
    public final int mode;

    public BrazeFeedTouchListener(final int mode) {
        this.mode = mode;
    }

    @Override
    public boolean onTouch(final View view, final MotionEvent event) {
        switch (this.mode) {
            // 2 equals MotionEvent.ACTION_MOVE. All other actions return false and are left
            // unconsumed.
            case 0:
                // consume move events
                if (event.getAction() == 2) {
                    return true;
                }
                return false;
            case 1:
                // The Braze feed fragments' touch lambda: consumed while the view shows.
                return view.getVisibility() == View.VISIBLE;
            default:
                return view.getVisibility() == View.VISIBLE;
        }
    }
}
