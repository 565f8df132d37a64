package app.dispatch2;

import com.ui.dojo.components.pulltorefresh.DojoPullRefreshState;

/**
 * Deferred call carrying a boolean flag; {@code selector} picks the target.
 */
public final class BooleanFunction implements kotlin.jvm.functions.Function0 {
    public final int selector;
    public final Object target;
    public final boolean flag;

    public BooleanFunction(Object target, boolean flag, int selector) {
        this.selector = selector;
        this.target = target;
        this.flag = flag;
    }

    /**
     * Fixes selector 1, so the target must be the pull state.
     */
    public BooleanFunction(boolean flag, DojoPullRefreshState state) {
        this.selector = 1;
        this.flag = flag;
        this.target = state;
    }

    @Override
    public final Object invoke() {
        Object o = target;
        boolean f = flag;
        switch (selector) {
            case 0: { return bo.app.b.b(o, f); }
            // True when the flag is set or progress is strictly above half. With the flag clear,
            // 0.5 gives false and 0.51 gives true.
            case 1: {
                DojoPullRefreshState state = (DojoPullRefreshState) o;
                return f || state.pullProgress.getValue() > 0.5f;
            }
            // Reached for any selector other than 0 or 1. The target must then be a Function1,
            // or the cast throws.
            default: {
                // Hands the inverted flag to the callback.
                Boolean negated = !f;
                ((kotlin.jvm.functions.Function1) o).invoke(negated);
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
