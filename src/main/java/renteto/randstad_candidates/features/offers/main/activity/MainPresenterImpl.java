/*
 * Runs the main screen with bottom navigation, working through the view contract. It picks the
 * start tab, routes deep links and job-alert push filters, shows connection and eligibility
 * dialogs, and reacts to dialog buttons and login results. onStart chooses the tab, starts the
 * navigation controller and bar, and asks the view for extras before loading the tab, so a tab set
 * in between is the one loaded. onResume starts services and receivers, then consumes any pending
 * deep link. A from/to navigation pair survives the login flow. A flag marks that a non-connection
 * dialog is showing, so reconnecting does not dismiss it.
 */
package renteto.randstad_candidates.features.offers.main.activity;

import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;

import dagger.internal.Preconditions;

import es.randstad.empleo.R;

import java.util.ArrayList;

import javax.inject.Inject;

import renteto.randstad.components.enums.OfferFilterTypes;
import renteto.randstad.components.enums.RandstadProfileTypes;
import renteto.randstad_candidates.RandstadApplication;
import renteto.randstad_candidates.features.magnet.features.quicklearning.QuickLearningActivity;
import renteto.randstad_candidates.features.magnet.features.referencecheck.activity.ReferenceCheckActivity;
import renteto.randstad_candidates.features.wizards.cvbuilder.activity.WizardCvBuilderActivity;
import renteto.randstad_candidates.features.wizards.photo.activity.WizardPhotoActivity;
import renteto.randstad_candidates.features.wizards.salarycalculator.activity.WizardSalaryCalculatorActivity;
import renteto.randstad_candidates.features.wizards.video.activity.WizardVideoActivity;
import renteto.randstad_candidates.model.FilterBO;
import renteto.randstad_candidates.model.notification.NotificationFiltersDto;
import renteto.randstad_candidates.utils.DialogSetup;
import renteto.randstad_candidates.utils.dialog.RandstadAlertDialogInterface;
import renteto.randstad_candidates.utils.enumerables.AlertButtonStyleType;
import renteto.randstad_candidates.utils.enumerables.DialogActionType;
import renteto.randstad_candidates.utils.enumerables.DialogAlertType;
import renteto.randstad_candidates.utils.enumerables.NavigationMainHomeMenuIndex;
import renteto.randstad_candidates.utils.enumerables.SalaryTypes;
import renteto.randstad_candidates.utils.enumerables.WizardVideoMode;
import renteto.randstad_candidates.utils.managers.CandidateInfoManager;
import renteto.randstad_candidates.utils.managers.MenuManager;
import renteto.randstad_candidates.utils.managers.NotificationsInAppManager;
import renteto.randstad_candidates.utils.managers.PreferencesManager;
import renteto.randstad_candidates.utils.managers.StringManager;
import renteto.randstad_candidates.utils.routers.FilterRouting;

public class MainPresenterImpl implements MainContract.Presenter, RandstadAlertDialogInterface.OnRandstadDialogListener {

  /**
   * The injected managers are assigned after the constructor runs, so none of them may be used
   * inside the constructor.
   */
  @Inject
  protected MenuManager menuManager;

  @Inject
  protected PreferencesManager preferencesManager;

  @Inject
  protected NotificationsInAppManager notificationsInAppManager;

  @Inject
  protected CandidateInfoManager candidateInfoManager;

  @Inject
  protected StringManager stringManager;

  /**
   * Fixed at construction and never null, because the constructor checks it.
   */
  private final MainContract.View mainView;

  /**
   * Starts as true and is overwritten by setConnectionState; the delayed connection dialog reads
   * it again when it fires.
   */
  private Boolean connectionEnabled = Boolean.TRUE;

  /**
   * Tab id string; selectedMainHomeMenuIndex is the matching enum, and both are normally updated
   * together.
   */
  private String selectedMainHomeTab;

  /**
   * Set to true when showDialog or showJobtypeNeededDialog opens a dialog, and cleared by any
   * dialog action, so a returning connection does not close those dialogs.
   */
  private Boolean otherAlertShowing = Boolean.FALSE;

