package renteto.randstad_candidates.utils.navigation

import android.app.PendingIntent
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.Intent.FLAG_ACTIVITY_CLEAR_TOP
import android.content.Intent.FLAG_ACTIVITY_NEW_TASK
import android.net.Uri
import android.os.Bundle
import android.os.Parcelable
import android.provider.Settings
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.result.IntentSenderRequest
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavHostController
import es.randstad.empleo.R
import kotlinx.coroutines.launch
import renteto.randstad_candidates.features.commons.YoutubeVideoActivity
import renteto.randstad_candidates.features.magnet.features.referencecheck.activity.ReferenceCheckActivity
import renteto.randstad_candidates.features.myoffers.detail.activity.OfferDetailComposeActivity
import renteto.randstad_candidates.features.offers.filterTypes.activity.FilterTypesActivity
import renteto.randstad_candidates.features.profile.disability.DisabilityDataEditActivity
import renteto.randstad_candidates.features.profile.mypoints.MyPointsActivity
import renteto.randstad_candidates.features.profile.tests.ProfileTestsActivity
import renteto.randstad_candidates.features.screeningquestions.activity.ScreeningQuestionsMainActivity
import renteto.randstad_candidates.features.video.VideoDataEditActivity
import renteto.randstad_candidates.features.wizards.cv.activity.WizardCvActivity
import renteto.randstad_candidates.features.wizards.min.activity.WizardMinComposeActivity
import renteto.randstad_candidates.features.wizards.photo.activity.WizardPhotoActivity
import renteto.randstad_candidates.features.wizards.profile.activity.WizardProfileActivity
import renteto.randstad_candidates.model.DocDownloadDto
import renteto.randstad_candidates.model.candidate.CandidateBaseDto
import renteto.randstad_candidates.model.candidate.availability.AvailabilityBO
import renteto.randstad_candidates.model.offers.OfferDetailDto
import renteto.randstad_candidates.model.offers.OfferDto
import renteto.randstad_candidates.ui.MainComposeActivity
import renteto.randstad_candidates.ui.components.commons.Extensions.Companion.capitalizeFirstLetter
import renteto.randstad_candidates.ui.components.randstadprofile.model.MyRandstadBO
import renteto.randstad_candidates.ui.navigation.Screens
import renteto.randstad_candidates.ui.screens.navigationbarscreens.profile.home.checkNewsletterAppToken
import renteto.randstad_candidates.ui.screens.navigationbarscreens.profile.home.sendSelectContentAnalytics
import renteto.randstad_candidates.ui.screens.navigationbarscreens.profile.home.ProfileHomeViewModel
import renteto.randstad_candidates.utils.enumerables.WizardPhotoMode
import renteto.randstad_candidates.utils.events.SharedEvent
import renteto.randstad_candidates.utils.events.SharedEventManager
import renteto.randstad_candidates.utils.managers.CandidateInfoManager
import renteto.randstad_candidates.utils.managers.PreferencesManager
import renteto.randstad_candidates.utils.routers.ImpulseRouting

// Goes back to the main screen (navigating to it if it is not in the back stack)
// and forwards the pending deep link, if any.
fun navigateBackFromDeepLink(navController: NavHostController, deepLinkValue: String?) {
    // Runs inside the current back-stack entry's lifecycle scope. If there is no current entry,
    // nothing happens: there is no pop, no navigation and no deep link event.
    navController.currentBackStackEntry?.lifecycleScope?.launch {
        // popBackStack returns false when MainScreen is not in the back stack. Only then is it
        // navigated to, with launchSingleTop so a second copy is not stacked.
        if (!navController.popBackStack(Screens.MainScreen.route, inclusive = false)) {
            navController.navigate(Screens.MainScreen.route) {
                launchSingleTop = true
            }
        }

        // A null or empty value sends no event. The consumed flag is reset before the event is
        // sent, so the event arrives with the link marked as not consumed.
        if (!deepLinkValue.isNullOrEmpty()) {
            MainComposeActivity.webLinkConsumed.value = false
            SharedEventManager.sendEvent(SharedEvent("deepLink", deepLinkValue))
        }
    }
}


