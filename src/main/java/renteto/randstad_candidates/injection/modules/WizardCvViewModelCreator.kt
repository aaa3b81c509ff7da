/*
 * Creates the CV wizard view model for Koin; it needs no dependencies, so the scope is not
 * queried.
 */
package renteto.randstad_candidates.injection.modules

import kotlin.jvm.functions.Function2
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import renteto.randstad_candidates.ui.screens.wizards.completeprofile.WizardCvViewModel

internal object WizardCvViewModelCreator : Function2<Scope, ParametersHolder, WizardCvViewModel> {
  /**
   * Returns a new instance per call.
   */
  override fun invoke(scope: Scope, parameters: ParametersHolder) =
    WizardCvViewModel()
}
