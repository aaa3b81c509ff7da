/*
 * Makes DeleteAccountContract.Presenter injectable in fragment components, backed by
 * DeleteAccountPresenter; activity-level classes cannot see it because the fragment component is a
 * child.
 */
package renteto.randstad_candidates.injection.modules.binds;

import dagger.Binds;
import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import renteto.randstad_candidates.features.settings.deleteaccount.fragment.DeleteAccountContract;
import renteto.randstad_candidates.features.settings.deleteaccount.fragment.DeleteAccountPresenter;

/**
 * Binds Presenter to DeleteAccountPresenter.
 */
@Module
@InstallIn(FragmentComponent.class)
public abstract class DeleteAccountContractModule {
  /**
   * A second Presenter binding for this key in the same component would be a duplicate-binding
   * build error.
   */
  @Binds
  abstract DeleteAccountContract.Presenter bindPresenter(DeleteAccountPresenter deleteAccountPresenter);
}
