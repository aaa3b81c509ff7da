/*
 * Declares the FragmentComponent entry point for EditSocialMediaFragment. Its single method
 * performs member injection on the fragment passed to it.
 */
package renteto.randstad_candidates.features.profile.personaldata.edit.socialmedia;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = EditSocialMediaFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface EditSocialMediaFragment_GeneratedInjector {
  void injectEditSocialMediaFragment(EditSocialMediaFragment editSocialMediaFragment);
}
