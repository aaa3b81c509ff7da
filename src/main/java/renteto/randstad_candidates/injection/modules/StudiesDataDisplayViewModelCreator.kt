/*
 * Creates the studies display view model for Koin; its constructor takes nothing, so no lookup
 * happens.
 */
package renteto.randstad_candidates.injection.modules

import kotlin.jvm.functions.Function2
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import renteto.randstad_candidates.ui.screens.navigationbarscreens.profile.candidaturedata.cv.studies.StudiesDataDisplayViewModel

internal object StudiesDataDisplayViewModelCreator : Function2<Scope, ParametersHolder, StudiesDataDisplayViewModel> {
  /**
   * Every call builds a separate instance.
   */
  override fun invoke(scope: Scope, parameters: ParametersHolder) =
    StudiesDataDisplayViewModel()
}
