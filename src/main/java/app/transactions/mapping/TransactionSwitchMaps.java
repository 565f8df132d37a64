/*
 * Builds eight ordinal-to-case tables at class load, one per transaction enum. Each table is sized
 * to its enum's values() count, filled with 1-based numbers in the order written below, and
 * assigned to its public static final field before the next table is built. Seven of the eight
 * tables end with an UNKNOWN__ entry at their highest number; the card-type table has none. Any
 * constant that is not listed reads 0.
 */
package app.transactions.mapping;

import uk.co.lorrolio.telriro.data.type.TransactionCardType;
import uk.co.lorrolio.telriro.data.type.TransactionOutcome;
import uk.co.lorrolio.telriro.data.type.TransactionPaymentMethod;
import uk.co.lorrolio.telriro.data.type.TransactionPreAuthStatus;
import uk.co.lorrolio.telriro.data.type.TransactionRefundStatus;
import uk.co.lorrolio.telriro.data.type.TransactionScheme;
import uk.co.lorrolio.telriro.data.type.TransactionSourceType;
import uk.co.lorrolio.telriro.data.type.TransactionType;

// Ordinal lookup tables used by switches over the transaction enums.
public abstract class TransactionSwitchMaps {

  /**
   * Twelve payment methods, numbered 1 to 12, with UNKNOWN__ last at 12.
   */
  public static final int[] $SwitchMap$uk$co$lorrolio$telriro$data$type$TransactionPaymentMethod;
  /**
   * Ten source types, numbered 1 to 10, with UNKNOWN__ at 10.
   */
  public static final int[] $SwitchMap$uk$co$lorrolio$telriro$data$type$TransactionSourceType;
  /**
   * Six pre-auth statuses, numbered 1 to 6.
   */
  public static final int[] $SwitchMap$uk$co$lorrolio$telriro$data$type$TransactionPreAuthStatus;
  /**
   * Three refund statuses, numbered 1 to 3.
   */
  public static final int[] $SwitchMap$uk$co$lorrolio$telriro$data$type$TransactionRefundStatus;
  /**
   * Six outcomes, numbered 1 to 6; Authorised is 3, not 1.
   */
  public static final int[] $SwitchMap$uk$co$lorrolio$telriro$data$type$TransactionOutcome;
  /**
   * Nine transaction types, numbered 1 to 9.
   */
  public static final int[] $SwitchMap$uk$co$lorrolio$telriro$data$type$TransactionType;
  /**
   * Ten schemes, numbered 1 to 10.
   */
  public static final int[] $SwitchMap$uk$co$lorrolio$telriro$data$type$TransactionScheme;
  /**
   * Only three card types are numbered, 1 to 3; with no UNKNOWN__ entry, any other constant reads
   * 0.
   */
  public static final int[] $SwitchMap$uk$co$lorrolio$telriro$data$type$TransactionCardType;