  /**
   * Pending deep-link extras; processDeepLink consumes them on resume and then clears them.
   */
  private Bundle deepLinkIntent;

  /**
   * Passed on to loadMainHomeFragment each time the selected tab is loaded.
   */
  private Boolean isFromSplash = Boolean.FALSE;

  private NavigationMainHomeMenuIndex selectedMainHomeMenuIndex;

  /**
   * With toItem, the navigation requested before login; processMainHomeNavigation and
   * onLoginRequestResult read and clear the pair.
   */
  private NavigationMainHomeMenuIndex fromItem;

  private NavigationMainHomeMenuIndex toItem;

  /**
   * Constructor for Main presenter implementation.
   * @param view Main View contract
   */
  @Inject
  public MainPresenterImpl(MainContract.View view) {
    // Throws NullPointerException for a null view, so later calls never need a null check.
    this.mainView = Preconditions.checkNotNull(view);
  }

  @Override
  public void onStart() {
    // Receivers are stopped here and started again in onResume.
    stopBroadcastReceivers();
    // Must run before processMainHomeSelectedTab, which reads the index chosen here.
    setStartSelectedMainHomeTab();
    //Start Navigation Controller
    mainView.startNavigationController();
    //Start bottom navigation bar.
    mainView.startBottomNavigationBar();
    //Get extras from intents if needed.
    mainView.getExtras();
    //Navigate to the destination fragment.
    processMainHomeSelectedTab();
  }

  private void setStartSelectedMainHomeTab() {
    // A logged-in candidate with the minimum wizard complete starts on IMPULSE; anyone else,
    // including a logged-out user, starts on HOME.
    if (RandstadApplication.logged && candidateInfoManager.getCandidateWizMinComplete()) {
      selectedMainHomeTab = NavigationMainHomeMenuIndex.IMPULSE.getId();
    } else {
      selectedMainHomeTab = NavigationMainHomeMenuIndex.HOME.getId();
    }
    // Rebuilds the enum from the id so the two selected-tab fields agree.
    selectedMainHomeMenuIndex = NavigationMainHomeMenuIndex.get(selectedMainHomeTab);
  }

  @Override
  public void onResume() {
    // The plan-day and notification services start before the receivers, and the deep link is
    // handled last, after everything else is running.
    processUserPlanDay();
    processNotifications();
    this.mainView.startBroadcastReceivers();
    startProgrammedBroadcastReceivers();
    processDeepLink();
  }

  private void stopBroadcastReceivers() {
    mainView.stopReceivers();
  }

  private void startProgrammedBroadcastReceivers() {
    // For example, a logged-in candidate at magnet level 2 with a stored value of -1 starts the
    // programmed receivers and bumps the value to 0. At level 3 or above, or with a value above 3,
    // the alarm is cancelled and the value is set to 5. Because 5 exceeds 3, later resumes keep
    // taking the cancel branch. Values from 0 to 3 at levels 1 to 2 do nothing.
    if (RandstadApplication.logged && this.candidateInfoManager.getCandidateMagnetLevel() != 0
        && this.candidateInfoManager.getCandidateMagnetLevel() < 3
        && this.notificationsInAppManager.getUnderLevelThreeDate() == -1) {
      this.mainView.startProgrammedBroadcastReceivers();
      this.notificationsInAppManager.setUnderLevelThreeDate(
          this.notificationsInAppManager.getUnderLevelThreeDate() + 1);
    } else if (RandstadApplication.logged && (this.candidateInfoManager.getCandidateMagnetLevel() >= 3
        || this.notificationsInAppManager.getUnderLevelThreeDate() > 3)) {
      this.mainView.cancelNotificationsAlarm();
      this.notificationsInAppManager.setUnderLevelThreeDate(5);
    }
  }

