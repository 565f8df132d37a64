/*
 * Fills three int tables once at class load, one per domain enum; each table is indexed by a
 * constant's ordinal and holds a 1-based case number for every constant listed below. The numbers
 * follow the order the assignments are written in, not the enum's own order, and any constant not
 * listed keeps the default 0. The fields are assigned inside the static block, so they are set
 * before any other code can read them.
 */
package app.transactions.mapping;

import uk.co.lorrolio.telriro.domain.entity.summary.ParamScheme;
import uk.co.lorrolio.telriro.domain.entity.summary.ParamSourceTypes;
import uk.co.lorrolio.telriro.domain.entity.transactions.TransactionStatusEntity;

// Ordinal lookup tables used by switches over the domain parameter enums.
public abstract class ParamSwitchMaps {

  /**
   * Nine schemes, numbered 1 to 9; every other slot reads 0.
   */
  public static final int[] $SwitchMap$uk$co$lorrolio$telriro$domain$entity$summary$ParamScheme;
  /**
   * Eleven statuses, numbered 1 to 11.
   */
  public static final int[] $SwitchMap$uk$co$lorrolio$telriro$domain$entity$transactions$TransactionStatusEntity;
  /**
   * Nine source types, numbered 1 to 9.
   */
  public static final int[] $SwitchMap$uk$co$lorrolio$telriro$domain$entity$summary$ParamSourceTypes;

  static {
    // Sizing the table by values().length keeps every ordinal in bounds, even for constants this
    // block does not number.
    int[] schemes = new int[ParamScheme.values().length];
    // Example: if VISA has ordinal 0, schemes[0] becomes 1. Referencing a constant the enum lacks
    // at run time throws NoSuchFieldError; the empty catch skips just that entry so the rest of
    // the table still fills.
    try {
      schemes[ParamScheme.VISA.ordinal()] = 1;
    } catch (NoSuchFieldError e) {}
    try {
      schemes[ParamScheme.MASTERCARD.ordinal()] = 2;
    } catch (NoSuchFieldError e) {}
    try {
      schemes[ParamScheme.AMEX.ordinal()] = 3;
    } catch (NoSuchFieldError e) {}
    try {
      schemes[ParamScheme.DISCOVER.ordinal()] = 4;
    } catch (NoSuchFieldError e) {}
    try {
      // DINERS follows DISCOVER here, 5 after 4; the scheme table in TransactionSwitchMaps numbers
      // these the other way round, so case numbers cannot be carried from one class to the other.
      schemes[ParamScheme.DINERS.ordinal()] = 5;
    } catch (NoSuchFieldError e) {}
    try {
      schemes[ParamScheme.MAESTRO.ordinal()] = 6;
    } catch (NoSuchFieldError e) {}
    try {
      schemes[ParamScheme.UNION_PAY.ordinal()] = 7;
    } catch (NoSuchFieldError e) {}
    try {
      schemes[ParamScheme.JCB.ordinal()] = 8;
    } catch (NoSuchFieldError e) {}
    try {
      schemes[ParamScheme.OTHER.ordinal()] = 9;
    } catch (NoSuchFieldError e) {}
    $SwitchMap$uk$co$lorrolio$telriro$domain$entity$summary$ParamScheme = schemes;
    // ALL_PRE_AUTH takes 7, and the four statuses that follow, COLLECTED to EXPIRED, take 8 to 11,
    // so each one gets its own case.
    int[] statuses = new int[TransactionStatusEntity.values().length];
    try {
      statuses[TransactionStatusEntity.SALE.ordinal()] = 1;
    } catch (NoSuchFieldError e) {}
    try {
      statuses[TransactionStatusEntity.REFUNDED.ordinal()] = 2;
    } catch (NoSuchFieldError e) {}
    try {
      statuses[TransactionStatusEntity.DECLINED.ordinal()] = 3;
    } catch (NoSuchFieldError e) {}
    try {
      statuses[TransactionStatusEntity.REVERSED.ordinal()] = 4;
    } catch (NoSuchFieldError e) {}
    try {
      statuses[TransactionStatusEntity.HELD.ordinal()] = 5;
    } catch (NoSuchFieldError e) {}
    try {
      statuses[TransactionStatusEntity.UNDER_REVIEW.ordinal()] = 6;
    } catch (NoSuchFieldError e) {}
    try {
      statuses[TransactionStatusEntity.ALL_PRE_AUTH.ordinal()] = 7;
    } catch (NoSuchFieldError e) {}
    try {
      statuses[TransactionStatusEntity.COLLECTED.ordinal()] = 8;
    } catch (NoSuchFieldError e) {}
    try {
      statuses[TransactionStatusEntity.UNCOLLECTED.ordinal()] = 9;
    } catch (NoSuchFieldError e) {}
    try {
      statuses[TransactionStatusEntity.RELEASED.ordinal()] = 10;
    } catch (NoSuchFieldError e) {}
    try {
      statuses[TransactionStatusEntity.EXPIRED.ordinal()] = 11;
    } catch (NoSuchFieldError e) {}
    $SwitchMap$uk$co$lorrolio$telriro$domain$entity$transactions$TransactionStatusEntity = statuses;
    int[] sourceTypes = new int[ParamSourceTypes.values().length];
    try {
      sourceTypes[ParamSourceTypes.E_COMMERCE.ordinal()] = 1;
    } catch (NoSuchFieldError e) {}
    try {
      sourceTypes[ParamSourceTypes.CARD_MACHINE.ordinal()] = 2;
    } catch (NoSuchFieldError e) {}
    try {
      sourceTypes[ParamSourceTypes.PAYMENT_LINK.ordinal()] = 3;
    } catch (NoSuchFieldError e) {}
    try {
      sourceTypes[ParamSourceTypes.VIRTUAL_TERMINAL.ordinal()] = 4;
    } catch (NoSuchFieldError e) {}
    try {
      sourceTypes[ParamSourceTypes.TAP_TO_PAY.ordinal()] = 5;
    } catch (NoSuchFieldError e) {}
    try {
      sourceTypes[ParamSourceTypes.DOJO_POCKET.ordinal()] = 6;
    } catch (NoSuchFieldError e) {}
    try {
      sourceTypes[ParamSourceTypes.CARD_MACHINE_ALL.ordinal()] = 7;
    } catch (NoSuchFieldError e) {}
    try {
      sourceTypes[ParamSourceTypes.PAY_BY_QR.ordinal()] = 8;
    } catch (NoSuchFieldError e) {}
    try {
      sourceTypes[ParamSourceTypes.DOJO_BOOKINGS.ordinal()] = 9;
    } catch (NoSuchFieldError e) {}
    $SwitchMap$uk$co$lorrolio$telriro$domain$entity$summary$ParamSourceTypes = sourceTypes;
  }

  public ParamSwitchMaps() {
  }

}
