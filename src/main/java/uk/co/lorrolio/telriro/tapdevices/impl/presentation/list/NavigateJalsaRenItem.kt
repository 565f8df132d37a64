package uk.co.lorrolio.telriro.tapdevices.impl.presentation.list

//---------------------------------------
//  OTHER ACTIONS
//---------------------------------------
internal data class NavigateJalsaRenItem(val uiJalsaRenListItem: UiJalsaRenListItem) : TapDevicesListState()