  @Override
  public void setConnectionState(boolean hasConnection) {
    // Going offline schedules the delayed alert. Coming back online only dismisses the current
    // dialog when no other alert is open.
    connectionEnabled = hasConnection;
    if (!connectionEnabled) {
      showNotConnectionAlert();
    } else if (!otherAlertShowing) {
      mainView.dismissDialog();
    }
  }

  @Override
  public void setJobAlertPushNotificationFilters(ArrayList<NotificationFiltersDto> filters) {
    // Only the enum becomes HOME here; the selectedMainHomeTab id string keeps its previous value.
    updateFilterRouting(filters);
    this.selectedMainHomeMenuIndex = NavigationMainHomeMenuIndex.HOME;
  }

  @Override
  public void navigateToAlerts() {
    Bundle bundle = new Bundle();
    // The view receives this bundle key and value when it opens candidatures.
    bundle.putInt("OFFERS_TYPE_SCREEN", 3);
    this.mainView.navigateToCandidatures(bundle);
  }

  private void updateFilterRouting(ArrayList<NotificationFiltersDto> filters) {
    // FilterRouting is a shared singleton, so clearing it replaces any filters set elsewhere.
    FilterRouting filterRouting = FilterRouting.getInstance();
    filterRouting.getFilters().clear();
    for (NotificationFiltersDto filter : filters) {
      // Notification filters whose type maps to no code are skipped.
      if (OfferFilterTypes.invoke(filter.getType()).getCode() != null) {
        // The notification value is used as both the filter value and its secondary value; the
        // element is its name.
        filterRouting.addFilter(new FilterBO(String.valueOf(filter.getValue()), filter.getElement(), OfferFilterTypes.invoke(filter.getType()).getCode(), filter.getValue(), true));
      }
    }
    // Runs after all filters are added, so both salary filters can be found.
    processSalaryTagName();
    // Marks the routing as edited and as coming from a user alert, for whoever reads the singleton
    // next.
    filterRouting.setWereFiltersEdited(true);
    filterRouting.setUserAlert(true);
  }

  private void processSalaryTagName() {
    FilterBO salaryValueFilter = null;
    String salaryTypeId = null;
    // Finds the salary value filter and the salary type id. If either appears more than once, the
    // last match wins.
    for (FilterBO filterBO : FilterRouting.getInstance().getFilters()) {
      if (filterBO.getFilterType() == OfferFilterTypes.SALARY_TYPE_VALUE.getCode()) {
        salaryValueFilter = filterBO;
      } else if (filterBO.getFilterType() == OfferFilterTypes.SALARY_TYPE_ID.getCode()) {
        salaryTypeId = String.valueOf(filterBO.getValue());
      }
    }
    // The name is reformatted only when both filters exist. For example, a value named "20000" is
    // inserted into the string resource of its salary type.
    if (salaryValueFilter != null && salaryTypeId != null) {
      salaryValueFilter.setName(this.stringManager.getString(SalaryTypes.Companion.get(salaryTypeId).resourceId, salaryValueFilter.getName()));
    }
  }

  private void showNotConnectionAlert() {
    // The Handler uses the calling thread's looper. After 5000 ms, showConectionDialog checks the
    // flag again, so a connection that returns within the delay leads to a dismiss instead of the
    // alert.
    final Handler handler = new Handler();
    handler.postDelayed(
      () -> showConectionDialog(
        R.string.alertDialogConnectionTitle,
        R.string.alertDialogConnectionMessage,
        DialogAlertType.ERROR,
        true,
          DialogActionType.NO_ACTION), 5000L);
  }

