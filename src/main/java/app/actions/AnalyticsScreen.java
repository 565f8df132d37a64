package app.actions;

import app.analytics.cyteVio.CyteVioIntroEvent;

import com.altalix.analytics.ScreenEvent2;

import uk.co.lorrolio.telriro.core.common.ui.base.BaseViewModel;

/**
 * Reports the shared CyteVioIntroEvent instance as this screen's event.
 */
public final class AnalyticsScreen extends BaseViewModel {
    public final CyteVioIntroEvent analytics = CyteVioIntroEvent.INSTANCE;

    @Override
    public ScreenEvent2 getScreenEvent() {
        return analytics;
    }
}
