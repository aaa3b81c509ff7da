/*
 * Declares the contract between the main screen and its presenter: View lists the operations the
 * screen exposes, such as navigation, service and receiver startup and bottom bar setup, while
 * Presenter lists the inputs it accepts, such as lifecycle callbacks, deep link extras, tab
 * selections, connection state and login results. Neither interface holds state or fixes a call
 * order itself.
 */
package renteto.randstad_candidates.features.offers.main.activity;

import android.os.Bundle;
import renteto.randstad_candidates.features.base.BaseView;
import java.util.ArrayList;
import renteto.randstad_candidates.model.notification.NotificationFiltersDto;
import renteto.randstad_candidates.utils.enumerables.NavigationMainHomeMenuIndex;

public interface MainContract {

  /**
   * Because View extends BaseView, any implementation must also provide BaseView's methods.
   */
  public interface View extends BaseView {

    void navigateTo(int indexSelected);

    /**
     * Boxed Boolean parameters here and below accept null, so implementations must handle that
     * case as well as true and false.
     */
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

    /**
     * Tabs are passed to the View as plain ints, whereas the Presenter's navigation methods take
     * NavigationMainHomeMenuIndex values.
     */
    void setBottomNavigationBar(int selectedMainHomeTab);

    void loadMainHomeFragment(int selectedMainHomeTab, Boolean reloadTab);

    void getExtras();

    void stopReceivers();

    void navigateToStartSession();

    void setSecondNavigationIndex(String secondNavigateTo);

    void startNavigationController();

    void startBottomNavigationBar();

    void cancelNotificationsAlarm();

    void reloadFragment();

  }

  public interface Presenter {

    void updateNotificationsNotificationFlag(Boolean newDataFlag);

    void processImportCvRequest();

    void processWizardParseCvRequest(Boolean navigateToProfile);

    void onResume();

    void setDeepLinkInfo(Bundle extrasBundle);

    void setSelectedMainHomeTab(String navigateTo);

    void setSelectedMainHomeTabWithSecondNavigation(String firstNavigation, String secondNavigation);

    void setJobAlertPushNotificationFilters(ArrayList<NotificationFiltersDto> jobAlertPushNotificationFilters);

    void setUnderThreeNotificationIntent();

    void setFromSplash(Boolean splash);

    /**
     * Both the previously selected and the newly chosen index are supplied, the same pair that
     * navigateToStartSession takes.
     */
    void navigateTo(final NavigationMainHomeMenuIndex lastSelectedIndex, final NavigationMainHomeMenuIndex itemIndex);

    void navigateToAlerts();

    void navigateToStartSession(final NavigationMainHomeMenuIndex lastSelectedIndex, final NavigationMainHomeMenuIndex itemIndex);

    void setConnectionState(final boolean state);

    void processMainHomeNavigation();

    void onStart();

    void onLoginRequestResult(final boolean isResultOk);

  }
}
