package app.injection;

import androidx.lifecycle.ViewModel;

import com.google.android.gms.internal.mlkit_vision_barcode.q0_2;

import app.viewmodel.ViewModelCloseables;
import app.wrapper2.TaggedWrapper;
import uk.co.lorrolio.telriro.AppSubcomponent;

public final class ComponentViewModel extends ViewModel {
    public final AppSubcomponent componentProvider;
    public final TaggedWrapper dependency;

    public ComponentViewModel(AppSubcomponent appSubcomponent, TaggedWrapper taggedWrapper) {
        this.componentProvider = appSubcomponent;
        this.dependency = taggedWrapper;
    }

    @Override // androidx.lifecycle.ViewModel
    public final void onCleared() {
        // This runs after super.onCleared. The object returned for componentProvider must be both
        // CComponent and AppSubcomponent, or a cast throws before dispatchCleared runs.
        super.onCleared();
        ((ViewModelCloseables) ((AppSubcomponent) (CComponent) q0_2.d(CComponent.class, this.componentProvider)).provider.get()).dispatchCleared();
    }
}
