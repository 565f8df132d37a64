/*
 * Calls a zero-argument static method on one of many bo.app classes, chosen by the selector alone,
 * and returns its result as the Function0 value. The instance captures nothing else, so two
 * instances with the same selector behave the same way.
 */
package app.dispatch2;

import bo.app.p5;
import bo.app.pb;
import bo.app.q5;
import bo.app.q6;
import bo.app.q9;
import bo.app.qa;
import bo.app.r1;
import bo.app.ra;
import bo.app.rc;

import kotlin.jvm.functions.Function0;

public final class NoArgCallback implements Function0 {

    public final int selector;

    public NoArgCallback(int selector) {
        this.selector = selector;
    }

    @Override
    public final Object invoke() {
        // Selector 29 and any value outside 0–28 reach rc.b. A new target needs an unused
        // number, and giving it 29 changes what the default branch currently catches.
        switch (selector) {
            // Cases are grouped by target class: 0–1 p5, 2–3 pb, 4–13 q, 14 q5, 15–17 q6, 18 q9,
            // 19–20 qa, 21 r0, 22–23 r1, 24 ra and 25–28 rc.
            case 0:
                return p5.c();
            case 1:
                return p5.e();
            case 2:
                return pb.a();
            case 3:
                return pb.b();
            // Case numbers don't follow method letters: case 4 calls q.k and case 6 calls q.a, so
            // find a target by its case number, not by alphabetical position.
            case 4:
                return bo.app.q.k();
            case 5:
                return bo.app.q.j();
            case 6:
                return bo.app.q.a();
            case 7:
                return bo.app.q.b();
            case 8:
                return bo.app.q.m();
            case 9:
                return bo.app.q.g();
            case 10:
                return bo.app.q.h();
            case 11:
                return bo.app.q.c();
            case 12:
                return bo.app.q.f();
            case 13:
                return bo.app.q.e();
            case 14:
                return q5.a();
            case 15:
                return q6.n();
            case 16:
                return q6.o();
            case 17:
                return q6.m();
            case 18:
                return q9.b();
            case 19:
                return qa.m();
            case 20:
                return qa.n();
            case 21:
                return bo.app.r0.a();
            case 22:
                return r1.b();
            case 23:
                return r1.d();
            case 24:
                return ra.a();
            case 25:
                return rc.R();
            case 26:
                return rc.O();
            case 27:
                return rc.P();
            case 28:
                return rc.S();
            default:
                return rc.b();
        }
    }
}
