package uk.co.lorrolio.telriro.core.common.ui.base;

import androidx.compose.runtime.Composer;

import com.ui.dojo.theme.AppThemeKt;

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
        // When the low two bits of the change flags equal 2 and z() holds, N() skips the group and
        // nothing is drawn.
        if ((((Number) o2).intValue() & 3) == 2) {
            Composer composerImpl = (Composer) composer;
            if (composerImpl.getSkipping()) {
                composerImpl.skipToGroupEnd();
                return Unit.INSTANCE;
            }
        }
        // Mode 0 calls Content directly. Every other mode themes it first.
        switch (this.mode) {
            case 0:
                this.fragment.Content(composer);
                break;
            default:
                // Wraps the fragment content (mode 0) in the app theme
                AppThemeKt.AppTheme(false, androidx.compose.runtime.internal.b_2.c(-1826118155, new ComposeContentLambda(this.fragment, 0), composer), composer, 48, 1);
                break;
        }
        return Unit.INSTANCE;
    }
}
