/*
 * Composable callback that runs notificationCategoryScreen again with the same view-model, network
 * state and saved changed flags. Both kind values make the same call, so kind does not change the
 * result.
 */
package uk.co.lorrolio.telriro.notification.category.impl.presentation;

import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

import kotlin.Unit;

import uk.co.lorrolio.telriro.core.common.NetworkStateLiveData;

public final class NotificationCategoryRecomposeAction implements Function2<Object, Object, Object> {
    public final int kind;
    public final NotificationCategoryViewModel viewModel;
    public final NetworkStateLiveData coreCommon;
    /**
     * The changed flags captured from the original call, reused on each run.
     */
    public final int changed;
    public NotificationCategoryRecomposeAction(NotificationCategoryViewModel notificationCategoryViewModel, NetworkStateLiveData networkStateLiveData, int i, int i2) {
        this.kind = i2;
        this.viewModel = notificationCategoryViewModel;
        this.coreCommon = networkStateLiveData;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        Composer composer = (Composer) obj;
        switch (i) {
            case 0:
                // Bit 0 is ORed into the saved flags before they pass through c_2.X. For example,
                // 64 becomes 65, and a value with bit 0 already set stays the same.
                NotificationCategoryScreenKt.notificationCategoryScreen(this.viewModel, this.coreCommon, composer, androidx.compose.runtime.c_2.X(this.changed | 1));
                return Unit.INSTANCE;
            default:
                NotificationCategoryScreenKt.notificationCategoryScreen(this.viewModel, this.coreCommon, composer, androidx.compose.runtime.c_2.X(this.changed | 1));
                return Unit.INSTANCE;
        }
    }
}
