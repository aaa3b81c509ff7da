/*
 * Declares the Hilt entry point through which the fragment component injects a
 * SessionGoogleFragment; installing it in FragmentComponent makes that component supply
 * injectSessionGoogleFragment.
 */
package renteto.randstad_candidates.features.login.session.fragment.google;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = SessionGoogleFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface SessionGoogleFragment_GeneratedInjector {
  void injectSessionGoogleFragment(SessionGoogleFragment sessionGoogleFragment);
}
