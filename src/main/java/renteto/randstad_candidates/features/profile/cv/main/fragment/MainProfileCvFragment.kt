/*
 * Shows the candidate's CV sections as seven cards: curriculum, video, experience, skills,
 * studies, courses and languages. It forwards every card tap to the presenter. The presenter is
 * started in onStart and resumed in onResume, so it runs again whenever the fragment returns to
 * the foreground. In reply it sets card texts, stores the video flag and picks a navigate method,
 * and each of those opens a section's display activity with its extras. The video flag is held
 * between setCandidateHasVideo and navigateToPresentationVideo.
 */
package renteto.randstad_candidates.features.profile.cv.main.fragment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Spannable
import android.text.Spanned
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts

import dagger.hilt.android.AndroidEntryPoint

import es.randstad.empleo.R

import javax.inject.Inject

import renteto.randstad.components.randstadprofile.model.RandstadCvSectionsCard
import renteto.randstad.components.randstadtoolbar.randstadsecondarytoolbar.RandstadSecondaryToolbar
import renteto.randstad_candidates.databinding.FragmentMainProfileCvBinding
import renteto.randstad_candidates.features.myrandstad.cvlist.mainactivity.CvListActivity
import renteto.randstad_candidates.features.profile.cv.courses.display.activity.ProfileCvCoursesDisplayActivity
import renteto.randstad_candidates.features.profile.cv.experience.display.activity.ProfileCvExperienceDisplayActivity
import renteto.randstad_candidates.features.profile.cv.languages.display.activity.ProfileLanguagesDisplayActivity
import renteto.randstad_candidates.features.profile.cv.skills.display.activity.ProfileSkillsDisplayActivity
import renteto.randstad_candidates.features.profile.cv.studies.display.activity.ProfileCvStudiesDisplayActivity
import renteto.randstad_candidates.features.profile.cv.video.activity.ProfileVideoMainActivity
import renteto.randstad_candidates.features.settings.main.activity.ProfileSettingsContainerActivity
import renteto.randstad_candidates.model.profile.ProfileCvSectionCountModelDto

@AndroidEntryPoint
class MainProfileCvFragment : Hilt_MainProfileCvFragment(), MainProfileCvContract.View, RandstadCvSectionsCard.OnRandstadCvCardListener, RandstadSecondaryToolbar.OnRandstadSecondaryToolbarListener {

  @Inject
  lateinit var profileCvPresenter: MainProfileCvContract.Presenter

  /**
   * Starts as false and is changed only by setCandidateHasVideo, so the video screen receives
   * false if it opens before the presenter has reported.
   */
  private var hasVideo: Boolean? = false

