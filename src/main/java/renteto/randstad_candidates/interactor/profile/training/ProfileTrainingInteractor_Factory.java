/*
 * Builds a ProfileTrainingInteractor with its no-argument constructor; both of its remote fields
 * are left for the members injector to assign.
 */
package renteto.randstad_candidates.interactor.profile.training;

import dagger.internal.Provider;

public abstract class ProfileTrainingInteractor_Factory implements Provider<ProfileTrainingInteractor> {
    public static ProfileTrainingInteractor newInstance() {
        return new ProfileTrainingInteractor();
    }
}
