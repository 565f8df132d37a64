package app.dispatch2;

import bo.app.a4;
import bo.app.rd;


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
   * Kinds 0 to 6 each pick one call, and any other value gets the local-image message. The file is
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
      // Braze's own log messages (private in its jar), written out.
      case 3:
        return "Deleting shared prefs file at: " + file.getAbsolutePath();
      case 4:
        return "Could not recursively delete " + file.getName();
      case 5:
        return "Cannot delete SharedPreferences that does not exist. Path: " + file.getAbsolutePath();
      case 6:
        return "SharedPreferences file is expected to end in .xml. Path: " + file.getAbsolutePath();
      default:
        return "Retrieving image from local path: " + file.getAbsolutePath();
    }
  }
}
