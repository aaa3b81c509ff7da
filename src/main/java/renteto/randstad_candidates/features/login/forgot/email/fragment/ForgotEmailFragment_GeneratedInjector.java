/*
 * Declares the Hilt entry point, installed in the fragment component, through which that component
 * fills a ForgotEmailFragment's injected fields.
 */
package renteto.randstad_candidates.features.login.forgot.email.fragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ForgotEmailFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ForgotEmailFragment_GeneratedInjector {
  /**
   * Takes the fragment whose fields the component should set.
   */
  void injectForgotEmailFragment(ForgotEmailFragment forgotEmailFragment);
}
