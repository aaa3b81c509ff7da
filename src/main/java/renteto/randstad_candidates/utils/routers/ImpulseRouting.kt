/*
 * Builds the Intents that open impulse features, and assembles the ordered list of rows for the My
 * Randstad profile screen. It also has helpers that start particular wizards and screens. For
 * features, navigateToWizard picks a destination class from the feature id and adds the extras
 * that getFeatureNavigationBundle gives for the same id. For the profile,
 * getMyRandstadProfileElements collects entries in three passes gated by MenuManager and
 * configuration flags. It then files each entry under a ProfileListGroups bucket by its parent
 * string, drops empty buckets, orders buckets by worker status, and flattens them into header and
 * item rows behind a leading card. Entries are getter properties, so each read builds a new object
 * and Bundle, and the object keeps no state between calls.
 */
package renteto.randstad_candidates.utils.routers

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle

import androidx.fragment.app.Fragment

import es.randstad.empleo.R

import renteto.randstad_candidates.RandstadApplication
import renteto.randstad_candidates.features.impulse.features.content360.main.activity.Content360Activity
import renteto.randstad_candidates.features.magnet.features.clips.activity.ClipsActivity
import renteto.randstad_candidates.features.magnet.features.quicklearning.QuickLearningActivity
import renteto.randstad_candidates.features.magnet.features.referencecheck.activity.ReferenceCheckActivity
import renteto.randstad_candidates.features.myrandstad.training.main.ProfileMainTrainingActivity
import renteto.randstad_candidates.features.newsletters.activity.NewsletterActivity
import renteto.randstad_candidates.features.planday.main.PlanDayMainActivity
import renteto.randstad_candidates.features.profile.availability.display.activity.ProfileAvailabilityActivity
import renteto.randstad_candidates.features.profile.checkin.checkindisplay.CheckInDisplayActivity
import renteto.randstad_candidates.features.profile.main.MainMyProfileFragment
import renteto.randstad_candidates.features.profile.tests.ProfileTestsActivity
import renteto.randstad_candidates.features.profile.tests.pending.ProfilePendingTestsActivity
import renteto.randstad_candidates.features.wizards.cv.activity.WizardCvActivity
import renteto.randstad_candidates.features.wizards.generatealert.activity.WizardGenerateAlertActivity
import renteto.randstad_candidates.features.wizards.importcv.WizardImportCvActivity
import renteto.randstad_candidates.features.wizards.jobtype.activity.WizardJobtypeContainerActivity
import renteto.randstad_candidates.features.wizards.profile.activity.WizardProfileActivity
import renteto.randstad_candidates.features.wizards.salarycalculator.compose.WizardSalaryCalculatorComposeActivity
import renteto.randstad_candidates.ui.MainComposeActivity
import renteto.randstad_candidates.ui.components.enums.ImpulseFeatureTypes
import renteto.randstad_candidates.ui.components.enums.ProfileItemList
import renteto.randstad_candidates.ui.components.enums.ProfileListElementType
import renteto.randstad_candidates.ui.components.enums.ProfileListGroups
import renteto.randstad_candidates.ui.components.randstadprofile.model.MyRandstadBO
import renteto.randstad_candidates.ui.components.randstadprofile.model.ProfileItemGroup
import renteto.randstad_candidates.ui.screens.navigationbarscreens.profile.workerdata.documents.DocumentsComposeActivity
import renteto.randstad_candidates.ui.screens.navigationbarscreens.profile.workerdata.payrolls.PayrollComposeActivity
import renteto.randstad_candidates.utils.managers.MenuManager
import renteto.randstad_candidates.utils.managers.RandstadConfigManager

object ImpulseRouting {

  /**
   * Every entry puts one key, MY_RANDSTAD_BUNDLE, with a value naming its section. Several entries
   * share MainMyProfileFragment as their class, so the bundle value and the ProfileItemList
   * constant are what tell them apart. Because this is a getter, each add() below gets a fresh
   * Bundle that no other row shares.
   */
  private val personalData: MyRandstadBO
    get() {
      val bundle = Bundle()
      bundle.putString("MY_RANDSTAD_BUNDLE", "MY_RANDSTAD_BUNDLE_PERSONAL_DATA")
      return MyRandstadBO(ProfileItemList.PROFILE_PERSONAL_DATA, MainMyProfileFragment::class.java, bundle)
    }

