/*
 * Hosts the absence-editing screen. It reads the discharged flag and last contract date from the
 * launching intent and passes them to the presenter, then lets the presenter's onStart drive setup
 * through bindActions and initializeUI. initializeUI adds a single NewsletterAbsenceFragment under
 * a fixed tag, with the same two values as its arguments. Back presses go to that fragment through
 * IOnBackPressed, and the close icon goes through the presenter's exit dialog.
 */
package renteto.randstad_candidates.features.newsletters.daydetail.editabsences.activity

import android.os.Bundle
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePadding
import androidx.fragment.app.FragmentManager
import dagger.hilt.android.AndroidEntryPoint
import es.randstad.empleo.R
import javax.inject.Inject
import renteto.randstad_candidates.databinding.ActivityNewsletterEditAbsenceBinding
import renteto.randstad_candidates.features.base.BaseActivity
import renteto.randstad_candidates.features.newsletters.daydetail.editabsences.NewsletterAbsenceFragment
import renteto.randstad_candidates.model.newsletters.NewsletterDayAbsenceDetailDto

@AndroidEntryPoint
class NewsletterEditAbsenceActivity : Hilt_NewsletterEditAbsenceActivity(), NewsletterEditAbsenceContract.View {

  @Inject
  internal lateinit var presenter: NewsletterEditAbsenceContract.Presenter

  private val fragmentManager: FragmentManager = supportFragmentManager

  lateinit var binding: ActivityNewsletterEditAbsenceBinding

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    binding = ActivityNewsletterEditAbsenceBinding.inflate(layoutInflater)
    // Pads the root's bottom by the navigation-bar inset and returns the insets unconsumed, so
    // child views still receive them.
    ViewCompat.setOnApplyWindowInsetsListener(binding.root) { v, insets ->
      val systemInsets = insets.getInsets(WindowInsetsCompat.Type.navigationBars())
      v.updatePadding(bottom = systemInsets.bottom)
      insets
    }
    setContentView(binding.root)
    // Must run before presenter.onStart, because onStart reads the stored values when it calls
    // initializeUI.
    getExtras()
    presenter.onStart()
  }

  override fun bindActions() {
    binding.editAbsenceToolbarCloseIcon.setOnClickListener {
      presenter.showExitConfirmDialog()
    }
  }

  override fun initializeUI(isDischarged: Boolean, newsletterDayAbsenceDetailDto: NewsletterDayAbsenceDetailDto?, lastContractDate: String) {
    // If a fragment already exists under this tag, for example after recreation, nothing is added,
    // so a repeated onStart does not stack duplicates.
    if (fragmentManager.findFragmentByTag("NEWSLETTER_ABSENCE_FRAGMENT") != null) return
    val bundle = Bundle()
    val newsletterAbsenceFragment = NewsletterAbsenceFragment()

    bundle.putBoolean("NEWSLETTER_DAY_ABSENCE_DISCHARGED", isDischarged)
    bundle.putString("NEWSLETTERS_WORKER_CONTRACT_INFO", lastContractDate)

    newsletterAbsenceFragment.arguments = bundle
    val fragmentTransaction = fragmentManager.beginTransaction()
    fragmentTransaction.replace(getContainerId(), newsletterAbsenceFragment, "NEWSLETTER_ABSENCE_FRAGMENT")
    // Commits even if the activity state was already saved; the transaction may then be lost on
    // restore.
    fragmentTransaction.commitAllowingStateLoss()
  }

  override fun close() {
    finish()
  }

  /**
   * Does not call the default back handling. The tagged fragment must implement IOnBackPressed for
   * the cast to succeed.
   */
  override fun onBackPressed() {
    (supportFragmentManager.findFragmentByTag("NEWSLETTER_ABSENCE_FRAGMENT") as IOnBackPressed).onBackPressed()
  }
  override fun getContainerId(): Int = R.id.edit_absence_fragment_container

  private fun getExtras() {
    val isDischarged = intent.getBooleanExtra("NEWSLETTER_DAY_ABSENCE_DISCHARGED", false)
    presenter.setModifyDate(isDischarged)
    // If this extra is missing, the presenter keeps its empty-string default.
    val lastContractDate = intent.getStringExtra("NEWSLETTERS_WORKER_CONTRACT_INFO")
    if (lastContractDate != null) {
      presenter.setLastContractDate(lastContractDate)
    }
  }

  interface IOnBackPressed {
    fun onBackPressed()
  }

}
