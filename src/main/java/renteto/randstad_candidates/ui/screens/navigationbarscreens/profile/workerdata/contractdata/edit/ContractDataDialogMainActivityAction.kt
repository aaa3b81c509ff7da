/*
 * Callback with no arguments that launches MainComposeActivity from the given context, so that a
 * dialog button can be wired straight to it.
 */
package renteto.randstad_candidates.ui.screens.navigationbarscreens.profile.workerdata.contractdata.edit

import android.content.Context
import android.content.Intent
import renteto.randstad_candidates.ui.MainComposeActivity

internal class ContractDataDialogMainActivityAction(
  private val context: Context
) : () -> Unit {
  override fun invoke() {
    context.startActivity(Intent(context, MainComposeActivity::class.java))
  }
}
