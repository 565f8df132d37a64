/*
 * Composable content for the notification category screen, where an integer kind picks one of two
 * roles. Kind 0 renders the screen with the fragment's view-model and network state. Any other
 * kind wraps a kind-0 instance in the app theme, so the theme is the outer layer and the screen is
 * inside it.
 */
package uk.co.lorrolio.telriro.notification.category.impl.presentation;

import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

import com.ui.dojo.theme.DojoThemeKt;

import kotlin.Unit;

public final class NotificationCategoryComposableContent implements Function2<Object, Object, Object> {
    public final int kind;
    public final NotificationCategoryFragment fragment;

    public NotificationCategoryComposableContent(NotificationCategoryFragment fragment, int i) {
        this.kind = i;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                // The body is skipped only when the low two flag bits are 2 and the composer
                // allows skipping.
                if ((3 & ((Number) obj2).intValue()) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    NotificationCategoryFragment notificationCategoryFragment = this.fragment;
                    // 64 is passed as fixed changed flags for the screen call.
                    NotificationCategoryScreenKt.notificationCategoryScreen(notificationCategoryFragment.getViewModelLazy(), notificationCategoryFragment.getNetworkCapabilitiesLiveData(), composer, 64);
                }
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                if ((3 & ((Number) obj2).intValue()) == 2 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                } else {
                    // A new kind-0 instance for the same fragment is passed through b_2.c with key
                    // -117945921 and given to the theme as its content.
                    DojoThemeKt.DojoTheme(false, androidx.compose.runtime.internal.b_2.c((-117945921), new NotificationCategoryComposableContent(this.fragment, 0), composer2), composer2, 48, 1);
                }
                return Unit.INSTANCE;
        }
    }
}
