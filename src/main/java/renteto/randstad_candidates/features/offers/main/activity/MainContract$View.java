package renteto.randstad_candidates.features.offers.main.activity;

import android.os.Bundle;

import renteto.randstad_candidates.features.base.BaseView;

/**
 * Screen operations the presenter drives. Navigation calls depend on startNavigationController()
 * having run first.
 */
public interface MainContract$View extends BaseView {

  void navigateTo(int indexSelected);

  void updateNotificationsNotificationFlag(Boolean newNotificationFlag);

  void startNotificationsService();

  void startBroadcastReceivers();

  void startDeepLinkActivity(final Class activityClass, final int request);

  void startDeepLinkActivityWithBundle(Class activityClass, int request, Bundle bundle);

  void launchDeepLinkCVWizardActivity();

  void launchWizardCvActivity(Bundle extrasBundle);

  void navigateToWizardProfile();

  void startPlanDayUserService();

  void startProgrammedBroadcastReceivers();

  void navigateToWebView();

  void navigateToCareerGoals();

  void navigateToCandidatures(Bundle extrasBundle);

  void setBottomNavigationBar(int selectedMainHomeTab);

  /**
   * reloadTab forces the tab fragment to reload even when it is already selected.
   */
  void loadMainHomeFragment(int selectedMainHomeTab, Boolean reloadTab);

  void getExtras();

  /**
   * May be called when nothing is registered.
   */
  void stopReceivers();

  void navigateToStartSession();

  /**
   * Requires startNavigationController() to have run.
   */
  void setSecondNavigationIndex(String secondNavigateTo);

  void startNavigationController();

  void startBottomNavigationBar();

  void cancelNotificationsAlarm();

  void reloadFragment();

}
