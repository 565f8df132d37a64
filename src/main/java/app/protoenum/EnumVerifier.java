/*
 * Checks whether an int is a known protobuf enum number. One shared instance tests CalendarPeriod
 * and the other DayOfWeek, and each accepts a number only when that enum's forNumber returns
 * non-null.
 */
package app.protoenum;

import com.google.protobuf.L_2;
import com.google.type.CalendarPeriod;
import com.google.type.DayOfWeek;

public final class EnumVerifier implements L_2 {
    public static final EnumVerifier CALENDAR_PERIOD_VERIFIER = new EnumVerifier(0);
    public static final EnumVerifier DAY_OF_WEEK_VERIFIER = new EnumVerifier(1);
    public final int kind;

    public EnumVerifier(int kind) {
        this.kind = kind;
    }

    @Override // com.google.protobuf.L_2
    public final boolean a(int number) {
        switch (this.kind) {
            case 0:
                return CalendarPeriod.forNumber(number) != null;
            // Any kind other than 0 checks DayOfWeek. DayOfWeek.forNumber(8) returns null, so 8 is
            // rejected.
            default:
                return DayOfWeek.forNumber(number) != null;
        }
    }
}
