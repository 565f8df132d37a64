package app.dispatch2;

import bo.app.z0;

import com.braze.BrazeUser;
import com.braze.support.BrazeFileUtils;

import kotlin.jvm.functions.Function0;

/** Deferred call with a captured string and int; the kind selects the call. */
public final class UserSupplier implements Function0 {
  public final String value;
  public final int key;
  public final int kind;

  /**
   * Takes key before value, unlike the three-argument constructor, and fixes kind 2 so invoke
   * reaches BrazeFileUtils.f.
   */
  public UserSupplier(int key, String value) {
    kind = 2;
    this.key = key;
    this.value = value;
  }

  public UserSupplier(String value, int key, int kind) {
    this.kind = kind;
    this.value = value;
    this.key = key;
  }

  @Override
  public final Object invoke() {
    switch (kind) {
      // Kind 0 passes value first and kind 1 passes key first.
      case 0:
        return z0.b(value, key);
      case 1:
        return BrazeUser.s(key, value);
      default:
        return BrazeFileUtils.f(key, value);
    }
  }
}
