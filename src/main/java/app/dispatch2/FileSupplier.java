package app.dispatch2;

import bo.app.a4_2;
import bo.app.rd_2;

import com.braze.Braze;
import com.braze.support.BrazeFileUtils;
import com.braze.support.BrazeImageUtils;

import functions.NoArgAction;

import java.io.File;

/** Holds a filesystem reference until the dispatch closure executes. */
public final class FileSupplier implements NoArgAction {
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
        return a4_2.a(file);
      case 1:
        return rd_2.c(file);
      case 2:
        return rd_2.b(file);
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