  private void showConectionDialog(
      int titleResourceId,
      int messageResourceId,
      DialogAlertType alertType,
      boolean onlyAcceptOption,
      DialogActionType acceptAction) {
    // This dialog does not set otherAlertShowing, so a later reconnect is allowed to close it.
    if (!connectionEnabled) {
      DialogSetup dialogSetup = new DialogSetup();
      //Seting alert type.
      dialogSetup.setAlertType(alertType);
      //Seting alert title.
      dialogSetup.setTitleResourceId(titleResourceId);
      //Seting alert message.
      dialogSetup.setMessageResourceId(messageResourceId);
      //Seting accept button text.
      dialogSetup.setAcceptButtonTextResourceId(R.string.alertDialogConnectionButtonTitle);
      //Seting cancel button text.
      dialogSetup.setCancelButtonTextResourceId(R.string.cancelBtn);
      //Seting cancel button style.
      dialogSetup.setCancelButtonStyle(AlertButtonStyleType.POSITIVE_EMPTY);
      //Seting accept button style.
      dialogSetup.setAcceptButtonStyle(AlertButtonStyleType.POSITIVE_FILLED);
      //Setting accept action.
      dialogSetup.setAccept(acceptAction);
      //Setting cancel action.
      dialogSetup.setCancel(DialogActionType.NO_ACTION);
      //Setting show alert with only accept buton.
      dialogSetup.setOnlyAcceptOption(onlyAcceptOption);
      //Show Alert.
      mainView.showDialog(this, dialogSetup);
    } else {
      // Reached when the connection came back before the delay ended.
      mainView.dismissDialog();
    }
  }

  /**
   * Set tab id selected of main home view by user.
   */
  @Override
  public void setSelectedMainHomeTab(String selectedMainHomeTab) {
    // A null or empty id is ignored and the previous selection is kept.
    if (!TextUtils.isEmpty(selectedMainHomeTab)) {
      this.selectedMainHomeTab = selectedMainHomeTab;
      selectedMainHomeMenuIndex = NavigationMainHomeMenuIndex.get(selectedMainHomeTab);
    }
  }

  @Override
  public void setSelectedMainHomeTabWithSecondNavigation(
      String selectedMainHomeTab, String navigationIndex) {
    // The second navigation index reaches the view before the tab changes.
    this.mainView.setSecondNavigationIndex(navigationIndex);
    setSelectedMainHomeTab(selectedMainHomeTab);
  }

  /**
   * Process tab selected of main home view
   */
  public void processMainHomeSelectedTab() {
    // Loads the fragment for the selected enum's view resource and highlights its code in the
    // bottom bar.
    this.mainView.loadMainHomeFragment(this.selectedMainHomeMenuIndex.getResourceViewId(), isFromSplash);
    this.mainView.setBottomNavigationBar(this.selectedMainHomeMenuIndex.getCode());
  }

  /**
   * Navigate using bottom navigation bar to selected item.
   */
  @Override
  public void processMainHomeNavigation() {
    // Acts only while a navigation is pending; toItem is cleared afterwards, so repeated calls do
    // nothing.
    if (this.toItem != null) {
      this.selectedMainHomeTab = this.toItem.getId();
      this.selectedMainHomeMenuIndex = this.toItem;
      this.mainView.navigateTo(this.selectedMainHomeMenuIndex.getResourceViewId());
      this.toItem = null;
    }
  }

  /*
  * Process user information to plan day.
  * */
  public void processUserPlanDay() {
    // The plan-day service starts only when a non-empty plan-day candidate id is stored.
    if (!TextUtils.isEmpty(this.preferencesManager.getPreferenceManagerPlanDayCandidateId())) {
      this.mainView.startPlanDayUserService();
    }
  }

