package uk.co.lorrolio.telriro.core.common.ui.base;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import com.ui.dojo.theme.DojoThemeKt;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

/**
 * Compose content for a BaseComposeFragment; mode decides whether the app theme is applied.
 */
public final class ComposeContentLambda implements Function2 {
    public final int mode;
    public final BaseComposeFragment fragment;

    public ComposeContentLambda(BaseComposeFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public Object invoke(Object o, Object o2) {
        Composer composer = (Composer) o;
        // When the low two bits of the change flags equal 2 and the composer is skipping, the group
        // is skipped and nothing is drawn.
        if ((((Number) o2).intValue() & 3) == 2) {
            if (composer.getSkipping()) {
                composer.skipToGroupEnd();
                return Unit.INSTANCE;
            }
        }
        // Mode 0 calls RenderContent directly. Every other mode themes it first.
        switch (this.mode) {
            case 0:
                this.fragment.RenderContent(composer, 0);
                break;
            default:
                // Wraps the fragment content (mode 0) in the app theme
                DojoThemeKt.DojoTheme(false, (kotlin.jvm.functions.Function2) ComposableLambdaKt.rememberComposableLambda(-1826118155, true, new ComposeContentLambda(this.fragment, 0), composer, 54), composer, 48, 1);
                break;
        }
        return Unit.INSTANCE;
    }
}