  private var profileEditActivityLauncher: ActivityResultLauncher<Intent> =
    registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
      if (result.resultCode == Activity.RESULT_OK) {
        launchSettings()
        requireActivity().onBackPressed()
      }
    }

  private lateinit var binding: FragmentMainProfileCvBinding

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
    binding = FragmentMainProfileCvBinding.inflate(layoutInflater)
    return binding.root
  }

  override fun onStart() {
    super.onStart()
    // onStart runs every time the fragment becomes visible, so the presenter's start logic repeats
    // after each return from a section screen.
    profileCvPresenter.onStart()
  }

  override fun setCandidateHasVideo(hasVideo: Boolean) {
    this.hasVideo = hasVideo
  }

  override fun onResume() {
    super.onResume()
    // Follows onStart in the lifecycle, so on each return the presenter gets onStart first and
    // then onResume.
    profileCvPresenter.onResume()
  }

  override fun bindActions() {
    // All seven cards share this fragment as their listener, and the presenter tells them apart
    // only by the title passed to onCardClick.
    binding.profileCvCurriculumSection.setCallback(this)
    binding.profileCvVideoSection.setCallback(this)
    binding.profileCvExperienceSection.setCallback(this)
    binding.profileCvSkillsSection.setCallback(this)
    binding.profileCvStudiesSection.setCallback(this)
    binding.profileCvCoursesSection.setCallback(this)
    binding.profileCvLanguagesSection.setCallback(this)
  }

  override fun onBack() {
    activity?.onBackPressed()
  }

  private fun launchSettings() {
    val intent = Intent(context, ProfileSettingsContainerActivity::class.java)
    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
    startActivity(intent)
  }

  override fun onBackClick() {
    onBack()
  }

  override fun showSkeleton() {
    // The skeleton layout is added over the personal data container while content is pending.
    addViewToSkeletonArray(binding.profilePersonalDataContainer, R.layout.skeleton_display_form_list)
  }

  override fun setVideoText(coloredString: Spannable) {
    binding.profileCvVideoSection.setColouredValue(coloredString)
  }

  override fun setCvText(coloredString: Spannable) {
    binding.profileCvCurriculumSection.setColouredValue(coloredString)
  }

  override fun setExperiencesText(coloredString: Spannable) {
    binding.profileCvExperienceSection.setColouredValue(coloredString)
  }

  override fun setStudiesText(coloredString: Spannable) {
    binding.profileCvStudiesSection.setColouredValue(coloredString)
  }

  override fun setLanguagesText(coloredString: Spannable) {
    binding.profileCvLanguagesSection.setColouredValue(coloredString)
  }

  override fun setSkillsText(coloredString: Spannable) {
    binding.profileCvSkillsSection.setColouredValue(coloredString)
  }

  override fun setCoursesText(coloredString: Spannable) {
    binding.profileCvCoursesSection.setColouredValue(coloredString)
  }

  /**
   * Studies and experience can take HTML-built Spanned text as well as the plain Spannable setters
   * above.
   */
  override fun setStudiesHtmlText(fromHtml: Spanned) {
    binding.profileCvStudiesSection.setColouredHtmlValue(fromHtml)
  }

  override fun setExperiencesHtmlText(fromHtml: Spanned) {
    binding.profileCvExperienceSection.setColouredHtmlValue(fromHtml)
  }

  override fun onCardClick(title: String) {
    // The presenter chooses the navigation from this title string alone.
    profileCvPresenter.onCardClick(title)
  }

  override fun navigateToSkills() {
    val intent = Intent(activity, ProfileSkillsDisplayActivity::class.java)
    startActivity(intent)
  }

  override fun navigateToCV() {
    val intent = Intent(activity, CvListActivity::class.java)
    startActivity(intent)
  }

  override fun navigateToStudies(studies: ProfileCvSectionCountModelDto) {
    val intent = Intent(context, ProfileCvStudiesDisplayActivity::class.java)
    val bundle = Bundle()
    // Uses the same fragment key value as navigateToExperience; only the parcelable key tells the
    // two apart.
    bundle.putString("PROFILE_FRAGMENT_KEY", "PROFILE_EXPERIENCE_FORM")
    bundle.putParcelable("PROFILE_DISPLAY_STUDY_KEY", studies)
    intent.putExtras(bundle)
    // With CLEAR_TOP, if a studies display activity is already in the stack, the activities above
    // it are cleared before the intent is delivered.
    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
    startActivity(intent)
  }

  override fun navigateToCourses(bundle: Bundle) {
    val intent = Intent(activity, ProfileCvCoursesDisplayActivity::class.java)
    // The presenter builds the courses bundle, and it is passed on as extras unchanged; languages
    // works the same way.
    intent.putExtras(bundle)
    startActivity(intent)
  }

  override fun navigateToLanguages(bundle: Bundle) {
    val intent = Intent(activity, ProfileLanguagesDisplayActivity::class.java)
    intent.putExtras(bundle)
    startActivity(intent)
  }

  override fun navigateToPresentationVideo() {
    val bundle = Bundle()
    // hasVideo is never set to null, so the flag is always put; the let only satisfies the
    // nullable type.
    hasVideo?.let {
      bundle.putBoolean("MY_RANDSTAD_BUNDLE_HAS_VIDEO", it)
    }
    val intent = Intent(activity, ProfileVideoMainActivity::class.java)
    intent.putExtras(bundle)
    startActivity(intent)
  }

  override fun navigateToExperience(experience: ProfileCvSectionCountModelDto) {
    val intent = Intent(context, ProfileCvExperienceDisplayActivity::class.java)
    val bundle = Bundle()
    bundle.putString("PROFILE_FRAGMENT_KEY", "PROFILE_EXPERIENCE_FORM")
    // Experience goes under its own parcelable key, while the flags and fragment key match
    // navigateToStudies.
    bundle.putParcelable("PROFILE_DISPLAY_EXPERIENCE_KEY", experience)
    intent.putExtras(bundle)
    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
    startActivity(intent)
  }

}
