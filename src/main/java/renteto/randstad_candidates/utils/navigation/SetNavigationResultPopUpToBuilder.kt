/*
 * popUpTo configuration whose inclusive flag comes from the constructor: true also pops the target
 * entry, false keeps it.
 */
package renteto.randstad_candidates.utils.navigation

import androidx.navigation.PopUpToBuilder

internal class SetNavigationResultPopUpToBuilder(private val isInclusive: Boolean) : (PopUpToBuilder) -> Unit {
    override fun invoke(popUpToBuilder: PopUpToBuilder) {
        popUpToBuilder.inclusive = isInclusive
    }
}
