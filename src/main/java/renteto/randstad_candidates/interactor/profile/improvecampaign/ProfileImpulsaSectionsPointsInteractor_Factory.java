/*
 * Supplies ProfileImpulsaSectionsPointsInteractor objects through javax.inject.Provider; get
 * forwards to newInstance, which constructs a separate instance with no arguments on every call.
 */
package renteto.randstad_candidates.interactor.profile.improvecampaign;

import javax.inject.Provider;

public final class ProfileImpulsaSectionsPointsInteractor_Factory implements Provider<ProfileImpulsaSectionsPointsInteractor> {
  @Override
  public ProfileImpulsaSectionsPointsInteractor get() {
    return newInstance();
  }

  public static ProfileImpulsaSectionsPointsInteractor newInstance() {
    return new ProfileImpulsaSectionsPointsInteractor();
  }
}
