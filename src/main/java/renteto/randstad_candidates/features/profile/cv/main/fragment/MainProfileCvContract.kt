/*
 * Declares how the CV section list fragment and its presenter talk to each other. The fragment
 * starts and resumes the presenter and passes card taps to it as a title string. The presenter
 * answers through the View methods: it fills each section card with coloured or HTML text, shows
 * the skeleton, records whether the candidate has a video, or calls one navigate method to open a
 * section screen.
 */
package renteto.randstad_candidates.features.profile.cv.main.fragment

import android.os.Bundle
import android.text.Spannable
import android.text.Spanned

import renteto.randstad_candidates.features.base.BaseView
import renteto.randstad_candidates.model.profile.ProfileCvSectionCountModelDto

interface MainProfileCvContract {
  interface View : BaseView {

    fun bindActions()
    fun onBack()
    fun showSkeleton()
    fun setCandidateHasVideo(candidateHasVideo: Boolean)
    fun setVideoText(coloredString: Spannable)
    fun setCvText(coloredString: Spannable)
    fun setExperiencesText(coloredString: Spannable)
    fun setStudiesText(coloredString: Spannable)
    fun setLanguagesText(coloredString: Spannable)
    fun setSkillsText(coloredString: Spannable)
    fun setCoursesText(coloredString: Spannable)
    fun setStudiesHtmlText(value: Spanned)
    fun setExperiencesHtmlText(value: Spanned)
    fun navigateToSkills()
    fun navigateToCV()
    fun navigateToExperience(profileExperienceForm: ProfileCvSectionCountModelDto)
    fun navigateToStudies(profileExperienceForm: ProfileCvSectionCountModelDto)
    fun navigateToCourses(coursesBundle: Bundle)
    fun navigateToLanguages(languagesBundle: Bundle)
    fun navigateToPresentationVideo()

  }

  interface Presenter {

    fun onStart()
    fun onResume()
    /**
     * Nullable here, although the fragment's card callback always passes a non-null title.
     */
    fun onCardClick(name: String?)
  }
}
