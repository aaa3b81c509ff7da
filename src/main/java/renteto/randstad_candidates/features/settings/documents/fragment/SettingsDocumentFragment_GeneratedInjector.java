/*
 * Declares the Hilt entry point that FragmentComponent uses to populate a
 * SettingsDocumentFragment's injected fields, and it is visible only from that component.
 */
package renteto.randstad_candidates.features.settings.documents.fragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = SettingsDocumentFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface SettingsDocumentFragment_GeneratedInjector {
  /**
   * Takes the fragment instance to be injected.
   */
  void injectSettingsDocumentFragment(SettingsDocumentFragment settingsDocumentFragment);
}
