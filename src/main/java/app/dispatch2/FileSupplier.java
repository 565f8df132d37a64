package app.dispatch2;

import bo.app.a4;
import bo.app.rd;

import com.braze.Braze;
import com.braze.support.BrazeFileUtils;
import com.braze.support.BrazeImageUtils;

import kotlin.jvm.functions.Function0;

import java.io.File;

/** Holds a filesystem reference until the dispatch closure executes. */
public final class FileSupplier implements Function0 {
  public final File file;
  public final int kind;

  public FileSupplier(File file, int kind) {
    this.kind = kind;
    this.file = file;
  }

  /**
   * Kinds 0 to 6 each pick one call, and any other value reaches BrazeImageUtils.f. The file is
   * passed on here without any checks.
   */
  @Override
  public final Object invoke() {
    switch (kind) {
      case 0:
        return a4.a(file);
      case 1:
        return rd.c(file);
      case 2:
        return rd.b(file);
      case 3:
        return Braze.Companion.A(file);
      case 4:
        return BrazeFileUtils.h(file);
      case 5:
        return BrazeFileUtils.b(file);
      case 6:
        return BrazeFileUtils.j(file);
      default:
        return BrazeImageUtils.f(file);
    }
  }
}
