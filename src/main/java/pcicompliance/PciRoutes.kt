package pcicompliance

import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import uk.co.lorrolio.telriro.pci.impl.presentation.agree.PciAgreeComplianceScreen
import uk.co.lorrolio.telriro.pci.impl.presentation.complete.CompleteComplianceScreen
import uk.co.lorrolio.telriro.pci.impl.presentation.pcilearnmore.PciLearnMoreScreen
import uk.co.lorrolio.telriro.pci.impl.presentation.pcihome.PciHomeScreen

/*
 * Destinations of the PCI nav graph (app.action.DispatchLambda kind 3): each shows its screen,
 * reading the Boolean route argument is_pci_compliant where the route declares one (false when
 * absent).
 */

/** pci-home-learn-more?is_pci_compliant={is_pci_compliant} */
@Composable
fun PciLearnMoreRoute(navController: NavHostController, backStackEntry: NavBackStackEntry) =
    PciLearnMoreScreen(navController, backStackEntry.arguments?.getBoolean("is_pci_compliant") ?: false)

/** pci-agree-compliance */
@Composable
fun PciAgreeComplianceRoute(navController: NavHostController) = PciAgreeComplianceScreen(navController)

/** pci-complete-compliance?is_pci_compliant={is_pci_compliant} */
@Composable
fun PciCompleteComplianceRoute(navController: NavHostController, backStackEntry: NavBackStackEntry) =
    CompleteComplianceScreen(navController, backStackEntry.arguments?.getBoolean("is_pci_compliant") ?: false)

/** pci-home: the PCI home screen; [onExitPci] leaves the PCI flow. */
@Composable
fun PciHomeRoute(navController: NavHostController, onExitPci: () -> Unit) =
    PciHomeScreen(navController, onExitPci)
