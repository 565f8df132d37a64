package uk.co.lorrolio.telriro.lanbenia.impl.domain

/**
 * The activation interactor the activation screen's view model is given: a holder of the
 * activation repository ([a_2], a LanbeNiaRepositoryImpl), which the screen casts back and calls.
 */
class LanbeNiaInteractor(@JvmField val a_2: Any)
