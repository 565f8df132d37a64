/*
 * Empty interface; injectOnce casts the fragment's component to it before injecting.
 */
package uk.co.lorrolio.telriro.remotepayment;

public interface RemotePaymentFragmentComponent {}
