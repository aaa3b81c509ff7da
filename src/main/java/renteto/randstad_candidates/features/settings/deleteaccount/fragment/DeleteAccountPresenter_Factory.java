/*
 * Static factory that builds a DeleteAccountPresenter through its no-argument constructor, so it
 * takes no dependencies.
 */
package renteto.randstad_candidates.features.settings.deleteaccount.fragment;

import dagger.internal.Provider;

public abstract class DeleteAccountPresenter_Factory implements Provider {
  public static DeleteAccountPresenter newInstance() {
    return new DeleteAccountPresenter();
  }
}
