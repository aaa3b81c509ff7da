/*
 * Shows a sign advice layout and reports the user's choice to the activity that started it. The
 * go-to-sign button finishes with RESULT_OK, and the close icon or back finishes with
 * RESULT_CANCELED, each with an empty Intent.
 */
package renteto.randstad_candidates.features.commons

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import renteto.randstad_candidates.databinding.ActivitySignScreenAdviseBinding
import renteto.randstad_candidates.features.base.BaseActivity

class SignDocumentsActivity : BaseActivity() {

    private lateinit var binding: ActivitySignScreenAdviseBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySignScreenAdviseBinding.inflate(layoutInflater)
        // Pads the root's bottom by the navigation bar height so the buttons are not drawn behind
        // it. Returning insets passes them on unconsumed.
        ViewCompat.setOnApplyWindowInsetsListener(binding.root) { v, insets ->
            val bottom = insets.getInsets(WindowInsetsCompat.Type.navigationBars()).bottom
            v.setPadding(v.paddingLeft, v.paddingTop, v.paddingRight, bottom)
            insets
        }
        setContentView(binding.root)
        binding.closeIcon.setOnClickListener { onCloseFirmClick() }
        binding.goToFirmButton.setOnClickListener { goToFirmClick() }
    }

    /**
     * Back takes the close path, so both ways out give the caller the same result.
     */
    override fun onBackPressed() {
        onCloseFirmClick()
    }

    private fun onCloseFirmClick() {
        setResult(Activity.RESULT_CANCELED, Intent())
        finish()
    }

    private fun goToFirmClick() {
        setResult(Activity.RESULT_OK, Intent())
        finish()
    }

    override fun getContainerId(): Int {
        return 0
    }

}