  private val profileCv: MyRandstadBO
    get() {
      val bundle = Bundle()
      bundle.putString("MY_RANDSTAD_BUNDLE", "MY_RANDSTAD_BUNDLE_CV")
      return MyRandstadBO(ProfileItemList.PROFILE_CV, MainMyProfileFragment::class.java, bundle)
    }

  private val vehicle: MyRandstadBO
    get() {
      val bundle = Bundle()
      bundle.putString("MY_RANDSTAD_BUNDLE", "MY_RANDSTAD_BUNDLE_VEHICLE")
      return MyRandstadBO(ProfileItemList.PROFILE_VEHICLE, MainMyProfileFragment::class.java, bundle)
    }

  private val workSituation: MyRandstadBO
    get() {
      val bundle = Bundle()
      bundle.putString("MY_RANDSTAD_BUNDLE", "MY_RANDSTAD_BUNDLE_PROFESSIONAL_DATA")
      return MyRandstadBO(ProfileItemList.PROFILE_PROFESSIONAL_DATA, MainMyProfileFragment::class.java, bundle)
    }

  private val contracts: MyRandstadBO
    get() {
      val bundle = Bundle()
      bundle.putString("MY_RANDSTAD_BUNDLE", "MY_RANDSTAD_BUNDLE_CONTRACTS_DATA")
      return MyRandstadBO(ProfileItemList.PROFILE_CONTRACTS, MainMyProfileFragment::class.java, bundle)
    }

  private val documents: MyRandstadBO
    get() {
      val bundle = Bundle()
      bundle.putString("MY_RANDSTAD_BUNDLE", "MY_RANDSTAD_BUNDLE_DOCUMENTS")
      return MyRandstadBO(ProfileItemList.PROFILE_DOCUMENTS, DocumentsComposeActivity::class.java, bundle)
    }

  private val myCourses: MyRandstadBO
    get() {
      val bundle = Bundle()
      bundle.putString("MY_RANDSTAD_BUNDLE", "MY_RANDSTAD_BUNDLE_MY_COURSES")
      return MyRandstadBO(ProfileItemList.PROFILE_MY_COURSES, ProfileMainTrainingActivity::class.java, bundle)
    }

  private val payrolls: MyRandstadBO
    get() {
      val bundle = Bundle()
      bundle.putString("MY_RANDSTAD_BUNDLE", "MY_RANDSTAD_BUNDLE_PAYROLLS")
      return MyRandstadBO(ProfileItemList.PROFILE_PAYROLLS, PayrollComposeActivity::class.java, bundle)
    }

  private val newsLetters: MyRandstadBO
    get() {
      val bundle = Bundle()
      bundle.putString("MY_RANDSTAD_BUNDLE", "MY_RANDSTAD_BUNDLE_NEWSLETTERS")
      return MyRandstadBO(ProfileItemList.PROFILE_NEWSLETTERS, MainMyProfileFragment::class.java, bundle)
    }

  /**
   * The bundle value is WORK_FORCE rather than a plan-day name. This matches the menu flag
   * getWorkForceOption that gates the entry in setWorkerTools.
   */
  private val planDay: MyRandstadBO
    get() {
      val bundle = Bundle()
      bundle.putString("MY_RANDSTAD_BUNDLE", "MY_RANDSTAD_BUNDLE_WORK_FORCE")
      return MyRandstadBO(ProfileItemList.PROFILE_PLAN_DAY, PlanDayMainActivity::class.java, bundle)
    }

  private val referenceCheck: MyRandstadBO
    get() {
      val bundle = Bundle()
      bundle.putString("MY_RANDSTAD_BUNDLE", "MY_RANDSTAD_BUNDLE_REFERENCE_CHECK")
      return MyRandstadBO(ProfileItemList.PROFILE_REFERENCE_CHECK, ReferenceCheckActivity::class.java, bundle)
    }

  private val foundationJourney: MyRandstadBO
    get() {
      val bundle = Bundle()
      bundle.putString("MY_RANDSTAD_BUNDLE", "MY_RANDSTAD_BUNDLE_FUNDATION_JOURNEY")
      return MyRandstadBO(ProfileItemList.PROFILE_FOUNDATION_JOURNEY, MainMyProfileFragment::class.java, bundle)
    }