  private void processDeepLink() {
    // Each branch skips the first 18 characters of the link and tests for a substring. The first
    // match wins, so a link containing "login" always opens the session flow, even if it also
    // contains another path.
    if (deepLinkIntent != null && deepLinkIntent.getString("deep_link") != null) {
      if (deepLinkIntent.getString("deep_link")
          .substring(18)
          .contains("login")) {
        manageOpenSession();
      } else if (deepLinkIntent.getString("deep_link")
          .substring(18)
          .contains("profile/picture")) {
        manageOpenPhotoWizard();
      } else if (deepLinkIntent.getString("deep_link")
          .substring(18)
          .contains("profile/video")) {
        manageOpenVideoWizard();
      } else if (deepLinkIntent.getString("deep_link")
          .substring(18)
          .contains("offers")) {
        this.mainView.navigateTo(R.id.menu_job_container);
      } else if (deepLinkIntent.getString("deep_link")
          .substring(18)
          .contains("impulsa/constructor")) {
        manageOpenCvConstructor();
      } else if (deepLinkIntent.getString("deep_link")
          .substring(18)
          .contains("impulsa/calculator")) {
        manageOpenSalaryCalculator();
      } else if (deepLinkIntent.getString("deep_link")
          .substring(18)
          .contains("impulsa/learning")) {
        manageOpenQuickLearning();
      } else if (deepLinkIntent.getString("deep_link")
          .substring(18)
          .contains("impulsa/reference")) {
        manageOpenReferenceCheck();
      } else if (deepLinkIntent.getString("deep_link")
          .substring(18)
          .contains("impulsa/cv")) {
        manageOpenCVWizard();
      }
    }
    // Cleared whether or not a branch matched, so the next resume does not replay the same link.
    deepLinkIntent = null;
  }

  private void manageOpenSession() {
    // A candidateId of -1L is treated as "no session". An existing session gets an info dialog
    // instead of the login screen.
    if (RandstadApplication.candidateId != -1L) {
      showDialog(
          R.string.login_deep_logged_title,
          R.string.login_deep_logged_message,
          DialogAlertType.INFO,
          true,
          DialogActionType.NO_ACTION);
    } else {
      this.mainView.navigateToStartSession();
    }
  }

  /**
   * The deep-link handlers share one pattern: first the login check, then the minimum-data check,
   * then the launch with the view and a fixed request code. Each failed check shows its own
   * warning dialog.
   */
  private void manageOpenPhotoWizard() {
    if (RandstadApplication.candidateId == -1L) {
      showDialog(
          R.string.wizard_photo_alert_need_login_title,
          R.string.wizard_photo_alert_need_login_body,
          DialogAlertType.WARNING,
          true,
          DialogActionType.NO_ACTION);
    } else if (!candidateInfoManager.getCandidateWizMinComplete()) {
      showDialog(
          R.string.wizard_photo_alert_need_min_data_title,
          R.string.wizard_photo_alert_need_min_data_body,
          DialogAlertType.WARNING,
          true,
          DialogActionType.NO_ACTION);
    } else {
      mainView.startDeepLinkActivity(WizardPhotoActivity.class, 69);
    }
  }

  private void manageOpenVideoWizard() {
    if (RandstadApplication.candidateId == -1L) {
      showDialog(
          R.string.wizard_video_alert_need_login_title,
          R.string.wizard_video_alert_need_login_body,
          DialogAlertType.WARNING,
          true,
          DialogActionType.NO_ACTION);
    } else if (!candidateInfoManager.getCandidateWizMinComplete()) {
      showDialog(
          R.string.wizard_video_alert_need_min_data_title,
          R.string.wizard_video_alert_need_min_data_body,
          DialogAlertType.WARNING,
          true,
          DialogActionType.NO_ACTION);
    } else {
      Bundle bundle = new Bundle();
      // The video wizard opens in WARNING_MODE, carried in the bundle.
      bundle.putSerializable("WIZARD_VIDEO_MODE_EXTRA", WizardVideoMode.WARNING_MODE);
      mainView.startDeepLinkActivityWithBundle(WizardVideoActivity.class, 42, bundle);
    }
  }

  private void manageOpenCVWizard() {
    if (RandstadApplication.candidateId == -1L) {
      showDialog(
          R.string.constructor_alert_need_login_title,
          R.string.constructor_alert_need_login_body,
          DialogAlertType.WARNING,
          true,
          DialogActionType.NO_ACTION);
    } else if (!candidateInfoManager.getCandidateWizMinComplete()) {
      showDialog(
          R.string.constructor_alert_need_min_data_title,
          R.string.constructor_alert_need_min_data_body,
          DialogAlertType.WARNING,
          true,
          DialogActionType.NO_ACTION);
    } else {
      // Unlike the other handlers, the CV wizard is launched by a dedicated view method rather
      // than by activity class and request code.
      this.mainView.launchDeepLinkCVWizardActivity();
    }
  }

