package dagger.hilt.android.internal.lifecycle;

import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import java.util.Map;

/**
 * Builds Hilt's InternalFactoryFactory, whose constructor is package-private, for the hand-expanded
 * fragment components (TelriroComponentImpl as DefaultViewModelFactories.FragmentEntryPoint).
 */
public final class InternalFactoryFactories {
    private InternalFactoryFactories() {
    }

    /** The factory factory over [keySet] (the view models the DI root serves) and [builder]. */
    public static DefaultViewModelFactories.InternalFactoryFactory of(Map<Class<?>, Boolean> keySet, ViewModelComponentBuilder builder) {
        return new DefaultViewModelFactories.InternalFactoryFactory(keySet, builder);
    }
}
