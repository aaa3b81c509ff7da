/*
 * Holds a front and a back bitmap plus two string fields per side as plain mutable state, with no
 * logic of its own.
 */
package renteto.randstad_candidates.ui.screens.wizards.photocapture

import android.graphics.Bitmap

import androidx.lifecycle.ViewModel

class WizardPhotoCaptureViewModel : ViewModel() {
    var fileFrontBitmap: Bitmap? = null
    var fileBackBitmap: Bitmap? = null
    var fileFront: String = ""
    var fileFrontName: String = ""
    var fileBack: String = ""
    var fileBackName: String = ""

}
