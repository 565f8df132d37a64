// Stand-in for the card payment SDK's result type (the drop-in payment UI is not served by any
// registry here; see tech/altalix/pay/uisdk/DojoSDKDropInUI.java). Only what the app reads.
package tech.altalix.pay.sdk;

/** How a drop-in payment flow ended. */
public enum DojoPaymentResult {
    SUCCESSFUL,
    DECLINED
}
