package renteto.randstad_candidates.utils.navigation

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Parcelable
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.result.IntentSenderRequest
import androidx.compose.runtime.MutableState
import androidx.navigation.NavHostController
import es.randstad.empleo.R
import renteto.randstad_candidates.RandstadApplication
import renteto.randstad_candidates.features.settings.deleteaccount.activity.SettingsDeleteAccountActivity
import renteto.randstad_candidates.features.video.VideoDataEditActivity
import renteto.randstad_candidates.features.wizards.cv.activity.WizardCvActivity
import renteto.randstad_candidates.features.wizards.importcv.WizardImportCvActivity
import renteto.randstad_candidates.features.wizards.photo.activity.WizardPhotoActivity
import renteto.randstad_candidates.model.DeepLinksDialogType
import renteto.randstad_candidates.model.offers.OfferDetailDto
import renteto.randstad_candidates.ui.components.enums.ImpulseFeatureTypes
import renteto.randstad_candidates.ui.navigation.Screens
import renteto.randstad_candidates.utils.managers.CandidateInfoManager

fun navigateToImportCv(
	context: Context,
	fromOffer: Boolean,
	wizardImportCvLauncher: ManagedActivityResultLauncher<Intent, *>
) {
	// Only offer launches carry an extra named IMPORT_CV_FROM_OFFER, with the same string as key
	// and value. Otherwise both key and value are null.
	val taskKey = if (fromOffer) "IMPORT_CV_FROM_OFFER" else null
	wizardImportCvLauncher.launch(
		Intent(context, WizardImportCvActivity::class.java)
			.apply {
				addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
				putExtra(taskKey, taskKey)
			}
	)
}

fun navigateToCustomScreen(
	classNavigation: Class<*>,
	bundle: Bundle = Bundle()
) {
	// Starts from the application context rather than an Activity, so FLAG_ACTIVITY_NEW_TASK below
	// is required for startActivity to be accepted.
	with(RandstadApplication.getContext()) {
		startActivity(Intent(this, classNavigation).apply {
			putExtras(bundle)
			addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
		})
	}
}

fun startCustomActivity(
	context: Context,
	bundle: Bundle = Bundle(),
	classNavigation: Class<*>
) {
	with(context) {
		// No FLAG_ACTIVITY_NEW_TASK is added, so context should be an Activity.
		startActivity(Intent(this, classNavigation).apply { putExtras(bundle) })
	}
}

/**
 * The launcher is held in a MutableState and may still be null, in which case nothing is launched.
 */
private fun launchWizardCvAct(context: Context, wizardCvLauncher: MutableState<ManagedActivityResultLauncher<IntentSenderRequest, *>?>) {
		Intent(context, WizardCvActivity::class.java).apply {
		addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
	}.let {
		// The activity is wrapped in a PendingIntent so it can be sent as an IntentSenderRequest.
		// Apps targeting Android 12 or later must state mutability, hence FLAG_IMMUTABLE.
		wizardCvLauncher.value?.launch(
			IntentSenderRequest.Builder(
				PendingIntent.getActivity(context, 0, it, PendingIntent.FLAG_IMMUTABLE).intentSender
			).build()
		)
	}
}

private fun launchWizardImportCvAct(context: Context, wizardImportCvLauncher: ManagedActivityResultLauncher<IntentSenderRequest, *>) {
	Intent(context, WizardImportCvActivity::class.java).apply {
		addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
	}.let {
		wizardImportCvLauncher.launch(
			IntentSenderRequest.Builder(
				PendingIntent.getActivity(context, 0, it, PendingIntent.FLAG_IMMUTABLE).intentSender
			).build()
		)
	}
}

fun shareAppIntent(context: Context) {
	context.startActivity(
		Intent.createChooser(
			Intent(Intent.ACTION_SEND).apply {
				// The shared text embeds a Play Store link built from this app's own package name.
				putExtra(
					Intent.EXTRA_TEXT,
					context.getString(R.string.profile_settings_share_text,
						"http://play.google.com/store/apps/details?id=" + RandstadApplication.getContext().packageName)
				)
				type = "text/plain"
			},
			null
		),
		null
	)
}

