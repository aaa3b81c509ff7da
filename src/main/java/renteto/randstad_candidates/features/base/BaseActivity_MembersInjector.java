/*
 * Five static setters, each writing one dependency straight into a BaseActivity field: analytics,
 * three managers and the base presenter. The fields must be reachable from this package. No setter
 * reads another's result, so they can run in any order, and a repeated call overwrites the earlier
 * value.
 */
package renteto.randstad_candidates.features.base;

import renteto.randstad_candidates.analytics.Analytics;
import renteto.randstad_candidates.utils.managers.CandidateInfoManager;
import renteto.randstad_candidates.utils.managers.PreferencesManager;
import renteto.randstad_candidates.utils.managers.RandstadConfigManager;

public abstract class BaseActivity_MembersInjector {
  public static void injectAnalytics(BaseActivity instance, Analytics analytics) { 
    instance.analytics = analytics;
  }

  public static void injectRandstadConfigManager(BaseActivity instance,
      RandstadConfigManager randstadConfigManager) { 
    instance.randstadConfigManager = randstadConfigManager;
  }

  public static void injectPreferencesManager(BaseActivity instance,
      PreferencesManager preferencesManager) { 
    instance.preferencesManager = preferencesManager;
  }

  public static void injectCandidateInfoManager(BaseActivity instance,
      CandidateInfoManager candidateInfoManager) { 
    instance.candidateInfoManager = candidateInfoManager;
  }

  /**
   * The parameter is the BaseContract.Presenter interface, so whichever implementation the
   * component binds to it ends up in basePresenter.
   */
  public static void injectBasePresenter(BaseActivity instance, BaseContract.Presenter basePresenter)
      { 
    instance.basePresenter = basePresenter;
  }
}
