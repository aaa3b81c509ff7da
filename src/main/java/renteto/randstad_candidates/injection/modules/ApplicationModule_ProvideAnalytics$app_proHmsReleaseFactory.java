/*
 * Factory for the Analytics binding. Its static method passes the context and CandidateInfoManager
 * to ApplicationModule.provideAnalytics$app_proHmsRelease and returns the result.
 */
package renteto.randstad_candidates.injection.modules;

import android.content.Context;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

import renteto.randstad_candidates.analytics.Analytics;
import renteto.randstad_candidates.utils.managers.CandidateInfoManager;

public abstract class ApplicationModule_ProvideAnalytics$app_proHmsReleaseFactory implements Provider {
  /**
   * Proxies {@link ApplicationModule#provideAnalytics$app_proHmsRelease(Context, CandidateInfoManager)}.
   */
  public static Analytics provideAnalytics$app_proHmsRelease(ApplicationModule instance,
      Context context, CandidateInfoManager candidateInfoManager) {
    // checkNotNullFromProvides throws if the module returns null, so a provider that yields
    // nothing fails here instead of later at the injection site.
    return Preconditions.checkNotNullFromProvides(instance.provideAnalytics$app_proHmsRelease(context, candidateInfoManager));
  }
}
