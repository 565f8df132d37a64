/*
 * Protobuf enum verifier accepting only numbers that LogSeverity.forNumber maps to a constant; the
 * one stateless INSTANCE serves every caller.
 */
package app.severity;

import com.google.logging.type.LogSeverity;
import com.google.protobuf.Internal;

public final class LogSeverityVerifier implements Internal.EnumVerifier {
    public static final LogSeverityVerifier INSTANCE = new LogSeverityVerifier();

    @Override
    public final boolean isInRange(int number) {
        return LogSeverity.forNumber(number) != null;
    }
}
