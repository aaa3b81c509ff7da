/*
 * Declares a Hilt entry point installed in the fragment component. Its single method injects the
 * created-alerts fragment's fields once the component implements the interface.
 */
package renteto.randstad_candidates.features.offers.main.offers.createdalerts;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = CreatedAlertsFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface CreatedAlertsFragment_GeneratedInjector {
  void injectCreatedAlertsFragment(CreatedAlertsFragment fragment);
}
