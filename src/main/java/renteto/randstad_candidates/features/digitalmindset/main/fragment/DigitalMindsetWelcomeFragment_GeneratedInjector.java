/*
 * Declares the Hilt entry point that the fragment component implements, so the welcome fragment
 * can be handed to it and get its injected fields filled.
 */
package renteto.randstad_candidates.features.digitalmindset.main.fragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = DigitalMindsetWelcomeFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface DigitalMindsetWelcomeFragment_GeneratedInjector {
  void injectDigitalMindsetWelcomeFragment(DigitalMindsetWelcomeFragment digitalMindsetWelcomeFragment);
}
