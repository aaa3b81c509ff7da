/*
 * Provides SettingsDocumentPresenter instances to Dagger, creating a new one on each get call
 * through the no-argument constructor.
 */
package renteto.randstad_candidates.features.settings.documents.fragment;

import javax.inject.Provider;

public final class SettingsDocumentPresenter_Factory implements Provider<SettingsDocumentPresenter> {
  @Override
  public SettingsDocumentPresenter get() {
    return newInstance();
  }

  public static SettingsDocumentPresenter newInstance() {
    return new SettingsDocumentPresenter();
  }
}