  private val disability: MyRandstadBO
    get() {
      val bundle = Bundle()
      bundle.putString("MY_RANDSTAD_BUNDLE", "MY_RANDSTAD_BUNDLE_DISABILITY")
      return MyRandstadBO(ProfileItemList.PROFILE_DISABILITY, MainMyProfileFragment::class.java, bundle)
    }

  private val presentationVideo: MyRandstadBO
    get() {
      val bundle = Bundle()
      bundle.putString("MY_RANDSTAD_BUNDLE", "MY_RANDSTAD_BUNDLE_PRESENTATION_VIDEO")
      return MyRandstadBO(ProfileItemList.PROFILE_PRESENTATION_VIDEO, MainMyProfileFragment::class.java, bundle)
    }

  /**
   * Maps an impulse feature id to an Intent for its screen. Ids not matched below get no
   * destination class and give an Intent with no component, which the callers don't start.
   */
  fun navigateToWizard(featureId: String): Intent {
    // Two pairs of ids share one screen. CLIPS and CLIPS_PLUS both open ClipsActivity, and
    // TECHNICAL_TEST and TEST_RESULT_PLUS both open ProfilePendingTestsActivity. Only the extras
    // from getFeatureNavigationBundle tell each pair apart.
    val destination = when (featureId) {
      ImpulseFeatureTypes.IMPULSE_VIDEO_CLIPS.id,
      ImpulseFeatureTypes.IMPULSE_VIDEO_CLIPS_PLUS.id,
      -> ClipsActivity::class.java

      ImpulseFeatureTypes.IMPULSE_SALARY_CALCULATOR.id -> WizardSalaryCalculatorComposeActivity::class.java

      ImpulseFeatureTypes.IMPULSE_GENERATE_ALERT.id -> WizardGenerateAlertActivity::class.java

      ImpulseFeatureTypes.IMPULSE_QUICK_LEARNING.id -> QuickLearningActivity::class.java

      ImpulseFeatureTypes.IMPULSE_CONTENT_360.id -> Content360Activity::class.java

      ImpulseFeatureTypes.IMPULSE_TECHNICAL_TEST.id,
      ImpulseFeatureTypes.IMPULSE_TEST_RESULT_PLUS.id,
      -> ProfilePendingTestsActivity::class.java

      ImpulseFeatureTypes.IMPULSE_TEST_RESULTS.id -> ProfileTestsActivity::class.java

      else -> null
    }

    // The Intent is built on the application context taken from RandstadApplication, not on a
    // caller's context. For an unmatched id it falls back to a bare Intent().
    val intent = destination?.let { Intent(RandstadApplication.getContext(), it) } ?: Intent()
    val navigationExtras = getFeatureNavigationBundle(featureId)
    // An id with no extras, such as the salary calculator, gives an empty Bundle and the Intent is
    // left without extras. As an example, IMPULSE_VIDEO_CLIPS_PLUS gives ClipsActivity with
    // CLIPS_VIDEO_CANDIDATE_LEVEL = 2L.
    if (!navigationExtras.isEmpty) {
      intent.putExtras(navigationExtras)
    }
    return intent
  }

  /**
   * Only four ids add anything: the clips level 1L or 2L, or one boolean test flag. Every other
   * id, including the salary calculator and unknown ids, gets an empty Bundle, which
   * navigateToWizard then skips.
   */
  fun getFeatureNavigationBundle(featureId: String): Bundle {
    return Bundle().apply {
      when (featureId) {
        ImpulseFeatureTypes.IMPULSE_VIDEO_CLIPS.id -> {
          putLong("CLIPS_VIDEO_CANDIDATE_LEVEL", 1L)
        }
        ImpulseFeatureTypes.IMPULSE_VIDEO_CLIPS_PLUS.id -> {
          putLong("CLIPS_VIDEO_CANDIDATE_LEVEL", 2L)
        }
        ImpulseFeatureTypes.IMPULSE_TEST_RESULT_PLUS.id -> {
          putBoolean("CREATE_DIGITAL_COMPETENCIES_TEST_EXTRA", true)
        }
        ImpulseFeatureTypes.IMPULSE_TECHNICAL_TEST.id -> {
          putBoolean("CREATE_ENGLISH_TEST_EXTRA", true)
        }
        else -> Unit
      }
    }
  }