fun referenceCheckNavigation(context: Context, myRandstadProfileListElement: MyRandstadBO) {
    // Without a bundleResource, no activity is started.
    myRandstadProfileListElement.bundleResource?.let { bundle ->
        val intent =
            Intent(context, ReferenceCheckActivity::class.java).apply {
                putExtras(bundle)
                // NEW_TASK lets this start from a non-Activity context. CLEAR_TOP reuses an
                // existing instance and finishes the activities above it.
                addFlags(FLAG_ACTIVITY_NEW_TASK or FLAG_ACTIVITY_CLEAR_TOP)
            }
        context.startActivity(intent)
    }
}

fun jobTypeTestNavigation(context: Context) {
    navigateToAdnJobTypeTest(context)
}

fun newsletterTokenCheck(context: Context, vm: ProfileHomeViewModel) {
    checkNewsletterAppToken(context, vm)
}

fun openDownloadedFile(docDownloadDto: DocDownloadDto, context: Context) {
    val intent = Intent(Intent.ACTION_VIEW).apply {
        setDataAndType(docDownloadDto.fileUri, docDownloadDto.mimeType)
        // The viewer that opens fileUri needs read access to it. This grant travels with the
        // intent.
        addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
    }
    val intentChooser = Intent.createChooser(
        intent,
        context.getString(R.string.document_picker_open_file_text)
    )
    // If packageManager is null or nothing resolves the chooser, the file falls back to being
    // opened by its publicUrl.
    if (context.packageManager?.let { intentChooser.resolveActivity(it) } != null) {
        try {
            context.startActivity(intentChooser)
        } catch (e: ActivityNotFoundException) {
            e.printStackTrace()
        }
    } else {
        val urlIntent = Intent(Intent.ACTION_VIEW, Uri.parse(docDownloadDto.publicUrl))
        context.packageManager?.let {
            // If nothing can open the URL either, the call silently does nothing.
            if (urlIntent.resolveActivity(it) != null) {
                context.startActivity(urlIntent)
            }
        }
    }
}

fun navigateToCustomClass(
    myRandstadProfileListElement: MyRandstadBO,
    context: Context
) {
    // Same rule as in referenceCheckNavigation: no bundleResource means no navigation. The target
    // class comes from classResource.
    myRandstadProfileListElement.bundleResource?.let { bundle ->
        val intent =
            Intent(context, myRandstadProfileListElement.classResource).apply {
                putExtras(bundle)
                addFlags(FLAG_ACTIVITY_NEW_TASK or FLAG_ACTIVITY_CLEAR_TOP)
            }
        context.startActivity(intent)
    }
}

fun navigateToAdnJobTypeTest(context: Context) {
    startCustomActivity(context, classNavigation = ProfileTestsActivity::class.java)
}

fun navigateToNewsletter(context: Context) {
    ImpulseRouting.navigateToNewsletters(context)
}

fun navigateToPhoto(
    context: Context,
    candidateInfoManager: CandidateInfoManager,
    wizardMinLauncher: ManagedActivityResultLauncher<IntentSenderRequest, *>,
) {

    // The photo wizard requires the minimum wizard to be complete. Otherwise the user is sent to
    // that wizard first.
    if (candidateInfoManager.candidateWizMinComplete) {
        startCustomActivity(
            context,
            Bundle().apply {
                putSerializable(
                    "WIZARD_PHOTO_MODE_EXTRA",
                    WizardPhotoMode.IN_FLOW
                )
            },
            WizardPhotoActivity::class.java
        )
    } else {
        navigateToMinWizard(context, wizardMinLauncher)
    }
}

fun navigateToPoints(
    context: Context,
    candidateInfoManager: CandidateInfoManager,
    preferencesManager: PreferencesManager,
    vm: ProfileHomeViewModel,
    wizardMinLauncher: ManagedActivityResultLauncher<IntentSenderRequest, *>,
    myPointsLauncher: ManagedActivityResultLauncher<IntentSenderRequest, *>,
) {
    // Same gate as in navigateToPhoto. The analytics event is only sent when the points screen is
    // actually opened.
    if (candidateInfoManager.candidateWizMinComplete) {
        navigateToMyPoints(context, preferencesManager, myPointsLauncher)
        sendSelectContentAnalytics(vm, "ver_puntos")
    } else {
        navigateToMinWizard(context, wizardMinLauncher)
    }
}

