/*
 * Bundles four manual upload click handlers, chosen by kind, over two untyped fields whose types
 * depend on that kind. Kinds 0 and 1 set a boolean Compose state to false and then run a view
 * model action. Kind 2 tracks an upload-clicked event and sets that state to true. Any other kind
 * passes a document entity to a one-argument callback.
 */
package uk.co.lorrolio.telriro.businessfunding.impl.presentation.prequalified.manualupload;

import androidx.compose.runtime.MutableState;

import openbanking.entity.ManualUploadDocumentEntity;

import events.BusinessFundingClickedUpload;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.Unit;

public final class ManualUploadAction implements Function0 {
    public final int kind;
    public final Object owner;
    public final Object state;

    public ManualUploadAction(Object obj, int i, Object obj2) {
        this.kind = i;
        this.owner = obj;
        this.state = obj2;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                Function0 action = new BusinessFundingManualUploadScreenKt$BusinessFundingManualUploadScreen$9$1$1$1((BusinessFundingManualUploadViewModel) this.owner);
                ((MutableState) this.state).setValue(Boolean.FALSE);
                // The view model action runs only after the state has been set to false.
                action.invoke();
                return Unit.INSTANCE;
            }
            case 1: {
                Function0 action = new BusinessFundingManualUploadScreenKt$BusinessFundingManualUploadScreen$9$2$1$1((BusinessFundingManualUploadViewModel) this.owner);
                ((MutableState) this.state).setValue(Boolean.FALSE);
                action.invoke();
                return Unit.INSTANCE;
            }
            case 2: {
                BusinessFundingManualUploadViewModel viewModel = (BusinessFundingManualUploadViewModel) this.owner;
                BusinessFundingClickedUpload event = new BusinessFundingClickedUpload(viewModel.trackingContext);
                // The event uses the view model's tracking context and is tracked before the state
                // is set to true.
                viewModel.analytics.track(event);
                ((MutableState) this.state).setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            }
            // Here owner must be a one-argument function and state a document entity; otherwise
            // the casts throw ClassCastException.
            default: {
                ((Function1) this.owner).invoke((ManualUploadDocumentEntity) this.state);
                return Unit.INSTANCE;
            }
        }
    }
}
