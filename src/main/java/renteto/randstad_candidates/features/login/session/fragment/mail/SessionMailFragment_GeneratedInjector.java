/*
 * Declares the Hilt entry point through which the fragment component injects a
 * SessionMailFragment; being installed in FragmentComponent, that component supplies
 * injectSessionMailFragment.
 */
package renteto.randstad_candidates.features.login.session.fragment.mail;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = SessionMailFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface SessionMailFragment_GeneratedInjector {
  void injectSessionMailFragment(SessionMailFragment sessionMailFragment);
}
