/*
 * Creates the job call list view model for Koin with the V2 profile service from the scope.
 */
package renteto.randstad_candidates.injection.modules

import kotlin.jvm.functions.Function2
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import renteto.randstad_candidates.repository.remotes.MyProfileV2ComposeServiceImpl
import renteto.randstad_candidates.ui.screens.navigationbarscreens.profile.workertools.jobcalls.list.JobCallListViewModel

internal object JobCallListViewModelCreator : Function2<Scope, ParametersHolder, JobCallListViewModel> {
  /**
   * The lookup uses the implementation class and no qualifier, so that key needs a definition.
   */
  override fun invoke(scope: Scope, parameters: ParametersHolder) =
    JobCallListViewModel(
      scope.get(MyProfileV2ComposeServiceImpl::class, null, null),
    )
}
