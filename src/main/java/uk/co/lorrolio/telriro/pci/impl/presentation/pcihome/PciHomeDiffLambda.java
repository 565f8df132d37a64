/*
 * Compares an old and a new item, both cast to ConstantsHolder, by delegating to
 * PciHomeViewModel$loadPci$1.isSameEntity and returning its result unchanged.
 */
package uk.co.lorrolio.telriro.pci.impl.presentation.pcihome;

import W6.p_2;

import app.constants.ConstantsHolder;

public final class PciHomeDiffLambda implements p_2 {

    @Override
    public final Object invoke(Object oldItem, Object newItem) {
        return PciHomeViewModel$loadPci$1.isSameEntity((ConstantsHolder) oldItem, (ConstantsHolder) newItem);
    }

}
