package uk.co.lorrolio.telriro.tapdevices.impl.presentation.detail;

import androidx.compose.material3.e1_2;
import androidx.compose.runtime.Composer;

import com.google.android.gms.internal.mlkit_vision_barcode.e5_2;

import kotlin.Unit;

/**
 * Composable lambdas used by the Tap Devices Detail screen.
 */
public final class DetailComposableLambda implements kotlin.jvm.functions.Function2 {

    /**
     * A value of 0 means captured is a TapDevicesDetailFragment. Any other value means captured is
     * a JalsaRenDetailUiModel.
     */
    public final int switchCase;

    public final Object captured;

    public DetailComposableLambda(Object captured, int switchCase) {
        this.switchCase = switchCase;
        this.captured = captured;
    }


    @Override
    public final Object invoke(Object composerObject, Object changed) {
        switch (switchCase){
            case 0: {
                Composer composer = (Composer) composerObject;
                Composer composerImpl;
                // The body is skipped only when the low two bits of changed equal 2 and the
                // composer is skipping. For example, 6 gives 2 and may skip, while 3 gives 3 and
                // always runs. The Composer cast happens only in the first case.
                if ((((Number) changed).intValue() & 3) == 2 && (composerImpl = composer).getSkipping()) {
                    composerImpl.skipToGroupEnd();
                } else {
                    TapDevicesDetailFragment fragment = (TapDevicesDetailFragment) captured;
                    // The screen gets the fragment's view model and network state. The view model
                    // is created on first access.
                    TapDevicesDetailScreenKt.TapDevicesDetailScreen(fragment.viewModelLazy.getValue(), fragment.getNetworkCapabilitiesLiveData(), composer, 64);
                }

                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) composerObject;
                Composer composerImpl;
                if ((((Number) changed).intValue() & 3) == 2 && (composerImpl = composer).getSkipping()) {
                    composerImpl.skipToGroupEnd();
                } else {
                    JalsaRenDetailUiModel model = (JalsaRenDetailUiModel) captured;
                    // Only StatusItem models draw their icon. Any other model draws nothing.
                    if (model instanceof UiStatusItem) {
                        e1_2.a(e5_2.a(((UiStatusItem) model).getIcon(), composer, 0), null, null, androidx.compose.ui.graphics.y_2.k, composer, 3120, 4);
                    }
                }
                return Unit.INSTANCE;
            }
        }

    }
    }
