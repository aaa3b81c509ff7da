/*
 * Declares the entry point installed into the fragment component: code holding that component
 * casts it to this interface to inject a ProfileLanguagesFormFragment's members.
 */
package renteto.randstad_candidates.features.profile.cv.languages.edit.fragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ProfileLanguagesFormFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ProfileLanguagesFormFragment_GeneratedInjector {
  void injectProfileLanguagesFormFragment(ProfileLanguagesFormFragment profileLanguagesFormFragment);
}
