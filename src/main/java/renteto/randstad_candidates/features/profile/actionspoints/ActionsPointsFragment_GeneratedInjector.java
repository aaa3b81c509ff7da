/*
 * Declares the entry point, installed in the fragment component, through which
 * ActionsPointsFragment gets its dependencies injected.
 */
package renteto.randstad_candidates.features.profile.actionspoints;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ActionsPointsFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ActionsPointsFragment_GeneratedInjector {
  /**
   * Called with the fragment so the component can fill its injected fields.
   */
  void injectActionsPointsFragment(ActionsPointsFragment actionsPointsFragment);
}