fun navigateToMyPoints(
    context: Context,
    preferencesManager: PreferencesManager,
    myPointsLauncher: ManagedActivityResultLauncher<IntentSenderRequest, *>
) {
    // These launchers take an IntentSenderRequest, so the plain intent is wrapped in a
    // PendingIntent to obtain its IntentSender. An explicit mutability flag such as FLAG_IMMUTABLE
    // is mandatory on Android 12 and later.
    val pendingIntent = PendingIntent.getActivity(
        context,
        0,
        Intent(context, MyPointsActivity::class.java).apply {
            putExtras(
                Bundle().apply {
                    putInt("points", preferencesManager.preferencesManagerUserPoints)
                    putString("level", preferencesManager.preferencesManagerUserLevel)
                }
            )
        },
        PendingIntent.FLAG_IMMUTABLE
    )
    myPointsLauncher.launch(
        IntentSenderRequest.Builder(pendingIntent.intentSender).build()
    )
}

fun navigateToMinWizard(context: Context, wizardMinLauncher: ManagedActivityResultLauncher<IntentSenderRequest, *>) {

    // Same PendingIntent wrapping as in navigateToMyPoints, here with no extras.
    val pendingIntent = PendingIntent.getActivity(
        context,
        0,
        Intent(context, WizardMinComposeActivity::class.java),
        PendingIntent.FLAG_IMMUTABLE
    )

    wizardMinLauncher.launch(
        IntentSenderRequest.Builder(pendingIntent.intentSender).build()
    )
}

fun navigateToFilters(context: Context) {
    context.startActivity(Intent(context, FilterTypesActivity::class.java))
}

fun navigateToOfferDetail(context: Context, dto: OfferDto?, position: Int?) {
    context.startActivity(
        Intent(context, OfferDetailComposeActivity::class.java).apply {
            putExtra("OFFER_DTO_EXTRA", dto)
            putExtra("position", position)
        }
    )
}

fun navigateToMail(context: Context) {
    // ACTION_MAIN with CATEGORY_APP_EMAIL opens the mail app itself rather than a compose screen.
    Intent(Intent.ACTION_MAIN).run {
        addCategory(Intent.CATEGORY_APP_EMAIL)
        addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(this)
    }
}

fun navigateToSettings(context: Context) {
    // The package Uri selects this app's own details page in system settings.
    val intent = Intent(
        Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
        Uri.fromParts("package", context.packageName, null)
    )
    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    context.startActivity(intent)
}

/**
 * Navigate to general settings view
 */
fun navigateToGeneralSettings(context: Context) {
    val intent = Intent(Settings.ACTION_SETTINGS)
    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    context.startActivity(intent)
}

fun navigateToMail(context: Context, email: String, offerJobIndexId: Int, offerName: String) {
    val preferencesManager = PreferencesManager(context)
    // The reference appears in both the subject and the body. For example, offerName "Camarero"
    // with offerJobIndexId 123 gives "Camarero-123".
    val referenceMail = "$offerName-$offerJobIndexId"
    val candidateName =
        preferencesManager.preferenceManagerCandidateName + " " + preferencesManager.preferenceFirstCandidateSurname.capitalizeFirstLetter()
    context.startActivity(
        Intent(Intent.ACTION_SENDTO).apply {
            // Subject and body are each passed through Uri.encode so that spaces, "&" and "?" in
            // them cannot break the mailto query.
            data = Uri.parse(
                "mailto:$email" +
                        "?subject=" + Uri.encode(
                    context.getString(
                        R.string.offerDetailEmailSubject,
                        referenceMail
                    )
                ) +
                        "&body=" + Uri.encode(
                    context.getString(
                        R.string.offerDetailEmailBody,
                        referenceMail,
                        candidateName
                    )
                )
            )
        }
    )
}

fun navigateToJobCallMail(context: Context, email: String) {
    context.startActivity(
        Intent(Intent.ACTION_SENDTO).apply {
            // Only the address is set; there is no subject or body.
            data = Uri.parse("mailto:$email")
        }
    )
}

fun navigateToLogin(navController: NavHostController) {
    navController.navigate(Screens.LoginTypePicker.route) {
        // MainScreen is popped too (inclusive), so going back from the login picker does not
        // return to it.
        popUpTo(Screens.MainScreen.route) { inclusive = true }
    }
}

fun navigateToOffers(context: Context) {
    val intent = Intent(context, MainComposeActivity::class.java)
    // CLEAR_TASK together with NEW_TASK discards the existing task, leaving MainComposeActivity as
    // the only activity in it.
    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
    context.startActivity(intent)
}

