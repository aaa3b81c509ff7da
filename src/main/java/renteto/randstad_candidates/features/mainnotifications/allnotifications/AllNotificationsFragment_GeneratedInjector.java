/*
 * Declares the Hilt entry point on the fragment component whose one method fills an
 * AllNotificationsFragment's injected fields when the component is cast to this interface.
 */
package renteto.randstad_candidates.features.mainnotifications.allnotifications;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = AllNotificationsFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface AllNotificationsFragment_GeneratedInjector {
  void injectAllNotificationsFragment(AllNotificationsFragment allNotificationsFragment);
}
