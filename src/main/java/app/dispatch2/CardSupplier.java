/*
 * Defers work that needs only a single int until invoke, where kind picks either a static call or
 * a log message with the int spliced in. Kinds 0 to 2 call ae and f1, 3 to 22 build strings, and
 * every other value, negatives included, goes to com.braze.support.g.a. Nothing is computed at
 * construction, so each string is built only when invoke runs.
 */
package app.dispatch2;

import bo.app.ae;
import bo.app.f1;


import kotlin.jvm.functions.Function0;

/** Deferred call with a captured int; the kind selects the call. */
public final class CardSupplier implements Function0 {
  public final int id;
  /**
   * Picks the branch; id is passed unchanged to whichever call or message is chosen.
   */
  public final int kind;

  public CardSupplier(int id, int kind) {
    this.kind = kind;
    this.id = id;
  }

  @Override
  public final Object invoke() {
    switch (kind) {
      case 0:
        return ae.a(id);
      case 1:
        return f1.a(id);
      case 2:
        return f1.b(id);
      // Kinds 3 to 22 are Braze's own log messages (private in its jar), written out.
      case 3:
        // id is only printed here; 999 and 5000 are fixed text, not checked or applied by this
        // code.
        return "Requested in-app message duration " + id + " is lower than the minimum of 999. Defaulting to 5000 milliseconds.";
      case 4:
        return "Set in-app message duration to " + id + " milliseconds.";
      case 5:
        return "Setting Notification duration alarm for " + id + " ms";
      case 6:
        return "Message without notification id provided in the extras bundle received. Using a hash of the message: " + id;
      case 7:
        return "Cancelling notification action with id: " + id;
      case 8:
        // Kinds 7 and 8 build the same text.
        return "Cancelling notification action with id: " + id;
      case 9:
        return "Firebase messaging 'total_deleted' reports " + id + " messages.";
      case 10:
        return "The card at position " + id + " isn't on screen or does not have a valid adapter position. Not logging impression.";
      case 11:
        return "The card at position " + id + " isn't on screen or does not have a valid adapter position. Not marking as read.";
      case 12:
        return "Detected root view height of " + id;
      case 13:
        return "findViewById for " + id + " returned null. Returning null for WebView.";
      case 14:
        return "Cannot setup directional navigation. Got unsupported number of buttons: " + id;
      case 15:
        return "setInAppMessageWebViewClientMaxOnPageFinishedWaitMs called with negative value. Not setting timeout to: " + id;
      case 16:
        // The range in the text is fixed and id is printed whatever its value, e.g. id 12 gives
        // "No month with value 12, value must be in (0,11)".
        return "No month with value " + id + ", value must be in (0,11)";
      case 17:
        return "Log level already set via system property. BrazeLogger.setLogLevel() ignored for level: " + id;
      case 18:
        return "App Target API version of " + id + " is too low to display push permission prompt.";
      case 19:
        return "Notification permission request count is " + id + ". Returning value of 'shouldShowRequestPermissionRationale(NOTIFICATION_PERMISSION)'";
      case 20:
        // The char '.' joins an existing string, so it is appended as text, e.g. id 3 gives
        // "Incrementing permission request counter to 3.".
        return "Incrementing permission request counter to " + id + '.';
      case 21:
        return "The requested purchase quantity of " + id + " is less than one. Invalid purchase";
      case 22:
        return "The requested purchase quantity of " + id + " is greater than the maximum of 100";
      default:
        // Reached by 23 and above and by all negative kinds.
        return com.braze.support.g.a(id);
    }
  }
}
