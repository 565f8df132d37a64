/*
 * Holds the repository given at construction and an events holder created fresh with each view
 * model instance.
 */
package uk.co.lorrolio.telriro.referfriend.impl.presentation.result;

import androidx.lifecycle.ViewModel;

import com.google.android.gms.internal.measurement.E1_2;

import uk.co.lorrolio.telriro.core.common.SingleUpdateLiveData;

public final class ReferResultViewModel extends ViewModel {
    public final E1_2 repository;
    public final SingleUpdateLiveData events = new SingleUpdateLiveData();

    public ReferResultViewModel(E1_2 repository) {
        this.repository = repository;
    }
}
