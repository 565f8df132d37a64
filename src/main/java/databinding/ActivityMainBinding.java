package databinding;

import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.viewbinding.ViewBinding;

/**
 * The views of activity_main that MainActivity uses. MainActivity looks them up itself and
 * builds this holder, so it has no inflate or bind method.
 */
public final class ActivityMainBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final LinearLayout sandBoxWarningContainer;
    public final ProgressBar splashLoading;

    public ActivityMainBinding(LinearLayout rootView, LinearLayout sandBoxWarningContainer, ProgressBar splashLoading) {
        this.rootView = rootView;
        this.sandBoxWarningContainer = sandBoxWarningContainer;
        this.splashLoading = splashLoading;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}