  /**
   * The three set* passes run in this order on one list, and organizeProfileListItems then
   * regroups it. Within a group, entries keep the order they were added in these passes. The
   * result always starts with a card row, followed by one header per non-empty group with that
   * group's entries after it.
   */
  fun getMyRandstadProfileElements(
    menuManager: MenuManager,
    randstadConfigManager: RandstadConfigManager,
    isWorker: Boolean
  ): ArrayList<MyRandstadBO> =
    arrayListOf<MyRandstadBO>().setJobApplicationInfo(menuManager)
      .setWorkerInfo(menuManager)
      .setWorkerTools(menuManager, randstadConfigManager, isWorker)
      .organizeProfileListItems(isWorker)

  /**
   * Most entries here are always added, and foundationJourney only when the menu flag is on. Which
   * group each entry lands in depends on its parentResourceId, not on which set* pass added it.
   */
  private fun ArrayList<MyRandstadBO>.setJobApplicationInfo(
    menuManager: MenuManager
  ): ArrayList<MyRandstadBO> {
    this.apply {
      add(personalData)
      add(profileCv)
      add(presentationVideo)
      add(referenceCheck)
      add(workSituation)
      add(vehicle)
      add(availability)
      add(testsOption)
      add(disability)
      if (menuManager.getFundationJourney()) {
        add(foundationJourney)
      }
    }
    return this
  }

  /**
   * This entry and availability set their fields directly rather than through a ProfileItemList
   * constant. Their parentResourceId, profile_candidature_information, is the text that decides
   * their group during grouping.
   */
  private val testsOption: MyRandstadBO
    get() {
      val bundle = Bundle()
      bundle.putString("MY_RANDSTAD_BUNDLE", "MY_RANDSTAD_BUNDLE_MY_TEST")
      return MyRandstadBO(
        imageResourceId = R.drawable.ic_profile_tests,
        stringResourceId = R.string.my_randstad_adn_jobtype_test,
        classResource = ProfileTestsActivity::class.java,
        bundleResource = bundle,
        parentResourceId = R.string.profile_candidature_information,
        itemType = ProfileListElementType.PROFILE_LIST_ITEM
      )
    }

  private val availability: MyRandstadBO
    get() {
      val bundle = Bundle()
      bundle.putString("MY_RANDSTAD_BUNDLE", "MY_RANDSTAD_BUNDLE_AVAILABILITY")
      return MyRandstadBO(
        imageResourceId = R.drawable.ic_profile_availability,
        stringResourceId = R.string.my_randstad_availability,
        classResource = ProfileAvailabilityActivity::class.java,
        bundleResource = bundle,
        parentResourceId = R.string.profile_candidature_information,
        itemType = ProfileListElementType.PROFILE_LIST_ITEM
      )
    }

  /**
   * Contracts is always added. Documents and payrolls each depend on their own MenuManager flag,
   * so either can be missing independently.
   */
  private fun ArrayList<MyRandstadBO>.setWorkerInfo(
    menuManager: MenuManager
  ): ArrayList<MyRandstadBO> {
    this.apply {
      add(contracts)
      if (menuManager.documentsOption) {
        add(documents)
      }
      if (menuManager.paysheetOption) {
        add(payrolls)
      }
    }
    return this
  }

  private fun ArrayList<MyRandstadBO>.setWorkerTools(
    menuManager: MenuManager,
    configManager: RandstadConfigManager,
    isWorker: Boolean
  ): ArrayList<MyRandstadBO> {
    this.apply {
      // myCourses depends on isWorker rather than on a menu flag. The same isWorker value later
      // picks the section order in sortSections.
      if (isWorker) {
        add(myCourses)
      }
      if (menuManager.getNewsOption()) {
        add(newsLetters)
      }
      // Check-in needs both the menu option and the remote config flag. If either is false, the
      // entry is left out.
      if (menuManager.getCheckInOption() && configManager.getConfigCheckinActive()) {
        add(checkInOption)
      }
      if (menuManager.getWorkForceOption()) {
        add(planDay)
      }
      if (menuManager.getJobCallsOption()) {
        add(jobCallOption)
      }
    }
    return this
  }

