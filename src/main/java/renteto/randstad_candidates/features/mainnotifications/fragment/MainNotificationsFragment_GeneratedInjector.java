/*
 * Declares the Hilt entry point on the fragment component whose one method fills a
 * MainNotificationsFragment's injected fields when the component is cast to this interface.
 */
package renteto.randstad_candidates.features.mainnotifications.fragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = MainNotificationsFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface MainNotificationsFragment_GeneratedInjector {
  void injectMainNotificationsFragment(MainNotificationsFragment mainNotificationsFragment);
}
