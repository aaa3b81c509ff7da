/*
 * Constant provider that always returns false wherever a () -> Boolean is expected.
 */
package renteto.randstad_candidates.ui.components.tabbar

internal data object LocalFromWebLinkDefault : () -> Boolean {
  override fun invoke(): Boolean = false
}
