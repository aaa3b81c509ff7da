/*
 * Declares a Hilt entry point installed in the fragment component, through which that component
 * injects the dependencies of a ClipsCategoriesFragment instance.
 */
package renteto.randstad_candidates.features.magnet.features.clips.fragment.categories;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ClipsCategoriesFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ClipsCategoriesFragment_GeneratedInjector {
  void injectClipsCategoriesFragment(ClipsCategoriesFragment clipsCategoriesFragment);
}