  @Override
  public void processImportCvRequest() {
    final Bundle extras = new Bundle();
    // The flag tells the launched CV wizard which path it was opened from.
    extras.putBoolean("WIZARD_CV_FROM_MAGNET", true);
    this.mainView.launchWizardCvActivity(extras);
  }

  @Override
  public void processWizardParseCvRequest(final Boolean parseCvRequest) {
    // Navigates to the wizard profile only when the flag is true; a false value does nothing.
    if (parseCvRequest) {
      this.mainView.navigateToWizardProfile();
    }
  }

  private void manageOpenCvConstructor() {
    if (RandstadApplication.candidateId == -1L) {
      showDialog(
          R.string.constructor_alert_need_login_title,
          R.string.constructor_alert_need_login_body,
          DialogAlertType.WARNING,
          true,
          DialogActionType.NO_ACTION);
    } else if (!candidateInfoManager.getCandidateWizMinComplete()) {
      showDialog(
          R.string.constructor_alert_need_min_data_title,
          R.string.constructor_alert_need_min_data_body,
          DialogAlertType.WARNING,
          true,
          DialogActionType.NO_ACTION);
    } else {
      // The builder needs only a session and the minimum data, with no level or job-type checks.
      mainView.startDeepLinkActivity(WizardCvBuilderActivity.class, 50);
    }
  }

  private void manageOpenSalaryCalculator() {
    if (RandstadApplication.candidateId == -1L) {
      showDialog(
          R.string.calculator_alert_need_login_title,
          R.string.calculator_alert_need_login_body,
          DialogAlertType.WARNING,
          true,
          DialogActionType.NO_ACTION);
    } else if (!candidateInfoManager.getCandidateWizMinComplete()) {
      showDialog(
          R.string.calculator_alert_need_min_data_title,
          R.string.calculator_alert_need_min_data_body,
          DialogAlertType.WARNING,
          true,
          DialogActionType.NO_ACTION);
    } else if (candidateInfoManager.getCandidateImpulseLevel().equals(
        RandstadProfileTypes.BRONZE.getTypeName())) {
      showDialog(
          R.string.calculator_alert_level_title,
          R.string.calculator_alert_level_body,
          DialogAlertType.WARNING,
          true,
          DialogActionType.NO_ACTION);
    } else if (!candidateInfoManager.getCandidateHasAdnJobType()) {
      this.showJobtypeNeededDialog(R.string.impulse_jobtype_needed_salary_body);
    } else {
      this.mainView.startDeepLinkActivity(WizardSalaryCalculatorActivity.class, 52);
    }
  }

  private void manageOpenQuickLearning() {
    if (RandstadApplication.candidateId == -1L) {
      showDialog(
          R.string.quick_alert_need_login_title,
          R.string.quick_alert_need_login_body,
          DialogAlertType.WARNING,
          true,
          DialogActionType.NO_ACTION);
    } else if (!candidateInfoManager.getCandidateWizMinComplete()) {
      showDialog(
          R.string.quick_alert_need_min_data_title,
          R.string.quick_alert_need_min_data_body,
          DialogAlertType.WARNING,
          true,
          DialogActionType.NO_ACTION);
    } else if (candidateInfoManager.getCandidateImpulseLevel().equals(
        RandstadProfileTypes.BRONZE.getTypeName())) {
      showDialog(
          R.string.quick_alert_level_title,
          R.string.quick_alert_level_body,
          DialogAlertType.WARNING,
          true,
          DialogActionType.NO_ACTION);
    } else if (!candidateInfoManager.getCandidateHasAdnJobType()) {
      showJobtypeNeededDialog(R.string.impulse_jobtype_needed_quick_body);
    } else {
      mainView.startDeepLinkActivity(QuickLearningActivity.class, 59);
    }
  }

