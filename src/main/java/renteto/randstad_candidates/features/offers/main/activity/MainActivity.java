/*
 * Hosts the app's main screen, a bottom tab bar over one fragment container, where a presenter
 * decides which tab and fragment show and this activity carries out its requests. onCreate
 * inflates the layout, binds the views, hooks a fragment attach listener and only then starts the
 * presenter. The View methods here are for the presenter to call: reading launch extras, building
 * the tab navigator, registering receivers, scheduling work and alarms, and starting other
 * screens. Child fragments and the tab navigator reach the presenter through the OnMainComns
 * callbacks this activity implements. Two receivers feed notification-flag and connectivity
 * changes to the presenter and are unregistered on pause and on destroy.
 */
package renteto.randstad_candidates.features.offers.main.activity;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Bundle;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentOnAttachListener;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.work.ExistingWorkPolicy;
import androidx.work.WorkManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import es.randstad.empleo.R;

import java.util.Calendar;
import javax.inject.Inject;

import renteto.randstad_candidates.RandstadApplication;
import renteto.randstad_candidates.analytics.ga4.GA4BaseAnalyticsEvent;
import renteto.randstad_candidates.features.base.BaseFragment;
import renteto.randstad_candidates.features.customs.CustomNavigatorMainHomeMenu;
import renteto.randstad_candidates.features.impulse.main.MainImpulseFragment;
import renteto.randstad_candidates.features.login.account.activity.AccountActivity;
import renteto.randstad_candidates.features.mainnotifications.allnotifications.AllNotificationsFragment;
import renteto.randstad_candidates.features.mainnotifications.fragment.MainNotificationsFragment;
import renteto.randstad_candidates.features.offers.main.home.MainHomeNewContract;
import renteto.randstad_candidates.features.offers.main.home.MainNewHomeFragment;
import renteto.randstad_candidates.features.offers.main.offers.MainCandidatureFragment;
import renteto.randstad_candidates.features.offers.main.offers.youroffers.YourOffersActivity;
import renteto.randstad_candidates.features.profile.careergoals.display.activity.ProfileProfessionalDataActivity;
import renteto.randstad_candidates.features.profile.main.MainMyProfileFragment;
import renteto.randstad_candidates.features.webview.RandstadGenericWebViewActivity;
import renteto.randstad_candidates.features.wizards.cv.activity.WizardCvActivity;
import renteto.randstad_candidates.features.wizards.importcv.WizardImportCvActivity;
import renteto.randstad_candidates.features.wizards.profile.activity.WizardProfileActivity;
import renteto.randstad_candidates.interactor.profile.MyProfileInteractor;
import renteto.randstad_candidates.repository.receivers.NotificationsReceiver;
import renteto.randstad_candidates.repository.workers.NotificationsWorker;
import renteto.randstad_candidates.repository.workers.PlanDayUserWorker;
import renteto.randstad_candidates.utils.enumerables.NavigationMainHomeMenuIndex;
import renteto.randstad_candidates.utils.managers.MenuManager;
import renteto.randstad_candidates.utils.managers.MenuNotificationManager;
import renteto.randstad_candidates.utils.managers.PreferencesManager;
import renteto.randstad_candidates.utils.managers.RatingManager;
import renteto.randstad_candidates.utils.routers.MainHomeNavigator;

public class MainActivity extends Hilt_MainActivity implements MainContract.View, MainHomeNewContract.OnMainComns, MainNotificationsFragment.OnMainComns, MainImpulseFragment.OnMainComns, MainCandidatureFragment.OnMainComns, MainMyProfileFragment.OnMainComns, MainHomeNavigator.OnMainTabComns {

  /**
   * Relays in-app notification-flag broadcasts, registered in startBroadcastReceivers, to both the
   * menu notification manager and the presenter, in that order.
   */
  private final BroadcastReceiver mMessageReceiver = new BroadcastReceiver() {

    @Override
    public void onReceive(final Context context, final Intent intent) {
      // A broadcast without the extra counts as false.
      final Boolean notificationFlag = intent.getBooleanExtra("notification_flag", false);
      menuNotificationManager.setNotificationsNotificationFlag(notificationFlag, true);
      mainPresenter.updateNotificationsNotificationFlag(notificationFlag);
    }
  };

