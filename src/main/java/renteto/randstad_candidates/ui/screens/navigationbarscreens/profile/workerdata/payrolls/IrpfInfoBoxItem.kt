/*
 * Wraps IrpfCertificateInfoBox as a composable lazy-list item; it ignores the item scope and
 * passes the stored view model through.
 */
package renteto.randstad_candidates.ui.screens.navigationbarscreens.profile.workerdata.payrolls

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

class IrpfInfoBoxItem(
    private val vm: PayrollViewModel
) : @Composable (LazyItemScope) -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope) {
        IrpfCertificateInfoBox(vm)
    }
}
