/*
 * Supplies a RecentSearchViewModel built with no arguments, so nothing is taken from the Koin
 * scope or the parameters holder.
 */
package renteto.randstad_candidates.injection.modules

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import renteto.randstad_candidates.ui.screens.navigationbarscreens.search.recentsearch.RecentSearchViewModel

val recentSearchViewModelDefinition: Scope.(ParametersHolder) -> RecentSearchViewModel = {
    RecentSearchViewModel()
}
