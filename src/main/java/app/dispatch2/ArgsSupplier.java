package app.dispatch2;

import bo.app.h5;
import bo.app.wc;
import bo.app.z0;

import com.braze.Braze;

import kotlin.jvm.functions.Function0;

import java.io.Serializable;
import java.util.Set;

/** Delayed supplier capturing three parameters. */
public final class ArgsSupplier implements Function0 {
  public final Serializable first;
  public final Object second;
  public final boolean flag;
  /**
   * Kind fixes the types: 0 two Strings, 1 a Throwable and a wc, 2 a String and a Set, any other
   * value a String and a Braze.
   */
  public final int kind;

  public ArgsSupplier(Serializable first, Object second, boolean flag, int kind) {
    this.kind = kind;
    this.first = first;
    this.second = second;
    this.flag = flag;
  }

  @Override
  public final Object invoke() {
    switch (kind) {
      case 0:
        {
          String first = (String) this.first;
          String second = (String) this.second;
          // Only kind 0 passes the flag first rather than last.
          return h5.a(flag, first, second);
        }
      case 1:
        {
          wc second = (wc) this.second;
          boolean flag = this.flag;
          return z0.b((Throwable) this.first, second, flag);
        }
      case 2:
        {
          Set second = (Set) this.second;
          boolean flag = this.flag;
          // Braze's own log message (private in its jar), written out.
          return "Checking event key [" + this.first + "] against ephemeral event list " + second + " and got match?: " + flag;
        }
      default:
        {
          boolean flag = this.flag;
          // The SDK's own entry for this step.
          ((Braze) this.second).setGoogleAdvertisingId((String) this.first, flag);
          return kotlin.Unit.INSTANCE;
        }
    }
  }

  /**
   * Shorthand for kind 0 with two Strings, the types that branch casts to.
   */
  public ArgsSupplier(String first, String second, boolean flag) {
    kind = 0;
    this.flag = flag;
    this.first = first;
    this.second = second;
  }
}
