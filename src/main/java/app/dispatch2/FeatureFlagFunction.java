/*
 * Pairs a feature flag with a selector. On invoke it hands the flag to m6.a, m6.b or z0.b and
 * returns that result.
 */
package app.dispatch2;

import bo.app.m6;

import com.braze.models.FeatureFlag;

/**
 * Deferred call on a feature flag; {@code selector} picks the target.
 */
public final class FeatureFlagFunction implements kotlin.jvm.functions.Function0 {
    public final int selector;
    public final FeatureFlag flag;

    public FeatureFlagFunction(FeatureFlag flag, int selector) {
        this.selector = selector;
        this.flag = flag;
    }

    @Override
    public final Object invoke() {
        FeatureFlag f = flag;
        // Every selector other than 0 and 1, negatives too, reaches z0.b.
        switch (selector) {
            case 0: { return m6.a(f); }
            case 1: { return m6.b(f); }
            default: { return bo.app.z0.b(f); }
        }
    }
}
