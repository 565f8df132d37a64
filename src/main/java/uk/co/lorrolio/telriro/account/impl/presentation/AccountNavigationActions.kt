package uk.co.lorrolio.telriro.account.impl.presentation

/*
 * The account menu's navigation requests, posted to AccountViewModel.eventChannel beside
 * WebPageEvent, DeeplinkEvent, TeamMembersTab and LogoutCompleted.
 */

object AccountDetailsNavigation : AccountAction

object BillingNavigation : AccountAction

object LocationDetailsNavigation : AccountAction

object MyDetailsNavigation : AccountAction

object NotificationSettingsNavigation : AccountAction

object PciComplianceNavigation : AccountAction

object ReferFriendNavigation : AccountAction

object DebugSettingsNavigation : AccountAction

object BackNavigation : AccountAction