  /**
   * Turns the system connectivity broadcast into one boolean for the presenter: no active network
   * gives false, and only State.CONNECTED gives true, so CONNECTING or SUSPENDED also report
   * false.
   */
  private final BroadcastReceiver networkReceiver = new BroadcastReceiver() {

    @Override
    public void onReceive(final Context context, final Intent intent) {
      final ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);

      final NetworkInfo activeNetwork = cm.getActiveNetworkInfo();

      if (activeNetwork == null) {
        mainPresenter.setConnectionState(false);
      } else {
        mainPresenter.setConnectionState(activeNetwork.getState() == NetworkInfo.State.CONNECTED);
      }
    }
  };

  /**
   * Registered while the activity is constructed, since AndroidX requires launchers to be
   * registered before the activity is started; used by launchDeepLinkCVWizardActivity. Only
   * RESULT_OK makes the presenter process the import, and a cancelled wizard is ignored.
   */
  private final ActivityResultLauncher<Intent> importCvLauncher = registerForActivityResult(
    new ActivityResultContracts.StartActivityForResult(),
    result -> {
      if (result.getResultCode() == Activity.RESULT_OK) {
        this.mainPresenter.processImportCvRequest();
      }
    });

  /**
   * Hilt sets these fields through MainActivity_MembersInjector, which assigns them directly from
   * this package, so they can't be made private.
   */
  @Inject
  protected PreferencesManager preferencesManager;

  @Inject
  protected MenuNotificationManager menuNotificationManager;

  @Inject
  protected RatingManager ratingManager;

  @Inject
  protected MenuManager menuManager;

  @Inject
  protected MyProfileInteractor myProfileInteractor;

  @Inject
  protected MainContract.Presenter mainPresenter;

  /**
   * Filled in by MainActivity_ViewBinding when ButterKnife.bind runs in onCreate; they are null
   * before that, and must stay non-private for the same reason as the injected fields.
   */
  @BindView(R.id.main_home_navigation_menu)
  CustomNavigatorMainHomeMenu navigationMenu;

  @BindView(R.id.main_home_navigation_linear_layout)
  LinearLayout navigationMenuLinearLayout;

  @BindView(R.id.main_home_fragment_container)
  FrameLayout planDayFragmentContainer;

  /**
   * Receives WizardCvActivity's result. Unlike importCvLauncher it ignores the result code and
   * acts whenever data came back; a missing NAVIGATE_TO_WIZARD_PROFILE_EXTRA is passed on as
   * false.
   */
  private ActivityResultLauncher<Intent> wizardParseCvLauncher = registerForActivityResult(
    new ActivityResultContracts.StartActivityForResult(),
    result -> {
      if (result.getData() != null) {
        mainPresenter.processWizardParseCvRequest(result.getData().getBooleanExtra("NAVIGATE_TO_WIZARD_PROFILE_EXTRA", false));
      }
    });

  /**
   * Hands this activity as OnMainComns callback to each of the five main fragment types as the
   * FragmentManager attaches them; any other fragment is left alone.
   */
  FragmentOnAttachListener attachListener = (fragmentManager, fragment) -> {
    if (fragment instanceof MainNewHomeFragment) {
      final MainNewHomeFragment mainNewHomeFragment = (MainNewHomeFragment) fragment;
      mainNewHomeFragment.setOnMainComns(this);
    }
    if (fragment instanceof MainNotificationsFragment) {
      final MainNotificationsFragment mainNotificationsFragment = (MainNotificationsFragment) fragment;
      mainNotificationsFragment.setOnMainComns(this);
    }
    if (fragment instanceof MainCandidatureFragment) {
      final MainCandidatureFragment mainCandidatureFragment = (MainCandidatureFragment) fragment;
      mainCandidatureFragment.setOnMainComns(this);
    }
    if (fragment instanceof MainMyProfileFragment) {
      final MainMyProfileFragment mainMyProfileFragment = (MainMyProfileFragment) fragment;
      mainMyProfileFragment.setOnMainComns(this);
    }
    if (fragment instanceof MainImpulseFragment) {
      final MainImpulseFragment mainImpulseFragment = (MainImpulseFragment) fragment;
      mainImpulseFragment.setOnMainComns(this);
    }
  };

  /**
   * Null until startNavigationController runs, so setSecondNavigationIndex and
   * startBottomNavigationBar depend on that call having happened first.
   */
  private MainHomeNavigator mainHomeNavigator;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_main_home);
    // Binding has to come before anything that touches navigationMenu or the other bound views.
    ButterKnife.bind(this);
    // Added before the presenter starts, so fragments shown on the presenter's request get their
    // callback when they attach.
    getSupportFragmentManager().addFragmentOnAttachListener(attachListener);
    mainPresenter.onStart();
  }

  @Override
  protected void onPause() {
    super.onPause();
    // The receivers are dropped on every pause and are back only once startBroadcastReceivers is
    // called again.
    stopReceivers();
  }

  @Override
  protected void onResume() {
    super.onResume();
    mainPresenter.onResume();
  }

  @Override
  protected void onPostResume() {
    super.onPostResume();
    // Tab navigation runs after onResume and after the fragments have resumed, not inside
    // onResume.
    mainPresenter.processMainHomeNavigation();
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    // If onPause already unregistered the network receiver, this second call just ends in
    // stopReceivers' catch.
    stopReceivers();
  }

  @Override
  public void getExtras() {
    // Stays null when MAIN_HOME_NAVIGATE_TO is absent and is still passed to the presenter below.
    // Each extra is checked on its own, so several can apply to one launch.
    String navigateTo = null;
    if (getIntent().hasExtra("MAIN_HOME_NAVIGATE_TO")) {
      navigateTo = getIntent().getExtras().getString("MAIN_HOME_NAVIGATE_TO");
    }

    if (getIntent().hasExtra("OFFERS_CREATED_ALERTS")) {
      mainPresenter.navigateToAlerts();
    }

    if (getIntent().hasExtra("deep_link")) {
      mainPresenter.setDeepLinkInfo(getIntent().getExtras());
    }

    if (getIntent().hasExtra("UNDER_THREE_LEVEL_EXTRA")) {
      mainPresenter.setUnderThreeNotificationIntent();
    }

    if (getIntent().hasExtra("FROM_SPLASH_EXTRA")) {
      mainPresenter.setFromSplash(getIntent().getBooleanExtra("FROM_SPLASH_EXTRA", false));
    }

    if (getIntent().hasExtra("SECOND_HOME_NAVIGATE_TO")) {
      // The default "1" applies only when the key exists with a null value, because hasExtra has
      // already checked the key.
      String secondNavigateTo = getIntent().getExtras().getString(
        "SECOND_HOME_NAVIGATE_TO", "1");
      mainPresenter.setSelectedMainHomeTabWithSecondNavigation(navigateTo, secondNavigateTo);
    } else {
      mainPresenter.setSelectedMainHomeTab(navigateTo);
    }

    if (getIntent().hasExtra("PUSH_NOTIFICATION_EXTRA_JOB_ALERT")) {
      mainPresenter.setJobAlertPushNotificationFilters(getIntent().getExtras().getParcelableArrayList("PUSH_NOTIFICATION_EXTRA_JOB_ALERT"));
    }
  }

  @Override
  public void setSecondNavigationIndex(String secondNavigateTo) {
    // Throws NullPointerException if startNavigationController hasn't run yet.
    mainHomeNavigator.setSecondNavigationIndex(secondNavigateTo);
  }

  @Override
  public void startNavigationController() {
    mainHomeNavigator = new MainHomeNavigator(this);
  }

  @Override
  public void startBottomNavigationBar() {
    navigationMenu.startNavigationMenuTab(mainHomeNavigator);
  }

  @Override
  public void loadMainHomeFragment(int index, Boolean forceReload) {
    navigationMenu.performOnClick(index, forceReload);
  }

  @Override
  public void setBottomNavigationBar(int selectedMainHomeTab) {
    navigationMenu.setNavigationMenuTab(selectedMainHomeTab);
  }

  @Override
  public void startPlanDayUserService() {
    // Runs only when the context check passes and the app is in the foreground. With KEEP, a
    // request under the same unique name is dropped while an earlier one is still enqueued or
    // running, so repeated calls don't stack workers.
    if (checkContextAvailabilty() && RandstadApplication.isAppForeground) {
      WorkManager.getInstance(this).enqueueUniqueWork(
        "PLAN_DAY_SERVICE_WORKER",
        ExistingWorkPolicy.KEEP,
        PlanDayUserWorker.Companion.buildWorkRequest());
    }
  }

  @Override
  public void onBackPressed() {
    // Back pops the stack only while the all-notifications fragment is present; otherwise the
    // activity finishes without popping any other back-stack entries.
    if (getSupportFragmentManager().findFragmentByTag("ALL_NOTIFICATIONS_FRAGMENT") instanceof AllNotificationsFragment) {
      getSupportFragmentManager().popBackStack();
    } else {
      this.finish();
    }
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);

    // 7 is the login request code used by navigateToStartSession()
    if (requestCode == 7) {
      // Other request codes, such as 45 and 3 used further down, get no handling here beyond
      // super.
      mainPresenter.onLoginRequestResult(resultCode == Activity.RESULT_OK);
    }
  }

  @Override
  public void navigateTo(final int indexSelected) {
    // Same tab click as loadMainHomeFragment, but it never forces a reload.
    navigationMenu.performOnClick(indexSelected, false);
  }

  @Override
  public void navigateToNavigatorMenu(final NavigationMainHomeMenuIndex lastSelected, final NavigationMainHomeMenuIndex navigateTo) {
    // Called from the tab navigator and fragments so that the presenter decides the move from
    // lastSelected to navigateTo.
    mainPresenter.navigateTo(lastSelected, navigateTo);
  }

  @Override
  public void navigateToStartSession(final NavigationMainHomeMenuIndex lastSelected, final NavigationMainHomeMenuIndex navigateTo) {
    mainPresenter.navigateToStartSession(lastSelected, navigateTo);
  }

  @Override
  public void launchAnalyticsEvent(GA4BaseAnalyticsEvent analyticsEvent) {
    sendAnalyticsEvent(analyticsEvent);
  }

  @Override
  public void setNavigationBackground(boolean isStemLogged, boolean featureImpulse) {
    navigationMenuLinearLayout.setBackground(getTapBarBackground(isStemLogged, featureImpulse));
  }

  private Drawable getTapBarBackground(Boolean isStemLogged, Boolean isTapBarImpulse) {
    Context context = RandstadApplication.getContext();
    // Impulse takes precedence over stem: with both true the impulse background is chosen, and
    // with both false the default one.
    if (isTapBarImpulse) {
      return AppCompatResources.getDrawable(context, R.drawable.tapbar_menu_impulse_background);
    } else if (isStemLogged) {
      return AppCompatResources.getDrawable(context, R.drawable.tapbar_menu_stem_background);
    } else {
      return AppCompatResources.getDrawable(context, R.drawable.tapbar_menu_background);
    }
  }

  @Override
  public void navigateToStartSession() {
    // The result comes back in onActivityResult with request code 7 and reaches the presenter as a
    // RESULT_OK check.
    startActivityForResult(new Intent(this, AccountActivity.class), 7);
  }

  @Override
  public void updateNotificationsNotificationFlag(Boolean userNotificationsSize) {
    navigationMenu.updateNotificationsNotificationFlag(userNotificationsSize);
  }

  @Override
  public void mainShowFragment(BaseFragment fragment, boolean addToBackStack, String tag) {
    show(fragment, addToBackStack, tag, true);
  }

  @Override
  public void startBroadcastReceivers() {
    // The flag receiver hears only local, in-process broadcasts, while the network receiver is
    // registered with the system for connectivity changes.
    LocalBroadcastManager.getInstance(this).registerReceiver(mMessageReceiver, new IntentFilter("notification_flag_update"));
    this.registerReceiver(networkReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
  }

  @Override
  public void startNotificationsService() {
    // Same foreground and context guard as startPlanDayUserService, with the same KEEP rule for
    // the NOTIFICATIONS_WORKER name.
    if (checkContextAvailabilty() && RandstadApplication.isAppForeground) {
      continueNotificationsServiceStart();
    }
  }

  private void continueNotificationsServiceStart() {
    WorkManager.getInstance(this).enqueueUniqueWork(
      "NOTIFICATIONS_WORKER",
      ExistingWorkPolicy.KEEP,
      NotificationsWorker.Companion.buildWorkRequest());
  }

  @Override
  public void startDeepLinkActivity(Class activityClass, int request) {
    // The caller picks the request code; only 7 is acted on in onActivityResult here.
    startActivityForResult(new Intent(this, activityClass), request);
  }

  @Override
  public void startDeepLinkActivityWithBundle(Class activityClass, int request, Bundle bundle) {
    Intent intent = new Intent(this, activityClass);
    intent.putExtras(bundle);
    startActivityForResult(intent, request);
  }

  @Override
  public void launchDeepLinkCVWizardActivity() {
    importCvLauncher.launch(new Intent(this, WizardImportCvActivity.class));
  }

  @Override
  public void launchWizardCvActivity(Bundle bundle) {
    Intent intent = new Intent(this, WizardCvActivity.class);
    intent.putExtras(bundle);
    wizardParseCvLauncher.launch(intent);
  }

  @Override
  public void navigateToWizardProfile() {
    startActivity(new Intent(this, WizardProfileActivity.class));
  }

  @Override
  public void startProgrammedBroadcastReceivers() {
    // The intent target and request code 121212 must stay identical to those in
    // cancelNotificationsAlarm, because a PendingIntent is matched by them and not by its flags;
    // if they differ, the cancel misses this alarm.
    final Intent intent = new Intent(this, NotificationsReceiver.class);
    final PendingIntent pendingIntent;
    // From Android 12 (API 31) a PendingIntent needs an explicit mutability flag, hence the split
    // by SDK level.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
      pendingIntent = PendingIntent.getBroadcast(this, 121212, intent, PendingIntent.FLAG_MUTABLE);
    } else {
      pendingIntent = PendingIntent.getBroadcast(this, 121212, intent, PendingIntent.FLAG_UPDATE_CURRENT);
    }
    final AlarmManager alarmManager = (AlarmManager) getSystemService(Context.ALARM_SERVICE);
    // Set the alarm to start now and repeat every 21 days
    Calendar calendar = Calendar.getInstance();
    long currentTimeInMillis = calendar.getTimeInMillis();
    // The first trigger is the current time, so the receiver fires right away, and RTC_WAKEUP
    // wakes the device for it. 1814400000 ms is 21 × 24 × 3600 × 1000.
    alarmManager.setRepeating(AlarmManager.RTC_WAKEUP, currentTimeInMillis, 1814400000, pendingIntent);
  }

  @Override
  public void navigateToWebView() {
    startActivityForResult(new Intent(this, RandstadGenericWebViewActivity.class), 45);
  }

  @Override
  public void navigateToCareerGoals() {
    startActivity(new Intent(this, ProfileProfessionalDataActivity.class));
  }

  @Override
  public void navigateToCandidatures(Bundle extrasBundle) {
    Intent intent = new Intent(this, YourOffersActivity.class);
    intent.putExtras(extrasBundle);
    startActivityForResult(intent, 3);
  }

  @Override
  public void cancelNotificationsAlarm() {
    final Intent intent = new Intent(this, NotificationsReceiver.class);
    final PendingIntent pendingIntent;
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
      pendingIntent = PendingIntent.getBroadcast(this, 121212, intent, PendingIntent.FLAG_MUTABLE);
    } else {
      pendingIntent = PendingIntent.getBroadcast(this, 121212, intent, PendingIntent.FLAG_UPDATE_CURRENT);
    }
    final AlarmManager alarmManager = (AlarmManager) getSystemService(Context.ALARM_SERVICE);
    // The alarm is found only because this PendingIntent matches the one built in
    // startProgrammedBroadcastReceivers.
    alarmManager.cancel(pendingIntent);
  }

  @Override
  public void stopReceivers() {
    // LocalBroadcastManager does nothing for a receiver it doesn't hold, so only the platform call
    // below needs the try.
    LocalBroadcastManager.getInstance(this).unregisterReceiver(mMessageReceiver);
    try {
      this.unregisterReceiver(networkReceiver);
    } catch (IllegalArgumentException e) {
      // receiver was not registered or is already unregistered
    }
  }

  @Override
  public void reloadFragment() {
    final Fragment fragment = getSupportFragmentManager().findFragmentByTag("MAIN_HOME_FRAGMENT");
    // Does nothing when no fragment carries that tag or it is another type.
    if (fragment != null && fragment instanceof MainNewHomeFragment) {
      final MainNewHomeFragment mainHomeFragment = (MainNewHomeFragment) fragment;
      mainHomeFragment.onResumeFromLogin();
    }
  }

  @Override
  public int getContainerId() {
    // Same id as the FrameLayout bound to planDayFragmentContainer.
    return R.id.main_home_fragment_container;
  }
}
