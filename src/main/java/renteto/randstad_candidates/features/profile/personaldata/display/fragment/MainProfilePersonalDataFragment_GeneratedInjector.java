/*
 * Declares the Hilt entry point, installed in the fragment component, through which a
 * MainProfilePersonalDataFragment receives its dependencies. Its one method takes the fragment to
 * be filled.
 */
package renteto.randstad_candidates.features.profile.personaldata.display.fragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = MainProfilePersonalDataFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface MainProfilePersonalDataFragment_GeneratedInjector {
  void injectMainProfilePersonalDataFragment(
      MainProfilePersonalDataFragment mainProfilePersonalDataFragment);
}
