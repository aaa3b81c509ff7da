/*
 * Hosts the language form fragment below a collapsing toolbar, with a save button, and passes
 * startup and back events to the injected presenter. The attach listener is registered before
 * presenter.onCreate because the presenter loads the fragment during that call, and the fragment
 * must get this activity as its callback when it attaches. The fragment then hands back its own
 * callback through setOnFragmentCallback, and the save button uses it. The presenter reads the
 * save button's enabled state to decide whether leaving needs confirmation.
 */
package renteto.randstad_candidates.features.profile.cv.languages.edit.activity

import android.os.Bundle
import androidx.appcompat.content.res.AppCompatResources
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentOnAttachListener
import es.randstad.empleo.R
import javax.inject.Inject
import renteto.randstad.components.randstadtoolbar.RandstadCollapsedToolbar
import renteto.randstad_candidates.databinding.ActivityProfileLanguagesEditBinding
import renteto.randstad_candidates.features.profile.cv.languages.edit.fragment.ProfileLanguagesFormContract
import renteto.randstad_candidates.features.profile.cv.languages.edit.fragment.ProfileLanguagesFormFragment
import renteto.randstad_candidates.model.candidate.language.CvLanguageResponseDto

class ProfileLanguagesEditActivity : Hilt_ProfileLanguagesEditActivity(), ProfileLanguagesEditContract.OnActivityCallback, ProfileLanguagesEditContract.View {

  @Inject
  internal lateinit var presenter: ProfileLanguagesEditContract.Presenter

  private lateinit var binding: ActivityProfileLanguagesEditBinding

  private val fragmentManager = supportFragmentManager

  private lateinit var onFragmentCallback: ProfileLanguagesFormContract.OnFragmentCallback

  /**
   * Only the form fragment is wired; other fragments that attach to this manager are ignored.
   */
  private var onAttachListener = FragmentOnAttachListener { _, fragment ->
    if (fragment is ProfileLanguagesFormFragment) {
      fragment.setProfileLanguagesActivityCallback(this)
    }
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    binding = ActivityProfileLanguagesEditBinding.inflate(layoutInflater)
    setContentView(binding.root)
    fragmentManager.addFragmentOnAttachListener(onAttachListener)
    presenter.onCreate()
  }

  /**
   * These keys must match the ones the presenter puts into the fragment bundle. If an extra is
   * absent, the presenter keeps its defaults: an empty list and no language to edit.
   */
  override fun getExtras() {
    intent.extras?.getParcelableArrayList<CvLanguageResponseDto>("PROFILE_LANGUAGES_INFORMED_FORM_EXTRA")?.let {
      presenter.setInformedLanguages(it)
    }
    intent.extras?.getParcelable<CvLanguageResponseDto>("PROFILE_LANGUAGE_FORM_EXTRA")?.let {
      presenter.setLanguageToEdit(it)
    }
  }

  override fun bindActions() {
    binding.profileLanguagesSaveButton.setOnClickListener {
      // setOnFragmentCallback must have been called first, or this lateinit field is unset and
      // reading it throws.
      onFragmentCallback.saveLanguage()
    }
  }

  override fun getToolbarLayout(): RandstadCollapsedToolbar = binding.profileLanguagesEditCollapsedToolbarLayout

  override fun getContainerId(): Int = R.id.profile_languages_edit_container_fragment

  override fun navigateBack() {
    finish()
  }

  override fun onBackPressed() {
    // super is not called, so the screen closes only through navigateBack, after the presenter has
    // checked for unsaved changes.
    presenter.onBackPressed()
  }

  override fun loadEditFragment(fragment: Fragment, languagesBundle: Bundle) {
    fragment.arguments = languagesBundle
    // commitAllowingStateLoss is not rejected after state is saved, but the transaction may be
    // lost if the activity is recreated.
    fragmentManager.beginTransaction()
      .replace(getContainerId(), fragment, "PROFILE_FRAGMENT_LANGUAGES_EDIT")
      .commitAllowingStateLoss()
  }

  override fun enableSaveButton(enable: Boolean) {
    binding.profileLanguagesSaveButton.isEnabled = enable
    // The drawable is swapped along with isEnabled so that a disabled button looks faded.
    binding.profileLanguagesSaveButton.background = AppCompatResources.getDrawable(
      this,
      if (enable) R.drawable.button_blue_rounded_corners else R.drawable.button_blue_rounded_corners_opacity
    )
  }

  override fun scrollTo(offset: Int) {
    // Posting waits until pending layout has run, so the offset is applied to content that is
    // already laid out.
    binding.profileLanguagesEditScroll.post {
      binding.profileLanguagesEditScroll.smoothScrollTo(0, offset)
    }
  }

  override fun setOnFragmentCallback(onFragmentCallback: ProfileLanguagesFormContract.OnFragmentCallback) {
    this.onFragmentCallback = onFragmentCallback
  }

  override fun isSaveButtonEnabled(): Boolean = binding.profileLanguagesSaveButton.isEnabled
}