fun navigateToSQ(
    screeningQuestions: ArrayList<Parcelable>,
    candidateBaseDto: CandidateBaseDto,
    offerId: Long,
    availabilityBO: AvailabilityBO?,
    offerDetailDto: OfferDetailDto,
    context: Context,
    sqLauncher: ManagedActivityResultLauncher<Intent, *>,
) {

    val aux = ArrayList<Parcelable>()
    aux.add(screeningQuestions[0])

    val intent =
        Intent(context, ScreeningQuestionsMainActivity::class.java).apply {
            // The full screeningQuestions list is passed.
            putParcelableArrayListExtra(
                "SCREENING_QUESTIONS_EXTRA",
                screeningQuestions
            )
            putExtra(
                "SCREENING_QUESTIONS_AVAILABILITY_EXTRA",
                availabilityBO
            )
            putExtra(
                "SCREENING_QUESTIONS_CANDIDATE_EXTRA",
                candidateBaseDto
            )
            putExtra(
                "SCREENING_QUESTIONS_OFFER_ID_EXTRA",
                offerId
            )
            putExtra(
                "SCREENING_QUESTIONS_OFFER_DETAIL_EXTRA",
                offerDetailDto
            )
            // Company and job type are also sent as separate extras, alongside the whole
            // offerDetailDto.
            putExtra(
                "SCREENING_QUESTIONS_COMPANY_EXTRA",
                offerDetailDto.company
            )
            putExtra(
                "SCREENING_QUESTIONS_JOBTYPE_EXTRA",
                offerDetailDto.jobtype
            )
        }

    sqLauncher.launch(intent)
}

fun navigateToDisability(context: Context, launcher: ManagedActivityResultLauncher<Intent, *>?) {

    // A null launcher means nothing is launched.
    launcher?.let { launch ->
        Intent(context, DisabilityDataEditActivity::class.java).apply {
            addFlags(FLAG_ACTIVITY_CLEAR_TOP)
            launch.launch(this)
        }
    }
}

fun navigateToWizardImportCv(
    offerDetail: OfferDetailDto,
    context: Context,
    launcher: ManagedActivityResultLauncher<Intent, *>?,
) {
    // A null launcher means nothing is launched. The flag passed on is true only when offerTypeId
    // is 2.
    launcher?.let {
        navigateToImportCv(
            context,
            offerDetail.offerTypeId == 2,
            launcher
        )
    }
}

fun navigateToProfile(context: Context, launcher: ManagedActivityResultLauncher<Intent, *>?) {
    // A null launcher means the profile wizard is not opened.
    launcher?.let {
        navigateToWizardProfile(context, it)
    }
}

fun navigateToVideo(context: Context, launcher: ManagedActivityResultLauncher<Intent, *>?) {
    // A null launcher means nothing is launched.
    launcher?.let { launch ->
        Intent(context, VideoDataEditActivity::class.java).apply {
            addFlags(FLAG_ACTIVITY_CLEAR_TOP)
            launch.launch(this)
        }
    }
}

fun navigateToExampleVideo(context: Context) {
    val videoIntent = Intent(context, YoutubeVideoActivity::class.java).apply {
        addFlags(FLAG_ACTIVITY_CLEAR_TOP)
        putExtra(
            "YOU_TUBE_VIDEO_ID",
            "IukfddR5ZDE"
        )
    }
    context.startActivity(videoIntent)
}

fun navigateToWizardProfile(
    context: Context,
    wizardProfileLauncher: ManagedActivityResultLauncher<Intent, *>
) {
    val intent = Intent(context, WizardProfileActivity::class.java).apply {
        addFlags(FLAG_ACTIVITY_CLEAR_TOP)
        putExtra("source", 10)
    }
    wizardProfileLauncher.launch(intent)
}

fun navigateToWizardCv(
    context: Context,
    wizardImportCvLauncher: ManagedActivityResultLauncher<Intent, *>,
    bundle: Bundle = Bundle()
) {
    val intent = Intent(context, WizardCvActivity::class.java).apply {
        putExtras(bundle)
        addFlags(FLAG_ACTIVITY_CLEAR_TOP)
    }
    wizardImportCvLauncher.launch(intent)
}
