/*
 * Declares the Hilt entry point through which the fragment component injects a
 * SessionLinkedInFragment; installing it in FragmentComponent makes that component supply
 * injectSessionLinkedInFragment.
 */
package renteto.randstad_candidates.features.login.session.fragment.linkedin;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = SessionLinkedInFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface SessionLinkedInFragment_GeneratedInjector {
  void injectSessionLinkedInFragment(SessionLinkedInFragment sessionLinkedInFragment);
}