  static {
    // The length follows values().length, so every ordinal indexes within bounds; entries stay 0
    // until set.
    int[] paymentMethods = new int[TransactionPaymentMethod.values().length];
    // Worked case: if ECommerce has ordinal 0, then paymentMethods[0] = 1, and looking up
    // ECommerce.ordinal() returns 1. When a referenced constant does not exist at run time,
    // accessing it throws NoSuchFieldError; the empty catch skips only that entry so the rest of
    // the table still fills.
    try {
      paymentMethods[TransactionPaymentMethod.ECommerce.ordinal()] = 1;
    } catch (NoSuchFieldError e) {}
    try {
      paymentMethods[TransactionPaymentMethod.ContactLess.ordinal()] = 2;
    } catch (NoSuchFieldError e) {}
    try {
      paymentMethods[TransactionPaymentMethod.Chip.ordinal()] = 3;
    } catch (NoSuchFieldError e) {}
    try {
      paymentMethods[TransactionPaymentMethod.Swipe.ordinal()] = 4;
    } catch (NoSuchFieldError e) {}
    try {
      paymentMethods[TransactionPaymentMethod.Keyed.ordinal()] = 5;
    } catch (NoSuchFieldError e) {}
    try {
      paymentMethods[TransactionPaymentMethod.PaymentLink.ordinal()] = 6;
    } catch (NoSuchFieldError e) {}
    try {
      paymentMethods[TransactionPaymentMethod.VirtualTerminal.ordinal()] = 7;
    } catch (NoSuchFieldError e) {}
    try {
      paymentMethods[TransactionPaymentMethod.TapToPayOnIPhone.ordinal()] = 8;
    } catch (NoSuchFieldError e) {}
    try {
      paymentMethods[TransactionPaymentMethod.DojoPocket.ordinal()] = 9;
    } catch (NoSuchFieldError e) {}
    try {
      paymentMethods[TransactionPaymentMethod.CyteVio.ordinal()] = 10;
    } catch (NoSuchFieldError e) {}
    try {
      paymentMethods[TransactionPaymentMethod.DojoBookings.ordinal()] = 11;
    } catch (NoSuchFieldError e) {}
    // UNKNOWN__ is numbered like any other constant, so it gets its own case rather than falling
    // to 0.
    try {
      paymentMethods[TransactionPaymentMethod.UNKNOWN__.ordinal()] = 12;
    } catch (NoSuchFieldError e) {}
    // Each table is assigned to its field as soon as it is complete, before the next table is
    // built.
    $SwitchMap$uk$co$lorrolio$telriro$data$type$TransactionPaymentMethod = paymentMethods;
    // Source-type numbers are independent of payment-method numbers even where the constant names
    // match: ECommerce is 1 in both, but VirtualTerminal is 7 as a payment method and 6 as a
    // source type.
    int[] sourceTypes = new int[TransactionSourceType.values().length];
    try {
      sourceTypes[TransactionSourceType.ECommerce.ordinal()] = 1;
    } catch (NoSuchFieldError e) {}
    try {
      sourceTypes[TransactionSourceType.DorvoNex.ordinal()] = 2;
    } catch (NoSuchFieldError e) {}
    try {
      sourceTypes[TransactionSourceType.PaymentLink.ordinal()] = 3;
    } catch (NoSuchFieldError e) {}
    try {
      sourceTypes[TransactionSourceType.TapToPayOnIPhone.ordinal()] = 4;
    } catch (NoSuchFieldError e) {}
    try {
      sourceTypes[TransactionSourceType.DojoPocket.ordinal()] = 5;
    } catch (NoSuchFieldError e) {}
    try {
      sourceTypes[TransactionSourceType.VirtualTerminal.ordinal()] = 6;
    } catch (NoSuchFieldError e) {}
    try {
      sourceTypes[TransactionSourceType.DorvoNexAll.ordinal()] = 7;
    } catch (NoSuchFieldError e) {}
    try {
      sourceTypes[TransactionSourceType.CyteVio.ordinal()] = 8;
    } catch (NoSuchFieldError e) {}
    try {
      sourceTypes[TransactionSourceType.DojoBookings.ordinal()] = 9;
    } catch (NoSuchFieldError e) {}
    try {
      sourceTypes[TransactionSourceType.UNKNOWN__.ordinal()] = 10;
    } catch (NoSuchFieldError e) {}
    $SwitchMap$uk$co$lorrolio$telriro$data$type$TransactionSourceType = sourceTypes;
    // Pre-auth statuses: six entries, with UNKNOWN__ at 6.
    int[] preAuthStatuses = new int[TransactionPreAuthStatus.values().length];
    try {
      preAuthStatuses[TransactionPreAuthStatus.FullyCollected.ordinal()] = 1;
    } catch (NoSuchFieldError e) {}
    try {
      preAuthStatuses[TransactionPreAuthStatus.PartiallyCollected.ordinal()] = 2;
    } catch (NoSuchFieldError e) {}
    try {
      preAuthStatuses[TransactionPreAuthStatus.Uncollected.ordinal()] = 3;
    } catch (NoSuchFieldError e) {}
    try {
      preAuthStatuses[TransactionPreAuthStatus.Released.ordinal()] = 4;
    } catch (NoSuchFieldError e) {}
    try {
      preAuthStatuses[TransactionPreAuthStatus.Expired.ordinal()] = 5;
    } catch (NoSuchFieldError e) {}
    try {
      preAuthStatuses[TransactionPreAuthStatus.UNKNOWN__.ordinal()] = 6;
    } catch (NoSuchFieldError e) {}
    $SwitchMap$uk$co$lorrolio$telriro$data$type$TransactionPreAuthStatus = preAuthStatuses;
    // Refund statuses: Full 1, Partial 2, UNKNOWN__ 3.
    int[] refundStatuses = new int[TransactionRefundStatus.values().length];
    try {
      refundStatuses[TransactionRefundStatus.Full.ordinal()] = 1;
    } catch (NoSuchFieldError e) {}
    try {
      refundStatuses[TransactionRefundStatus.Partial.ordinal()] = 2;
    } catch (NoSuchFieldError e) {}
    try {
      refundStatuses[TransactionRefundStatus.UNKNOWN__.ordinal()] = 3;
    } catch (NoSuchFieldError e) {}
    $SwitchMap$uk$co$lorrolio$telriro$data$type$TransactionRefundStatus = refundStatuses;
    // Outcome numbers follow the order written here, not the ordinals: Declined is 1 and
    // Authorised is 3 whatever their positions in the enum.
    int[] outcomes = new int[TransactionOutcome.values().length];
    try {
      outcomes[TransactionOutcome.Declined.ordinal()] = 1;
    } catch (NoSuchFieldError e) {}
    try {
      outcomes[TransactionOutcome.Reversed.ordinal()] = 2;
    } catch (NoSuchFieldError e) {}
    try {
      outcomes[TransactionOutcome.Authorised.ordinal()] = 3;
    } catch (NoSuchFieldError e) {}
    try {
      outcomes[TransactionOutcome.UnderReview.ordinal()] = 4;
    } catch (NoSuchFieldError e) {}
    try {
      outcomes[TransactionOutcome.Held.ordinal()] = 5;
    } catch (NoSuchFieldError e) {}
    try {
      outcomes[TransactionOutcome.UNKNOWN__.ordinal()] = 6;
    } catch (NoSuchFieldError e) {}
    $SwitchMap$uk$co$lorrolio$telriro$data$type$TransactionOutcome = outcomes;
    // PreAuth is 3, while PreAuthAll through PreAuthExpired take 5 to 8, so each pre-auth variant
    // gets its own case.
    int[] types = new int[TransactionType.values().length];
    try {
      types[TransactionType.Sale.ordinal()] = 1;
    } catch (NoSuchFieldError e) {}
    try {
      types[TransactionType.Refund.ordinal()] = 2;
    } catch (NoSuchFieldError e) {}
    try {
      types[TransactionType.PreAuth.ordinal()] = 3;
    } catch (NoSuchFieldError e) {}
    try {
      types[TransactionType.Collection.ordinal()] = 4;
    } catch (NoSuchFieldError e) {}
    try {
      types[TransactionType.PreAuthAll.ordinal()] = 5;
    } catch (NoSuchFieldError e) {}
    try {
      types[TransactionType.PreAuthAwaitingCollection.ordinal()] = 6;
    } catch (NoSuchFieldError e) {}
    try {
      types[TransactionType.PreAuthReleased.ordinal()] = 7;
    } catch (NoSuchFieldError e) {}
    try {
      types[TransactionType.PreAuthExpired.ordinal()] = 8;
    } catch (NoSuchFieldError e) {}
    try {
      types[TransactionType.UNKNOWN__.ordinal()] = 9;
    } catch (NoSuchFieldError e) {}
    $SwitchMap$uk$co$lorrolio$telriro$data$type$TransactionType = types;
    // This scheme order differs from ParamSwitchMaps: Diners is 4 and Discover 5 here, and Jcb 7
    // and Unionpay 8, the reverse of the param table. Case numbers from one table must not be used
    // with the other.
    int[] schemes = new int[TransactionScheme.values().length];
    try {
      schemes[TransactionScheme.Visa.ordinal()] = 1;
    } catch (NoSuchFieldError e) {}
    try {
      schemes[TransactionScheme.Mastercard.ordinal()] = 2;
    } catch (NoSuchFieldError e) {}
    try {
      schemes[TransactionScheme.Amex.ordinal()] = 3;
    } catch (NoSuchFieldError e) {}
    try {
      schemes[TransactionScheme.Diners.ordinal()] = 4;
    } catch (NoSuchFieldError e) {}
    try {
      schemes[TransactionScheme.Discover.ordinal()] = 5;
    } catch (NoSuchFieldError e) {}
    try {
      schemes[TransactionScheme.Maestro.ordinal()] = 6;
    } catch (NoSuchFieldError e) {}
    try {
      schemes[TransactionScheme.Jcb.ordinal()] = 7;
    } catch (NoSuchFieldError e) {}
    try {
      schemes[TransactionScheme.Unionpay.ordinal()] = 8;
    } catch (NoSuchFieldError e) {}
    try {
      schemes[TransactionScheme.Other.ordinal()] = 9;
    } catch (NoSuchFieldError e) {}
    try {
      schemes[TransactionScheme.UNKNOWN__.ordinal()] = 10;
    } catch (NoSuchFieldError e) {}
    $SwitchMap$uk$co$lorrolio$telriro$data$type$TransactionScheme = schemes;
    // Card types stop at Charge 3; no UNKNOWN__ is referenced, so any other constant the enum
    // holds reads 0.
    int[] cardTypes = new int[TransactionCardType.values().length];
    try {
      cardTypes[TransactionCardType.Debit.ordinal()] = 1;
    } catch (NoSuchFieldError e) {}
    try {
      cardTypes[TransactionCardType.Credit.ordinal()] = 2;
    } catch (NoSuchFieldError e) {}
    try {
      cardTypes[TransactionCardType.Charge.ordinal()] = 3;
    } catch (NoSuchFieldError e) {}
    // This is the last table set; after it the class is fully initialised and all eight fields are
    // non-null.
    $SwitchMap$uk$co$lorrolio$telriro$data$type$TransactionCardType = cardTypes;
  }

  public TransactionSwitchMaps() {
  }

}
