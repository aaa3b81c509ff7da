/*
 * Creates the experiences display view model for Koin; it takes no dependencies, so nothing is
 * resolved from the scope.
 */
package renteto.randstad_candidates.injection.modules

import kotlin.jvm.functions.Function2
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import renteto.randstad_candidates.ui.screens.navigationbarscreens.profile.candidaturedata.cv.experiences.ExperiencesDataDisplayViewModel

internal object ExperiencesDataDisplayViewModelCreator : Function2<Scope, ParametersHolder, ExperiencesDataDisplayViewModel> {
  /**
   * Each invoke returns a new instance.
   */
  override fun invoke(scope: Scope, parameters: ParametersHolder) =
    ExperiencesDataDisplayViewModel()
}
