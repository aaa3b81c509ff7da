/*
 * Runs a runtime permission request through a launcher supplied by the caller and routes the
 * outcome to one of three callbacks. checkPermissions stores the permission list and callbacks,
 * then launches the request. The launcher's result map must then be passed to requestPermission,
 * which classifies it and calls doAction. On denial or rationale, a warning dialog is shown, and
 * its accept action opens the app's system settings page through onRandstadActionDialogListener.
 * checkPermissions must run before requestPermission, because it sets the lateinit fields that
 * requestPermission reads.
 */
package renteto.randstad_candidates.utils

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings

import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultLauncher

import es.randstad.empleo.R
import javax.inject.Inject

import renteto.randstad_candidates.utils.dialog.RandstadAlertDialogInterface
import renteto.randstad_candidates.utils.dialog.RandstadDialog
import renteto.randstad_candidates.utils.enumerables.AlertButtonStyleType
import renteto.randstad_candidates.utils.enumerables.DialogActionType
import renteto.randstad_candidates.utils.enumerables.DialogAlertType

class PermissionsUtil @Inject constructor(private val context: Context) : RandstadAlertDialogInterface.OnRandstadDialogListener {
  private var permissionLauncher: ActivityResultLauncher<Array<String>>? = null
  private lateinit var checkPermission: List<String>
  private lateinit var success: () -> Unit
  private lateinit var denied: () -> Unit
  private lateinit var rationale: () -> Unit


  /**
   * Any permission not granted, including a key missing from the map, gives RATIONALE if the
   * activity says to show one, otherwise DENIED. After RATIONALE is reached, later entries are
   * skipped, but a DENIED result can still become RATIONALE. For example, CAMERA denied without
   * rationale followed by STORAGE denied with rationale gives RATIONALE. The context must be a
   * ComponentActivity, or the cast throws.
   */
  fun requestPermission(list: Map<String, Boolean>) {
    var permission = PERMISSION.GRANTED
    for (filter in checkPermission) {
      if (list[filter] != true && permission != PERMISSION.RATIONALE) {
        (context as ComponentActivity).shouldShowRequestPermissionRationale(filter).also {
          permission = if (it) PERMISSION.RATIONALE else PERMISSION.DENIED
        }
      }
    }
    doAction(permission)
  }


  private fun doAction(permission: PERMISSION) {
    when (permission) {
      PERMISSION.GRANTED -> success()
      // The settings dialog is shown before the caller's denied or rationale callback runs.
      PERMISSION.DENIED -> {
        onDeniedPermission()
        denied()
      }
      PERMISSION.RATIONALE -> {
        onDeniedPermission()
        rationale()
      }
    }
  }




  fun onDeniedPermission() {
    RandstadDialog(
      context,
      this,
      DialogSetup().apply {
        alertType = DialogAlertType.WARNING
        acceptButtonStyle = AlertButtonStyleType.POSITIVE_FILLED
        cancelButtonStyle = AlertButtonStyleType.NEGATIVE_EMPTY
        acceptButtonTextResourceId = R.string.permissions_go_to_settings_button
        cancelButtonTextResourceId = R.string.permissions_not_now_button
        titleResourceId = R.string.permissions_title
        messageResourceId = R.string.permissions_body
        accept = DialogActionType.GO_TO_SETTINGS
        cancel = DialogActionType.NO_ACTION
        fromMultimedia = true
      }
    ).show()
  }

  private fun goToSettings() {
    val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts(
      "package", context.packageName, null))
    // NEW_TASK lets startActivity work when the injected context is not an activity.
    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    context.startActivity(intent)
  }

  fun checkPermissions(
    permission: Array<String>,
    resultLauncher: ActivityResultLauncher<Array<String>>,
    onGranted: () -> Unit,
    onDenied: () -> Unit,
    onRationale: () -> Unit
  ) {
    permissionLauncher = resultLauncher
    checkPermission = permission.asList()
    success = onGranted
    denied = onDenied
    rationale = onRationale
    permissionLauncher?.launch(permission)
  }

  override fun onRandstadActionDialogListener(type: DialogActionType?) {
    // NO_ACTION, null and any other type do nothing.
    if (type == DialogActionType.GO_TO_SETTINGS) {
      goToSettings()
    }
  }

  enum class PERMISSION { GRANTED, DENIED, RATIONALE }
}
