/*
 * Creates the studies edit view model for Koin through its no-argument constructor, with no
 * dependencies resolved.
 */
package renteto.randstad_candidates.injection.modules

import kotlin.jvm.functions.Function2
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import renteto.randstad_candidates.ui.screens.navigationbarscreens.profile.candidaturedata.cv.studies.edit.StudiesDataEditViewModel

internal object StudiesDataEditViewModelCreator : Function2<Scope, ParametersHolder, StudiesDataEditViewModel> {
  /**
   * Each invoke returns a new instance.
   */
  override fun invoke(scope: Scope, parameters: ParametersHolder) =
    StudiesDataEditViewModel()
}
