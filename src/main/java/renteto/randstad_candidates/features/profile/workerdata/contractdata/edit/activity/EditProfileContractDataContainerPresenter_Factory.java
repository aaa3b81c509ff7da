/*
 * Provider whose get() and static newInstance() both return a fresh
 * EditProfileContractDataContainerPresenter from its no-argument constructor, never reusing an
 * instance.
 */
package renteto.randstad_candidates.features.profile.workerdata.contractdata.edit.activity;

import javax.inject.Provider;

public final class EditProfileContractDataContainerPresenter_Factory implements Provider {
  @Override
  public EditProfileContractDataContainerPresenter get() {
    return newInstance();
  }

  public static EditProfileContractDataContainerPresenter newInstance() {
    return new EditProfileContractDataContainerPresenter();
  }
}