fun shareOfferIntent(offerDetailDto: OfferDetailDto, context: Context) {
	context.startActivity(
		Intent.createChooser(Intent(Intent.ACTION_SEND).apply {
			putExtra(Intent.EXTRA_TEXT, OfferDetailDto.shareOfferText(offerDetailDto))
			type = "text/plain"
		}, null),
		null
	)
}

	/**
	 * The receiving activity must read the reasons under the same key,
	 * SETTINGS_PARAM_REASONS_EXTRA.
	 */
	fun navigateToDeleteAccount(context: Context, reasons: ArrayList<out Parcelable>, deleteAccountActivityLauncher: ManagedActivityResultLauncher<Intent, *>, ) {
		val intet = Intent(context, SettingsDeleteAccountActivity::class.java).apply {
				putParcelableArrayListExtra("SETTINGS_PARAM_REASONS_EXTRA", reasons)
			}
		deleteAccountActivityLauncher.launch(intet)
	}

	fun navigateToBrowser(url: String, context: Context) {
		// Uri.parse does not validate the url. If no app handles ACTION_VIEW for it, startActivity
		// throws ActivityNotFoundException.
		context.startActivity(Intent(Intent.ACTION_VIEW).setData(Uri.parse(url)))
	}

	fun openUri(uri: Uri, context: Context) {
		val intent = Intent(Intent.ACTION_VIEW)
			.setDataAndType(uri, "video/*")
			.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
			.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)

		val title = context.getString(R.string.document_picker_open_file_text)

		if (Intent.createChooser(intent, title).resolveActivity(context.packageManager) != null) {
			context.startActivity(intent)
		} else {
			// The fallback keeps only the uri, dropping the MIME type and both flags. If nothing
			// resolves it either, the call does nothing.
			val localIntent = Intent(Intent.ACTION_VIEW, uri)
			if (localIntent.resolveActivity(context.packageManager) != null) {
				context.startActivity(localIntent)
			}
		}
	}

	/**
	 * Returns false when the user is not logged in and a dialog is shown instead, and true
	 * otherwise. The other deep-link handlers below follow the same pattern.
	 */
	fun manageOpenCalculator(
		deepLink: String,
		navController: NavHostController,
		candidateInfoManager: CandidateInfoManager,
		showDialog: (DeepLinksDialogType) -> Unit,
		showImpulseFeatureBottomSheet: (ImpulseFeatureTypes) -> Unit,
		onMenuItemClick: (Int) -> Unit,
	): Boolean =
		if (!RandstadApplication.logged) {
			showDialog(DeepLinksDialogType.SalaryCalculatorNotLogged())
			false
		} else {
			if (!candidateInfoManager.candidateWizMinComplete) {
				// The deep link is passed to the welcome screen when the minimum wizard is not
				// complete.
				Screens.WMinWelcome.navigateWithData(
					navController, deepLink
				)
			} else {
				showImpulseFeatureBottomSheet(ImpulseFeatureTypes.IMPULSE_SALARY_CALCULATOR)
				onMenuItemClick(2)
			}
			true
		}

	/**
	 * Returns false when the map is null, has no section, or the section is not one of the four
	 * listed.
	 */
	fun manageAccountPaths(
		map: Map<String, Any?>?,
		navController: NavHostController,
		onMenuItemClick: (Int) -> Unit
	) = when (map?.get("section") as String?) {
		"register" -> manageOpenRegister(navController)
		"email" -> manageOpenChangeEmail(navController)
		"login" -> manageOpenLogin(
			navController,
			onMenuItemClick
		)
		"password" -> manageOpenChangePassword(navController)
		else -> false
	}

	fun manageOpenLogin(
		navController: NavHostController,
		onMenuItemClick: (Int) -> Unit
	) = if (!RandstadApplication.logged) {
		onMenuItemClick(4)
		navController.navigate(Screens.LoginTypePicker.route)
		false
	} else true

	fun manageOpenRegister(
		navController: NavHostController
	) = if (!RandstadApplication.logged) {
		navController.navigate(Screens.RegisterTypePicker.route)
		false
	} else true

	fun manageOpenChangeEmail(
		navController: NavHostController
	) = if (!RandstadApplication.logged) {
		Screens.RecoverEmail.navigate(navController)
		false
	} else true

	/**
	 * Returns true whether or not the user is logged in.
	 */
	fun manageOpenChangePassword(
		navController: NavHostController
	): Boolean =
		if (!RandstadApplication.logged) {
			Screens.RecoverPassword.navigate(navController)
			true
		} else true

	fun manageOpenWizardMin(
		deepLink: String,
		navController: NavHostController,
		candidateInfoManager: CandidateInfoManager,
		onMenuItemClick: (Int) -> Unit,
		showDialog: (DeepLinksDialogType) -> Unit
	): Boolean =
		if (!RandstadApplication.logged) {
			onMenuItemClick(4)
			showDialog(DeepLinksDialogType.WizardMinNotLogged())
			false
		} else {
			// When the minimum wizard is already complete, nothing navigates, but true is still
			// returned.
			if (!candidateInfoManager.candidateWizMinComplete) {
				Screens.WMinWelcome.navigateWithData(
					navController, deepLink
				)
			}
			true
		}

	fun manageOpenPhotoWizard(
		deepLink: String,
		navController: NavHostController,
		candidateInfoManager: CandidateInfoManager,
		showDialog: (DeepLinksDialogType) -> Unit
	): Boolean =
		if (!RandstadApplication.logged) {
			showDialog(DeepLinksDialogType.WizardPhotoNotLogged())
			false
		} else {
			if (!candidateInfoManager.candidateWizMinComplete) {
				Screens.WMinWelcome.navigateWithData(
					navController, deepLink
				)
			} else {
				navigateToCustomScreen(WizardPhotoActivity::class.java)
			}
			true
		}

	fun manageOpenVideoWizard(
		deepLink: String,
		navController: NavHostController,
		candidateInfoManager: CandidateInfoManager,
		showDialog: (DeepLinksDialogType) -> Unit
	): Boolean =
		if (!RandstadApplication.logged) {
			showDialog(DeepLinksDialogType.WizardVideoNotLogged())
			false
		} else {
			if (!candidateInfoManager.candidateWizMinComplete) {
				Screens.WMinWelcome.navigateWithData(
					navController, deepLink
				)
			} else {
				navigateToCustomScreen(VideoDataEditActivity::class.java)
			}
			true
		}

	fun manageOpenVideoScreen(
		deepLink: String,
		navController: NavHostController,
		candidateInfoManager: CandidateInfoManager,
		onMenuItemClick: (Int) -> Unit,
		showDialog: (DeepLinksDialogType) -> Unit
	): Boolean =
		if (!RandstadApplication.logged) {
			showDialog(DeepLinksDialogType.WizardVideoNotLogged())
			false
		} else {
			if (!candidateInfoManager.candidateWizMinComplete) {
				Screens.WMinWelcome.navigateWithData(
					navController, deepLink
				)
			} else {
				onMenuItemClick(4)
				navController.navigate(
					Screens.PresentationVideoMain.route
				)
			}
			true
		}

	fun manageOpenCvBuilder(
		deepLink: String,
		navController: NavHostController,
		candidateInfoManager: CandidateInfoManager,
		showDialog: (DeepLinksDialogType) -> Unit,
		showImpulseFeatureBottomSheet: (ImpulseFeatureTypes) -> Unit,
		onMenuItemClick: (Int) -> Unit
	): Boolean =
		if (!RandstadApplication.logged) {
			showDialog(DeepLinksDialogType.CVConstructorNotLogged())
			false
		} else {
			if (!candidateInfoManager.candidateWizMinComplete) {
				Screens.WMinWelcome.navigateWithData(
					navController, deepLink
				)
			} else {
				showImpulseFeatureBottomSheet(ImpulseFeatureTypes.IMPULSE_CV_BUILDER)
				onMenuItemClick(2)
			}
			true
		}
