package uk.co.lorrolio.telriro.core.common

/** A channel of one-off screen events of any type, delivered once (see [SingleUpdateLiveData]). */
typealias EventLiveData = SingleUpdateLiveData<Any>
