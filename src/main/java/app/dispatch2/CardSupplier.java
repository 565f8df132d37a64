package app.dispatch2;

import bo.app.ae;
import bo.app.f1;

import com.braze.configuration.BrazeConfig;
import com.braze.enums.Month;
import com.braze.models.inappmessage.InAppMessageBase;
import com.braze.push.BrazeNotificationUtils;
import com.braze.push.BrazePushReceiver;
import com.braze.support.BrazeLogger;
import com.braze.support.PermissionUtils;
import com.braze.support.ValidationUtils;
import com.braze.ui.contentcards.adapters.ContentCardAdapter;
import com.braze.ui.inappmessage.DefaultInAppMessageViewWrapper;
import com.braze.ui.inappmessage.views.InAppMessageHtmlBaseView;
import com.braze.ui.inappmessage.views.InAppMessageImmersiveBaseView;

import kotlin.jvm.functions.Function0;

/** Deferred call with a captured int; the kind selects the call. */
public final class CardSupplier implements Function0 {
  public final int id;
  /**
   * Callers keep the kind as a plain int, so renumbering the cases changes which call an existing
   * supplier makes.
   */
  public final int kind;

  /**
   * The id is passed unchanged to whichever call the kind selects, and no range check happens
   * here.
   */
  public CardSupplier(int id, int kind) {
    this.kind = kind;
    this.id = id;
  }

  /**
   * Kinds 0 to 22 each pass the captured id to one call. 23 and any other value, negatives
   * included, reach com.braze.support.g.a.
   */
  @Override
  public final Object invoke() {
    switch (kind) {
      case 0:
        return ae.a(id);
      case 1:
        return f1.a(id);
      case 2:
        return f1.b(id);
      case 3:
        return InAppMessageBase.a(id);
      case 4:
        return InAppMessageBase.d(id);
      case 5:
        return BrazeNotificationUtils.c(id);
      case 6:
        return BrazeNotificationUtils.t(id);
      case 7:
        return BrazeNotificationUtils.J(id);
      case 8:
        return BrazeNotificationUtils.i(id);
      case 9:
        return BrazePushReceiver.Companion.g(id);
      case 10:
        return ContentCardAdapter.i(id);
      case 11:
        return ContentCardAdapter.j(id);
      case 12:
        return DefaultInAppMessageViewWrapper.g(id);
      case 13:
        return InAppMessageHtmlBaseView.d(id);
      case 14:
        return InAppMessageImmersiveBaseView.a(id);
      case 15:
        return BrazeConfig.Builder.b(id);
      case 16:
        return ((Month.Companion) null).a(id);
      case 17:
        return BrazeLogger.f(id);
      case 18:
        return PermissionUtils.f(id);
      case 19:
        return PermissionUtils.d(id);
      case 20:
        return PermissionUtils.b(id);
      case 21:
        return ValidationUtils.b(id);
      case 22:
        return ValidationUtils.c(id);
      default:
        return com.braze.support.g.a(id);
    }
  }
}
