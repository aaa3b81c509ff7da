package renteto.randstad_candidates.features.offers.main.activity;

import android.os.Bundle;

import java.util.ArrayList;

import renteto.randstad_candidates.model.notification.NotificationFiltersDto;
import renteto.randstad_candidates.utils.enumerables.NavigationMainHomeMenuIndex;

/**
 * The activity forwards lifecycle events, intent extras and user actions to this presenter.
 */
public interface MainContract$Presenter {

  void updateNotificationsNotificationFlag(Boolean newDataFlag);

  void processImportCvRequest();

  void processWizardParseCvRequest(Boolean navigateToProfile);

  void onResume();

  void setDeepLinkInfo(Bundle extrasBundle);

  /**
   * navigateTo may be null when the intent carries no tab.
   */
  void setSelectedMainHomeTab(String navigateTo);

  void setSelectedMainHomeTabWithSecondNavigation(String firstNavigation, String secondNavigation);

  void setJobAlertPushNotificationFilters(ArrayList<NotificationFiltersDto> jobAlertPushNotificationFilters);

  void setUnderThreeNotificationIntent();

  void setFromSplash(Boolean splash);

  void navigateTo(final NavigationMainHomeMenuIndex lastSelectedIndex, final NavigationMainHomeMenuIndex itemIndex);

  void navigateToAlerts();

  void navigateToStartSession(final NavigationMainHomeMenuIndex lastSelectedIndex, final NavigationMainHomeMenuIndex itemIndex);

  /**
   * true only when the active network is CONNECTED.
   */
  void setConnectionState(final boolean state);

  void processMainHomeNavigation();

  void onStart();

  /**
   * isResultOk reflects RESULT_OK for the login request (code 7).
   */
  void onLoginRequestResult(final boolean isResultOk);

}
