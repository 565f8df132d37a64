package uk.co.lorrolio.telriro.paybyqrcode.impl.domain.interactor;

/**
 * Has no members or state; it is only handed to CyteVioSelectFeaturesViewModel's startup
 * coroutine.
 */
public final class CyteVioInteractor {

}
