/*
 * Declares the Hilt entry point through which the fragment component injects a
 * SessionMailSignFragment; installing it in FragmentComponent makes that component supply
 * injectSessionMailSignFragment.
 */
package renteto.randstad_candidates.features.login.session.fragment.mailsignin;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = SessionMailSignFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface SessionMailSignFragment_GeneratedInjector {
  void injectSessionMailSignFragment(SessionMailSignFragment sessionMailSignFragment);
}
