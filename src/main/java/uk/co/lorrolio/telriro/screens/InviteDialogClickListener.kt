package uk.co.lorrolio.telriro.screens

/**
 * The positive button of the start-up invite dialogs (kind 0: the invite does not exist, 1: it is no longer pending;
 * both alike), under the name MainActivityFlowCollector builds it by: [MainActivityClickListener],
 * which takes the invite link off the activity's intent and checks the app's availability again, so the start goes on
 * (the invites, then the user's data) as without the link.
 */
internal typealias InviteDialogClickListener = MainActivityClickListener
