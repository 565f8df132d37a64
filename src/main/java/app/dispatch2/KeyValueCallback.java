package app.dispatch2;

import bo.app.ne;

import com.braze.BrazeUser;
import com.braze.configuration.CachedConfigurationProvider;
import com.braze.models.FeatureFlag;

import kotlin.jvm.functions.Function0;

public final class KeyValueCallback implements Function0 {

    public final int selector;

    public final String key;

    public final Object value;

    public KeyValueCallback(String key, Object value, int selector) {
        this.selector = selector;
        this.key = key;
        this.value = value;
    }

    @Override
    public final Object invoke() {
        // Argument order flips between groups: cases 0–1 pass (key, value), while cases 2 onward
        // pass (value, key). Selector 7 and any value outside 0–6 reach FeatureFlag.c.
        switch (selector) {
            case 0:
                return ne.b(key, value);
            case 1:
                return ne.d(key, value);
            case 2:
                return BrazeUser.Z(value, key);
            case 3:
                return BrazeUser.A(value, key);
            case 4:
                return CachedConfigurationProvider.f(value, key);
            case 5:
                return CachedConfigurationProvider.c(value, key);
            case 6:
                return CachedConfigurationProvider.d(value, key);
            default:
                return FeatureFlag.c(value, key);
        }
    }
}
