/*
 * Lets the delete-account presenter receive its view as DeleteAccountContract.View, resolved to a
 * DeleteAccountFragment inside the fragment component.
 */
package renteto.randstad_candidates.injection.modules.binds;

import dagger.Binds;
import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import renteto.randstad_candidates.features.settings.deleteaccount.fragment.DeleteAccountContract;
import renteto.randstad_candidates.features.settings.deleteaccount.fragment.DeleteAccountFragment;

/**
 * Binds the View that DeleteAccountFragment implements to the fragment being injected.
 */
@Module
@InstallIn(FragmentComponent.class)
public abstract class DeleteAccountFragmentViewModule {
  /**
   * DeleteAccountFragment is taken from whatever binding the fragment component has for that type,
   * and the View is that same object.
   */
  @Binds
  abstract DeleteAccountContract.View bindDeleteAccountContractView(DeleteAccountFragment deleteAccountFragment);
}