  private void manageOpenReferenceCheck() {
    if (RandstadApplication.candidateId == -1L) {
      showDialog(
          R.string.reference_alert_need_login_title,
          R.string.reference_alert_need_login_body,
          DialogAlertType.WARNING,
          true,
          DialogActionType.NO_ACTION);
    } else if (!candidateInfoManager.getCandidateWizMinComplete()) {
      showDialog(
          R.string.reference_alert_need_min_data_title,
          R.string.reference_alert_need_min_data_body,
          DialogAlertType.WARNING,
          true,
          DialogActionType.NO_ACTION);
    } else if (candidateInfoManager.getCandidateImpulseLevel().equals(
      RandstadProfileTypes.BRONZE.getTypeName())) {
      showDialog(
          R.string.reference_alert_level_title,
          R.string.reference_alert_level_body,
          DialogAlertType.WARNING,
          true,
          DialogActionType.NO_ACTION);
    } else if (!candidateInfoManager.getCandidateHasAdnJobType()) {
      showJobtypeNeededDialog(R.string.impulse_jobtype_needed_reference_check_body);
    } else {
      mainView.startDeepLinkActivity(ReferenceCheckActivity.class, 75);
    }
  }

  /**
   * Differs from showConectionDialog: it always shows, uses a different accept text and marks
   * otherAlertShowing.
   */
  private void showDialog(
      int titleResourceId,
      int messageResourceId,
      DialogAlertType alertType,
      boolean onlyAcceptOption,
      DialogActionType acceptAction) {
    DialogSetup dialogSetup = new DialogSetup();
    //Seting alert type.
    dialogSetup.setAlertType(alertType);
    //Seting alert title.
    dialogSetup.setTitleResourceId(titleResourceId);
    //Seting alert message.
    dialogSetup.setMessageResourceId(messageResourceId);
    //Seting accept button text.
    dialogSetup.setAcceptButtonTextResourceId(R.string.wizard_photo_alert_photo_upload_ok);
    //Seting cancel button text.
    dialogSetup.setCancelButtonTextResourceId(R.string.cancelBtn);
    //Seting cancel button style.
    dialogSetup.setCancelButtonStyle(AlertButtonStyleType.POSITIVE_EMPTY);
    //Seting accept button style.
    dialogSetup.setAcceptButtonStyle(AlertButtonStyleType.POSITIVE_FILLED);
    //Setting accept action.
    dialogSetup.setAccept(acceptAction);
    //Setting cancel action.
    dialogSetup.setCancel(DialogActionType.NO_ACTION);
    //Setting show alert with only accept buton.
    dialogSetup.setOnlyAcceptOption(onlyAcceptOption);
    //Show Alert.
    otherAlertShowing = Boolean.TRUE;
    mainView.showDialog(this, dialogSetup);
  }

  /**
   * Accepting sends NAVIGATE, which onRandstadActionDialogListener turns into
   * navigateToCareerGoals.
   */
  private void showJobtypeNeededDialog(int messageId) {
    DialogSetup dialogSetup = new DialogSetup();
    //Set alert type.
    dialogSetup.setAlertType(DialogAlertType.INFO);
    //Set alert title.
    dialogSetup.setTitleResourceId(R.string.impulse_jobtype_needed_title);
    //Set alert message.
    dialogSetup.setMessageResourceId(messageId);
    //Set accept button text.
    dialogSetup.setAcceptButtonTextResourceId(R.string.impulse_jobtype_needed_accept_button);
    //Set cancel button text.
    dialogSetup.setCancelButtonTextResourceId(R.string.impulse_jobtype_needed_cancel_button);
    //Set cancel button style.
    dialogSetup.setCancelButtonStyle(AlertButtonStyleType.POSITIVE_EMPTY);
    //Set accept button style.
    dialogSetup.setAcceptButtonStyle(AlertButtonStyleType.POSITIVE_FILLED);
    //Set accept action.
    dialogSetup.setAccept(DialogActionType.NAVIGATE);
    //Set cancel action.
    dialogSetup.setCancel(DialogActionType.NO_ACTION);
    //Show Alert.
    otherAlertShowing = Boolean.TRUE;
    mainView.showDialog(this, dialogSetup);
  }

