/*
 * Hosts the absence fragment. The activity inflates its binding, pads the root so content clears
 * the navigation bar, and then puts a fragment built from the intent's ProfileAbsenceModel into
 * its container.
 */
package renteto.randstad_candidates.features.newsletters.profile.absences

import android.os.Bundle

import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat

import es.randstad.empleo.R

import renteto.randstad_candidates.databinding.ActivityNewsletterProfileAbsenceBinding
import renteto.randstad_candidates.features.base.BaseActivity

class NewsletterProfileAbsenceActivity : BaseActivity() {
  lateinit var binding: ActivityNewsletterProfileAbsenceBinding

  override fun getContainerId(): Int = R.id.newsletter_profile_absence_activity_container

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    binding = ActivityNewsletterProfileAbsenceBinding.inflate(layoutInflater)
    // Only the bottom padding is replaced, with the navigation bar height. Returning the insets
    // unconsumed lets child views still receive them.
    ViewCompat.setOnApplyWindowInsetsListener(binding.root) { v, insets ->
      val bottom = insets.getInsets(WindowInsetsCompat.Type.navigationBars()).bottom
      v.setPadding(v.paddingLeft, v.paddingTop, v.paddingRight, bottom)
      insets
    }
    setContentView(binding.root)

    // Without this extra, no fragment is added and the container stays empty.
    intent.getParcelableExtra<ProfileAbsenceModel>("NEWSLETTERS_PROFILE_ABSENCE")?.let { profileAbsence ->
      with(supportFragmentManager.beginTransaction()) {
        replace(containerId, NewsletterProfileAbsenceFragment.newInstance(profileAbsence))
        // commitAllowingStateLoss lets the commit go through even after state has been saved,
        // instead of throwing.
        commitAllowingStateLoss()
      }
    }
  }
}