  private val checkInOption: MyRandstadBO
    get() {
      val bundle = Bundle()
      bundle.putString("MY_RANDSTAD_BUNDLE", "MY_RANDSTAD_BUNDLE_CHECK_IN")
      return MyRandstadBO(ProfileItemList.PROFILE_CHECK_IN, CheckInDisplayActivity::class.java, bundle)
    }

  private val jobCallOption: MyRandstadBO
    get() {
      val bundle = Bundle()
      bundle.putString("MY_RANDSTAD_BUNDLE", "MY_RANDSTAD_BUNDLE_JOB_CALLS")
      return MyRandstadBO(ProfileItemList.PROFILE_JOB_CALLS, MainComposeActivity::class.java, bundle)
    }

  private fun ArrayList<MyRandstadBO>?.organizeProfileListItems(
    isWorker: Boolean
  ): ArrayList<MyRandstadBO> {
    // The receiver may be null. In that case no entry is filed, cleanProfileList removes every
    // bucket, and the result is just the card row.
    val organizedProfileItemGroups = initializeProfileItemsInGroups().apply {
      // Every entry is checked against every bucket. An entry is added to each bucket whose
      // resolved name equals its parent's text, so it can appear under more than one header only
      // if two groups resolve to the same string.
      this@organizeProfileListItems?.forEach { myRandstadProfile ->
        this.forEach { profileGroup ->
          val profileItemGroupName = myRandstadProfile.parentResourceId?.let {
            RandstadApplication.getContext().getString(it)
          }
          // Matching compares resolved strings rather than resource ids. Both sides are resolved
          // through the application context on each comparison, so the match depends on the
          // current locale's text.
          if (profileItemGroupName == RandstadApplication.getContext().getString(profileGroup.profileItem.group)) {
            // The cast holds because initializeProfileItemsInGroups always creates each itemList
            // as an ArrayList<MyRandstadBO>. A group built elsewhere with another list type would
            // fail here.
            @Suppress("UNCHECKED_CAST")
            (profileGroup.itemList as ArrayList<MyRandstadBO>).add(myRandstadProfile)
          }
        }
      }
    }.cleanProfileList().sortSections(isWorker)

    return composeProfileItemOrganizedList(organizedProfileItemGroups)
  }

  private fun ArrayList<MyRandstadBO>.addProfileCardItem(): ArrayList<MyRandstadBO> {
    // The card is inserted at index 0 after all headers and items are in place. This makes it the
    // first row whatever groups are present.
    this.add(0, MyRandstadBO(itemType = ProfileListElementType.PROFILE_LIST_CARD))
    return this
  }

  private fun composeProfileItemOrganizedList(
    organizedProfileItemGroups: ArrayList<ProfileItemGroup>
  ): ArrayList<MyRandstadBO> {
    val organizedProfileItems = ArrayList<MyRandstadBO>()

    // Each header carries the group's string resource in stringResourceId. The header's type,
    // PROFILE_LIST_HEADER, marks it apart from the items that follow it.
    organizedProfileItemGroups.forEach { profileItemGroup ->
      organizedProfileItems.add(
        MyRandstadBO(
          stringResourceId = profileItemGroup.profileItem.group,
          classResource = MainMyProfileFragment::class.java,
          itemType = ProfileListElementType.PROFILE_LIST_HEADER
        )
      )
      // Items follow their header in the order they were filed during grouping.
      profileItemGroup.itemList.forEach { profileItem ->
        organizedProfileItems.add(profileItem as MyRandstadBO)
      }
    }

    return organizedProfileItems.addProfileCardItem()
  }

  private fun ArrayList<ProfileItemGroup>.cleanProfileList(): ArrayList<ProfileItemGroup> {
    // Removing empty buckets keeps the flattened list from showing a header with no rows under it.
    this.removeAll { profileItemGroup ->
      profileItemGroup.itemList.isEmpty()
    }
    return this
  }