  @Override
  public void navigateTo(NavigationMainHomeMenuIndex fromItem, NavigationMainHomeMenuIndex toItem) {
    // Stores the pair so the login result and processMainHomeNavigation can finish the move later.
    this.fromItem = fromItem;
    this.toItem = toItem;
    this.mainView.navigateTo(toItem.getResourceViewId());
  }

  @Override
  public void navigateToStartSession(NavigationMainHomeMenuIndex fromItem, NavigationMainHomeMenuIndex toItem) {
    // Same bookkeeping as navigateTo, but the login screen is opened instead of the target.
    this.fromItem = fromItem;
    this.toItem = toItem;
    this.mainView.navigateToStartSession();
  }

  @Override
  public void onLoginRequestResult(boolean requestLoginSuccess) {
    // The fragment reloads unless the pair is one of four: NOTIFICATIONS to NOTIFICATIONS, OFFERS
    // to OFFERS, IMPULSE to IMPULSE, or IMPULSE to MY_RANDSTAD. For example, HOME to OFFERS
    // reloads, but IMPULSE to MY_RANDSTAD does not.
    if (!(fromItem == NavigationMainHomeMenuIndex.NOTIFICATIONS && toItem == NavigationMainHomeMenuIndex.NOTIFICATIONS)
        && !(fromItem == NavigationMainHomeMenuIndex.OFFERS && toItem == NavigationMainHomeMenuIndex.OFFERS)
        && !(fromItem == NavigationMainHomeMenuIndex.IMPULSE && toItem == NavigationMainHomeMenuIndex.IMPULSE)
        && !(fromItem == NavigationMainHomeMenuIndex.IMPULSE && toItem == NavigationMainHomeMenuIndex.MY_RANDSTAD)) {
      this.mainView.reloadFragment();
    }
    // The pending pair is dropped when login failed, when there is no target, or when the minimum
    // wizard is incomplete. Otherwise it stays pending for processMainHomeNavigation.
    if (!requestLoginSuccess || toItem == null || !candidateInfoManager.getCandidateWizMinComplete()) {
      fromItem = null;
      toItem = null;
    }
  }

  /**
   * Set visible or not visible new notifications flag.
   */
  @Override
  public void updateNotificationsNotificationFlag(Boolean withNotification) {
    this.mainView.updateNotificationsNotificationFlag(withNotification);
  }

  @Override
  public void setDeepLinkInfo(Bundle bundle) {
    // A null bundle keeps any link already pending.
    if (bundle != null) {
      deepLinkIntent = bundle;
    }
  }

  @Override
  public void setUnderThreeNotificationIntent() {
    // The flag is set only for magnet levels below 4.
    if (this.candidateInfoManager.getCandidateMagnetLevel() < 4) {
      notificationUnderThree = true;
    }
  }

  private boolean notificationUnderThree;

  @Override
  public void setFromSplash(Boolean isFromSplash) {
    this.isFromSplash = isFromSplash;
  }

  private void processNotifications() {
    // The notifications service starts only for a logged-in user.
    if (RandstadApplication.logged) {
      this.mainView.startNotificationsService();
    }
  }

  @Override
  public void onRandstadActionDialogListener(DialogActionType actionType) {
    // Any button clears the alert flag. CONTINUE opens the web view, NAVIGATE opens career goals,
    // and every other action, including null, does nothing more.
    otherAlertShowing = Boolean.FALSE;
    if (actionType != null && actionType.equals(DialogActionType.CONTINUE)) {
      this.mainView.navigateToWebView();
    } else if (actionType != null && actionType.equals(DialogActionType.NAVIGATE)) {
      this.mainView.navigateToCareerGoals();
    }
  }
}
