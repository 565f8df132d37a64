/*
 * Empty abstract subclass of BaseFragment that inherits its start-time tracking and back
 * navigation unchanged.
 */
package uk.co.lorrolio.telriro.core.common.ui.base

abstract class HiltBaseFragment : BaseFragment() {

}
