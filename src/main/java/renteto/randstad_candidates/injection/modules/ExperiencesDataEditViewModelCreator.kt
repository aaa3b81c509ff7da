/*
 * Creates the experiences edit view model for Koin through a no-argument constructor, so the scope
 * is not consulted.
 */
package renteto.randstad_candidates.injection.modules

import kotlin.jvm.functions.Function2
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import renteto.randstad_candidates.ui.screens.navigationbarscreens.profile.candidaturedata.cv.experiences.edit.ExperiencesDataEditViewModel

internal object ExperiencesDataEditViewModelCreator : Function2<Scope, ParametersHolder, ExperiencesDataEditViewModel> {
  /**
   * Every call constructs a separate instance.
   */
  override fun invoke(scope: Scope, parameters: ParametersHolder) =
    ExperiencesDataEditViewModel()
}
