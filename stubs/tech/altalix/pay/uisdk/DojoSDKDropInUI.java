// Stand-in for the drop-in payment UI of the card payment SDK, which no registry here serves.
// It shows no payment sheet: a started flow ends at once as not completed, delivered to the
// fragment's onActivityResult as the real flow's result would be. Only the members the app calls.
package tech.altalix.pay.uisdk;

import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import tech.altalix.pay.sdk.DojoPaymentResult;

public final class DojoSDKDropInUI {
    /** The request code the drop-in flow's result comes back under. */
    public static final int REQUEST_CODE = 0x0D0D;

    private DojoSDKDropInUI() {
    }

    /** Starts the drop-in payment of [paymentIntentId] from [fragment]; here it ends as cancelled. */
    @SuppressWarnings("deprecation")
    public static void startPaymentFlow(Fragment fragment, String paymentIntentId) {
        fragment.onActivityResult(REQUEST_CODE, Activity.RESULT_CANCELED, null);
    }

    /**
     * The outcome of a drop-in flow from an activity result: SUCCESSFUL only for the flow's request
     * code with RESULT_OK, else DECLINED.
     */
    public static DojoPaymentResult parseUIPaymentFlowResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            return DojoPaymentResult.SUCCESSFUL;
        }
        return DojoPaymentResult.DECLINED;
    }
}
