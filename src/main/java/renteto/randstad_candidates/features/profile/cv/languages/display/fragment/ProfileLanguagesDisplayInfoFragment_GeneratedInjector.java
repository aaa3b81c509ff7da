/*
 * Declares the Hilt entry point in FragmentComponent used to inject
 * ProfileLanguagesDisplayInfoFragment. Each fragment instance is injected from its own fragment
 * component.
 */
package renteto.randstad_candidates.features.profile.cv.languages.display.fragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ProfileLanguagesDisplayInfoFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ProfileLanguagesDisplayInfoFragment_GeneratedInjector {
  void injectProfileLanguagesDisplayInfoFragment(
      ProfileLanguagesDisplayInfoFragment profileLanguagesDisplayInfoFragment);
}
