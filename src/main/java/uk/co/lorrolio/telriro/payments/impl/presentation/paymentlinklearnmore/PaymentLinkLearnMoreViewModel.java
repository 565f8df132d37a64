/*
 * View model for the learn-more screen that exposes a single events stream, created with the view
 * model, to which click actions post Unit.
 */
package uk.co.lorrolio.telriro.payments.impl.presentation.paymentlinklearnmore;

import uk.co.lorrolio.telriro.core.common.SingleUpdateLiveData;
import uk.co.lorrolio.telriro.core.common.ui.base.BaseViewModel;

public final class PaymentLinkLearnMoreViewModel extends BaseViewModel {
    public final SingleUpdateLiveData events = new SingleUpdateLiveData();
}
