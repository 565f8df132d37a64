package app.dispatch2;

import bo.app.ae;


import kotlin.jvm.functions.Function0;

/** Deferred call with two captured long values; the kind selects the call. */
public final class TimeRangeSupplier implements Function0 {
  public final long start;
  public final long end;
  public final int kind;

  public TimeRangeSupplier(long start, long end, int kind) {
    this.kind = kind;
    this.start = start;
    this.end = end;
  }

  /**
   * Kind 0 calls ae.a and any other kind Braze's SDK-loaded message, both with start before end as captured.
   */
  @Override
  public final Object invoke() {
    switch (kind) {
      case 0:
        return ae.a(start, end);
      default:
        // Braze's own log message (private in its jar), written out.
                return "Braze SDK loaded in " + java.util.concurrent.TimeUnit.MILLISECONDS.convert(end - start, java.util.concurrent.TimeUnit.NANOSECONDS) + " ms / " + (end - start) + " nanos";
    }
  }
}
