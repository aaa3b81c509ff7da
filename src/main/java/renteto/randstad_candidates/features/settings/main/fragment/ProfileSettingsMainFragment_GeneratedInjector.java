/*
 * Declares the entry point, installed in the fragment component, through which the main settings
 * fragment is passed in to have its fields filled.
 */
package renteto.randstad_candidates.features.settings.main.fragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ProfileSettingsMainFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ProfileSettingsMainFragment_GeneratedInjector {
  void injectProfileSettingsMainFragment(ProfileSettingsMainFragment profileSettingsMainFragment);
}
