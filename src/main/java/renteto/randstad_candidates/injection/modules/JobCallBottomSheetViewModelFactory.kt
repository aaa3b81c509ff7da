/*
 * Gives Koin a factory for JobCallBottomSheetViewModel that needs nothing from the scope or the
 * parameters. Each call returns a new instance built with the no-argument constructor.
 */
package renteto.randstad_candidates.injection.modules

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import renteto.randstad_candidates.ui.screens.navigationbarscreens.profile.workertools.jobcalls.jobcallsbottomsheet.JobCallBottomSheetViewModel

val JobCallBottomSheetViewModelFactory =
  { _: Scope, _: ParametersHolder -> JobCallBottomSheetViewModel() }
