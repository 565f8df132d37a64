package app.dispatch2;

import bo.app.a8_2;
import bo.app.cb_2;
import bo.app.eb_2;
import bo.app.gb_2;
import bo.app.hb_2;
import bo.app.s3_2;

import com.braze.Braze;

import functions.NoArgAction;

public final class MultiTypeCallback implements NoArgAction {

    public final int selector;

    public final Object first;

    public final Object second;

    public final long time;

    /**
     * This constructor fixes the selector at 1, matching case 1, which expects second to be an
     * eb_2 and first a gb_2.
     */
    public MultiTypeCallback(eb_2 second, gb_2 first, long time) {
        this.selector = 1;
        this.second = second;
        this.first = first;
        this.time = time;
    }

    /**
     * The selector must match the runtime type of second. A mismatch is not caught here; it
     * surfaces as ClassCastException when invoke runs.
     */
    public MultiTypeCallback(gb_2 first, long time, Object second, int selector) {
        this.selector = selector;
        this.first = first;
        this.time = time;
        this.second = second;
    }

    public MultiTypeCallback(Object first, Object second, long time, int selector) {
        this.selector = selector;
        this.first = first;
        this.second = second;
        this.time = time;
    }

    @Override
    public final Object invoke() {
        // The casts run only at invoke time, and null fields pass them unchecked. The default
        // branch requires first to be a Braze and second a String.
        switch (selector) {
            case 0:
                return cb_2.a((gb_2) first, time, (a8_2) second);
            case 1:
                return cb_2.a((eb_2) second, (gb_2) first, time);
            case 2:
                return gb_2.a((gb_2) first, (hb_2) second, (long) time);
            case 3:
                return s3_2.a((gb_2) first, time, (gb_2) second);
            default:
                return Braze.j0((Braze) first, (String) second, (long) time);
        }
    }
}