  private fun initializeProfileItemsInGroups(): ArrayList<ProfileItemGroup> {
    val organizedProfileItemGroups = ArrayList<ProfileItemGroup>()
    // One bucket is made per ProfileListGroups value, in declaration order. Each call builds new,
    // empty lists, so no entries carry over between calls.
    ProfileListGroups.values().forEach { singleProfileGroup ->
      organizedProfileItemGroups.add(
        ProfileItemGroup(
          singleProfileGroup,
          ArrayList<MyRandstadBO>()
        )
      )
    }
    return organizedProfileItemGroups
  }

  /**
   * The wizards below start for a result that comes back to the fragment's onActivityResult under
   * these request codes: 11 import CV, 12 parse CV, 13 profile, 17 job type.
   */
  fun navigateToUploadCvWizard(activity: Activity, fragment: Fragment) {
    // The fragment, not the activity, starts the wizard, so its onActivityResult receives the
    // code. The activity only supplies the context for the Intent.
    fragment.startActivityForResult(Intent(activity, WizardImportCvActivity::class.java), 11)
  }

  fun navigateToParseCvWizard(activity: Activity, fragment: Fragment) {
    // FLAG_ACTIVITY_CLEAR_TOP finishes any activities above an existing instance of the wizard in
    // the task instead of stacking a second copy. The same flag applies to the profile wizard
    // below.
    fragment.startActivityForResult(Intent(activity, WizardCvActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP), 12)
  }

  fun navigateToWizardProfileComplete(activity: Activity, fragment: Fragment) {
    fragment.startActivityForResult(Intent(activity, WizardProfileActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP), 13)
  }

  fun navigateToWizardJobType(activity: Activity, fragment: Fragment) {
    fragment.startActivityForResult(Intent(activity, WizardJobtypeContainerActivity::class.java), 17)
  }

  fun navigateToMyTest(activity: Activity) {
    // The tests screen is started without a request code or flags, so no result comes back.
    activity.startActivity(Intent(activity, ProfileTestsActivity::class.java))
  }

  fun navigateElement(context: Context, className: Class<*>?, bundle: Bundle?) {
    // When bundle is null, the Intent carries no extras.
    val intent = Intent(context, className)
    if (bundle != null) {
      intent.putExtras(bundle)
    }
    // FLAG_ACTIVITY_NEW_TASK lets a non-Activity context start the screen. CLEAR_TOP reuses an
    // existing instance by finishing the activities above it.
    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK)
    context.startActivity(intent)
  }

  /**
   * Opens document signing in the device browser, at the alternative sign URL kept from the app
   * configuration. Does nothing when no URL is stored.
   */
  fun navigateToFirmAccessNavigator(context: Context) {
    // A new RandstadConfigManager is built on each call. An empty stored URL is treated the same
    // as a missing one.
    RandstadConfigManager(context).getMaintenanceSignUrl()?.takeIf { it.isNotEmpty() }?.let {
      context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(it)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }
  }

  fun navigateToNewsletters(context: Context): Int {
    navigateToAppNewsletter(context)
    // The screen is started first, and the method always returns -1.
    return -1
  }

  private fun navigateToAppNewsletter(context: Context) {
    val intent = Intent(context, NewsletterActivity::class.java)
    // Unlike navigateElement, no NEW_TASK flag is set. Callers therefore pass a context that can
    // start an activity on its own, such as an Activity.
    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
    context.startActivity(intent)
  }

  // Workers see their worker info first; candidates see job application info first.
  private fun ArrayList<ProfileItemGroup>.sortSections(isWorker: Boolean): ArrayList<ProfileItemGroup> {
    // With zero or one group there is nothing to reorder, so the list is returned as is.
    if (this.size > 1) {
      // sortBy is stable and keys any other group as 0, which places such groups before the three
      // known ones. For a worker the keys are WORKER_INFO 1, WORKER_TOOLS 2 and
      // JOB_APPLICATION_INFO 3. For a candidate they are JOB_APPLICATION_INFO 1, WORKER_INFO 2 and
      // WORKER_TOOLS 3.
      this.sortBy {
        when (it.profileItem) {
          ProfileListGroups.JOB_APPLICATION_INFO -> {
            if (isWorker) 3 else 1
          }

          ProfileListGroups.WORKER_INFO -> {
            if (isWorker) 1 else 2
          }

          ProfileListGroups.WORKER_TOOLS -> {
            if (isWorker) 2 else 3
          }

          else -> 0
        }
      }
    }
    return this
  }
}
