/*
 * Supplies Dagger with SettingsDocumentMainPresenter instances, and each get call constructs a new
 * presenter with no arguments.
 */
package renteto.randstad_candidates.features.settings.documents.mainactiviity;

import javax.inject.Provider;

public final class SettingsDocumentMainPresenter_Factory implements Provider<SettingsDocumentMainPresenter> {
  @Override
  public SettingsDocumentMainPresenter get() {
    return newInstance();
  }

  public static SettingsDocumentMainPresenter newInstance() {
    return new SettingsDocumentMainPresenter();
  }
}
