package uk.co.lorrolio.telriro.paybyqrcode.impl.presentation.unsupportedepos

import uk.co.lorrolio.telriro.paybyqrcode.impl.domain.interactor.SetUnsupportedEposInteractor

/** The insert-EPOS step's name for the entered system. */
internal suspend operator fun SetUnsupportedEposInteractor.invoke(epos: String) = invoke(ePos = epos)
