package app.dispatch2;

import bo.app.p5;
import bo.app.pb_2;
import bo.app.q5_2;
import bo.app.q6_2;
import bo.app.q9;
import bo.app.qa;
import bo.app.r1_2;
import bo.app.ra;
import bo.app.rc_2;

import functions.NoArgAction;

/**
 * No state is captured; the selector alone picks among thirty static targets.
 */
public final class NoArgCallback implements NoArgAction {

    public final int selector;

    public NoArgCallback(int selector) {
        this.selector = selector;
    }

    @Override
    public final Object invoke() {
        // Selector 29 and any value outside 0–28 reach rc_2.b. A new target needs an unused
        // number, and giving it 29 changes what the default branch currently catches.
        switch (selector) {
            case 0:
                return p5.c();
            case 1:
                return p5.e();
            case 2:
                return pb_2.a();
            case 3:
                return pb_2.b();
            case 4:
                return bo.app.q_2.k();
            case 5:
                return bo.app.q_2.j();
            case 6:
                return bo.app.q_2.a();
            case 7:
                return bo.app.q_2.b();
            case 8:
                return bo.app.q_2.m();
            case 9:
                return bo.app.q_2.g();
            case 10:
                return bo.app.q_2.h();
            case 11:
                return bo.app.q_2.c();
            case 12:
                return bo.app.q_2.f();
            case 13:
                return bo.app.q_2.e();
            case 14:
                return q5_2.a();
            case 15:
                return q6_2.n();
            case 16:
                return q6_2.o();
            case 17:
                return q6_2.m();
            case 18:
                return q9.b();
            case 19:
                return qa.m();
            case 20:
                return qa.n();
            case 21:
                return bo.app.r0_2.a();
            case 22:
                return r1_2.b();
            case 23:
                return r1_2.d();
            case 24:
                return ra.a();
            case 25:
                return rc_2.R();
            case 26:
                return rc_2.O();
            case 27:
                return rc_2.P();
            case 28:
                return rc_2.S();
            default:
                return rc_2.b();
        }
    }
}
