/*
 * Maps a kind number to a value produced with no captured input: static calls into y6, z0 and
 * InAppMessageBase, the in-app message view factories and ViewUtils, five singleton instances, a
 * fresh F_2, or null. The branch runs again on each invoke, so calling branches return whatever
 * that call gives at that moment, while the singleton branches return the same INSTANCE each time.
 */
package app.dispatch2;

import bo.app.y6;
import bo.app.z0;

import com.braze.models.inappmessage.InAppMessageBase;
import com.braze.models.inappmessage.InAppMessageControl;
import com.braze.ui.inappmessage.factories.DefaultInAppMessageHtmlFullViewFactory;
import com.braze.ui.inappmessage.factories.DefaultInAppMessageHtmlViewFactory;
import com.braze.ui.inappmessage.factories.DefaultInAppMessageModalViewFactory;
import com.braze.ui.inappmessage.factories.DefaultInAppMessageSlideupViewFactory;
import com.braze.ui.support.ViewUtils;

import kotlin.jvm.functions.Function0;

import okhttp3.F_2;

import singletons.FifthSingleton;
import singletons.FirstSingleton;
import singletons.FourthSingleton;
import singletons.SecondSingleton;
import singletons.ThirdSingleton;

/** Stateless supplier; the kind selects the returned value. */
public final class StaticSupplier implements Function0 {
  /**
   * Only 0 to 28 are listed; any other value, negatives included, reaches InAppMessageControl.n.
   */
  public final int kind;

  public StaticSupplier(int kind) {
    this.kind = kind;
  }

  @Override
  public final Object invoke() {
    switch (kind) {
      case 0:
        return y6.m();
      case 1:
        // The only branch that passes an argument, and the event name is fixed here.
        return z0.q("feed_displayed");
      case 2:
        return z0.b();
      case 3:
        return z0.c();
      case 4:
        return DefaultInAppMessageHtmlFullViewFactory.a();
      case 5:
        return DefaultInAppMessageHtmlViewFactory.a();
      case 6:
        return DefaultInAppMessageModalViewFactory.a();
      case 7:
        return DefaultInAppMessageSlideupViewFactory.a();
      case 8:
        return ViewUtils.c();
      case 9:
        return ViewUtils.e();
      case 10:
        return ViewUtils.g();
      case 11:
        return ViewUtils.d();
      case 12:
        return ViewUtils.h();
      case 13:
        return FirstSingleton.INSTANCE;
      case 14:
        return SecondSingleton.INSTANCE;
      case 15:
        return ThirdSingleton.INSTANCE;
      case 16:
        return FourthSingleton.INSTANCE;
      case 17:
        return FifthSingleton.INSTANCE;
      case 18:
        // A new F_2 is built on every invoke, unlike kinds 13 to 17, which hand back shared
        // instances.
        return new F_2();
      case 19:
        // Kind 19 returns null, so a caller reading the result must allow for it.
        return null;
      case 20:
        return InAppMessageBase.g();
      case 21:
        return InAppMessageBase.h();
      case 22:
        return InAppMessageBase.k();
      case 23:
        return InAppMessageBase.j();
      case 24:
        return InAppMessageBase.e();
      case 25:
        return InAppMessageBase.i();
      case 26:
        return InAppMessageBase.b();
      case 27:
        return InAppMessageBase.f();
      case 28:
        return InAppMessageBase.c();
      default:
        return InAppMessageControl.n();
    }
  }
}
