package app.dispatch2;

import functions.NoArgAction;

public final class ManagerCallback implements NoArgAction {

    public final int selector;

    public final bo.app.m_2 payload;

    public ManagerCallback(bo.app.m_2 payload, int selector) {
        this.selector = selector;
        this.payload = payload;
    }

    @Override
    public final Object invoke() {
        // There are six targets. Selector 5 and any unlisted value reach q_2.b.
        switch (selector) {
            case 0:
                return bo.app.o_2.a(payload);
            case 1:
                return bo.app.o_2.b(payload);
            case 2:
                return bo.app.p_2.c(payload);
            case 3:
                return bo.app.p_2.b(payload);
            case 4:
                return bo.app.q_2.a(payload);
            default:
                return bo.app.q_2.b(payload);
        }
    }
}
