/*
 * Creates the video capture wizard view model for Koin through its no-argument constructor,
 * resolving nothing from the scope.
 */
package renteto.randstad_candidates.injection.modules

import kotlin.jvm.functions.Function2
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import renteto.randstad_candidates.ui.screens.wizards.videocapture.WizardVideoCaptureViewModel

internal object WizardVideoCaptureViewModelCreator : Function2<Scope, ParametersHolder, WizardVideoCaptureViewModel> {
  /**
   * Each call constructs a fresh instance.
   */
  override fun invoke(scope: Scope, parameters: ParametersHolder) =
    WizardVideoCaptureViewModel()
}
