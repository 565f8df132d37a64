/*
 * Abstract base type with no state; only subclasses can be instantiated.
 */
package app.payments.model;

public abstract class PaymentsCursor {

  public PaymentsCursor() {
  }

}
