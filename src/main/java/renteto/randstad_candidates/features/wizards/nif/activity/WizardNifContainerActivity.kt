/*
 * Hosts the identity document wizard by swapping fragments in a single container and passing their
 * picture and upload events to the injected presenter, which holds all the wizard's data.
 * Fragments reach the activity through the attach listener, which hands each known wizard fragment
 * the activity as its callback. onCreate registers that listener, sets the layout and then lets
 * the presenter load the welcome fragment; later screens come through navigateTo. The activity
 * keeps no picture state itself, so its validity checks ask the presenter.
 */
package renteto.randstad_candidates.features.wizards.nif.activity

import android.net.Uri
import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentOnAttachListener

import dagger.hilt.android.AndroidEntryPoint

import es.randstad.empleo.R

import javax.inject.Inject

import renteto.randstad_candidates.databinding.ActivityWizardNifContainerBinding
import renteto.randstad_candidates.features.wizards.nif.camera.WizardNifCameraFragment
import renteto.randstad_candidates.features.wizards.nif.done.WizardNifDoneFragment
import renteto.randstad_candidates.features.wizards.nif.welcome.WizardNifWelcomeFragment

@AndroidEntryPoint
class WizardNifContainerActivity : Hilt_WizardNifContainerActivity(), WizardNifContainerContract.View, WizardNifContainerContract.OnActivityCallback {

    @Inject
    internal lateinit var presenter: WizardNifContainerContract.Presenter
    private lateinit var binding: ActivityWizardNifContainerBinding
    private val fragmentManager: FragmentManager = supportFragmentManager

    override fun getContainerId(): Int = R.id.wizard_nif_fragment_container

    /**
     * Runs for each fragment attached through this manager. Only the welcome, camera and done
     * fragments receive the callback; any other fragment is ignored.
     */
    private var onAttachListener = FragmentOnAttachListener { fragmentManager, fragment ->
        when (fragment) {
            is WizardNifWelcomeFragment -> fragment.setActivityCallback(this)
            is WizardNifCameraFragment -> fragment.setActivityCallback(this)
            is WizardNifDoneFragment -> fragment.setActivityCallback(this)
            else -> {}
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        this.binding = ActivityWizardNifContainerBinding.inflate(this.layoutInflater)
        // Registered before presenter.onCreate loads the welcome fragment, so that fragment
        // already gets its callback when it attaches.
        this.fragmentManager.addFragmentOnAttachListener(this.onAttachListener)
        this.setContentView(this.binding.root)
        this.presenter.onCreate()
    }

    override fun navigateTo(fragment: Fragment, tag: String) {
        // replace removes whatever fragment is in the container, so only one wizard step shows at
        // a time. commitAllowingStateLoss lets the transaction commit even after the activity
        // state is saved, at the cost that the change may not be restored.
        fragmentManager.beginTransaction().run {
            this.replace(
                this@WizardNifContainerActivity.getContainerId(),
                fragment,
                tag
            )
            this.commitAllowingStateLoss()
        }
    }

    override fun loadWelcomeFragment() {
        fragmentManager.beginTransaction().run {
            this.replace(
                this@WizardNifContainerActivity.getContainerId(),
                WizardNifWelcomeFragment(),
                "WIZARD_NIF_WELCOME_FRAGMENT"
            )
            this.commitAllowingStateLoss()
        }
    }

    override fun setAnversePictureData(anverseUri: Uri?, anverseDataString: String?) {
        this.presenter.setAnversePictureData(anverseUri, anverseDataString)
    }

    /**
     * A chosen document file goes into the same front-side slot as the anverse picture.
     */
    override fun setNifDocument(fileData: String, fileUri: Uri, fileExtension: String?) =
        this.presenter.setNifDocument(fileData, fileUri, fileExtension)

    override fun setReversePictureData(reverseUri: Uri?, reverseDataString: String?) {
        this.presenter.setReversePictureData(reverseUri, reverseDataString)
    }

    override fun deleteAnversePicture() {
        this.presenter.deleteAnversePicture()
    }

    override fun deleteReversePicture() {
        this.presenter.deleteReversePicture()
    }

    override fun uploadNifDocument() {
        this.presenter.uploadNifDocument()
    }

    override fun finishActivity() {
        this.finish()
    }

    /**
     * True once the presenter holds a front Uri; the picture content itself is not checked.
     */
    override fun isAnversePictureValid(): Boolean = this.presenter.isAnversePictureUploaded()

    override fun isReversePictureValid(): Boolean = this.presenter.isReversePictureUploaded()
}
