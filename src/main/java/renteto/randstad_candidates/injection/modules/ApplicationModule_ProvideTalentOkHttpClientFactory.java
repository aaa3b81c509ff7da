/*
 * Factory for the talent OkHttpClient, the only client here built from both
 * CandidateSessionManager and PreferencesManager. Both are passed to
 * ApplicationModule.provideTalentOkHttpClient.
 */
package renteto.randstad_candidates.injection.modules;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

import okhttp3.OkHttpClient;

import renteto.randstad_candidates.utils.managers.CandidateSessionManager;
import renteto.randstad_candidates.utils.managers.PreferencesManager;

public abstract class ApplicationModule_ProvideTalentOkHttpClientFactory implements Provider {
  /**
   * Proxies {@link ApplicationModule#provideTalentOkHttpClient(CandidateSessionManager, PreferencesManager)}.
   */
  public static OkHttpClient provideTalentOkHttpClient(ApplicationModule instance,
      CandidateSessionManager candidateSessionManager, PreferencesManager preferencesManager) {
    // Throws if the module yields null, so a missing client shows up at this call rather than at
    // the first network request.
    return Preconditions.checkNotNullFromProvides(instance.provideTalentOkHttpClient(candidateSessionManager, preferencesManager));
  }
}
