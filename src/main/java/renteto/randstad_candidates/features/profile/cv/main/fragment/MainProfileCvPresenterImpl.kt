/*
 * Drives the profile CV summary screen. On each resume it shows a skeleton and asks the interactor
 * for the CV resume counts, passing itself as listener. On success it stores the response in
 * cvInfo and writes a colored or HTML subtitle for each of the seven sections. Card taps are
 * routed by comparing the tapped title with localized section titles, and four of those routes
 * need cvInfo to be set first. A failed fetch shows an error dialog whose only button reports
 * BACK, which this class also receives and turns into cvView.onBack.
 */
package renteto.randstad_candidates.features.profile.cv.main.fragment

import android.os.Bundle

import androidx.core.text.HtmlCompat

import es.randstad.empleo.R

import javax.inject.Inject

import renteto.randstad_candidates.interactor.profile.cv.ProfileCvInteractor
import renteto.randstad_candidates.interactor.profile.cv.ProfileCvInteractorImpl
import renteto.randstad_candidates.model.profile.ProfileCvModelResponseDto
import renteto.randstad_candidates.utils.DialogSetup
import renteto.randstad_candidates.utils.UtilsString
import renteto.randstad_candidates.utils.dialog.RandstadAlertDialogInterface
import renteto.randstad_candidates.utils.enumerables.AlertButtonStyleType
import renteto.randstad_candidates.utils.enumerables.DialogActionType
import renteto.randstad_candidates.utils.enumerables.DialogAlertType
import renteto.randstad_candidates.utils.managers.CandidateInfoManager
import renteto.randstad_candidates.utils.managers.StringManager

/**
 * Acts as its own listener for both the CV fetch and the error dialog, so both callbacks reach the
 * same instance that holds cvInfo.
 */
class MainProfileCvPresenterImpl @Inject constructor() : MainProfileCvContract.Presenter, ProfileCvInteractor.OnGetCvResumeInfoListener, RandstadAlertDialogInterface.OnRandstadDialogListener {

  /**
   * The screen this presenter writes to; every method here assumes injection has finished before
   * onStart is called.
   */
  @Inject
  internal lateinit var cvView: MainProfileCvContract.View

  /**
   * Supplies localized strings; card routing and every highlight range depend on its output
   * matching the texts the view shows.
   */
  @Inject
  internal lateinit var stringManager: StringManager

  @Inject
  internal lateinit var profileCvInteractor: ProfileCvInteractorImpl

  /**
   * Read for the video flag on resume and written with the experience and studies flags after each
   * successful fetch.
   */
  @Inject
  internal lateinit var candidateInfoManager: CandidateInfoManager

  /**
   * Assigned only in onGetCvResumeInfoSuccess. Until then, reading it throws
   * UninitializedPropertyAccessException, so the experience, studies, courses and languages
   * branches of onCardClick do nothing, and every check method must run only after assignment.
   */
  lateinit var cvInfo: ProfileCvModelResponseDto

  /**
   * Only binds view actions; loading happens in onResume, so it repeats on every return to the
   * screen.
   */
  override fun onStart() {
    cvView.bindActions()
  }

  /**
   * The video flag comes from CandidateInfoManager before the fetch, while the video subtitle is
   * set later from cvInfo.video.
   */
  override fun onResume() {
    cvView.setCandidateHasVideo(candidateInfoManager.candidateHasVideo)
    getCvData()
  }

  /**
   * Branches are tried in order and only the first matching title acts. For experience, studies,
   * courses and languages, the isInitialized check makes a tap before the first successful fetch
   * fall through and do nothing. CV, video and skills navigate without data. Strings are looked up
   * on each call, so the comparison follows the current locale.
   */
  override fun onCardClick(title: String?) {
    when {
      title == stringManager.getString(R.string.profile_cv_section_title_cv) -> {
        cvView.navigateToCV()
      }
      title == stringManager.getString(R.string.profile_cv_section_title_video) -> {
        cvView.navigateToPresentationVideo()
      }
      title == stringManager.getString(R.string.profile_cv_section_title_experience) && ::cvInfo.isInitialized -> {
        cvView.navigateToExperience(cvInfo.experience)
      }
      title == stringManager.getString(R.string.profile_cv_section_title_studies) && ::cvInfo.isInitialized -> {
        cvView.navigateToStudies(cvInfo.studies)
      }
      title == stringManager.getString(R.string.profile_cv_section_title_courses) && ::cvInfo.isInitialized -> {
        navigateToCourses()
      }
      title == stringManager.getString(R.string.profile_cv_section_title_languages) && ::cvInfo.isInitialized -> {
        navigateToLanguages()
      }
      title == stringManager.getString(R.string.profile_cv_section_title_skills) -> {
        cvView.navigateToSkills()
      }
    }
  }

  /**
   * Passes only the course count, not a list, under a fixed key that the receiving screen must
   * read with the same name.
   */
  private fun navigateToCourses() {
    cvView.navigateToCourses(Bundle().apply {
      putInt("PROFILE_DISPLAY_COURSES_KEY", cvInfo.courses)
    })
  }

  /**
   * Same pattern as navigateToCourses, carrying the language count.
   */
  private fun navigateToLanguages() {
    cvView.navigateToLanguages(Bundle().apply {
      putInt("PROFILE_DISPLAY_LANGUAGES_KEY", cvInfo.languages)
    })
  }

  /**
   * The skeleton stays visible until a callback hides it: directly on success, or through
   * showErrorDialog on error.
   */
  private fun getCvData() {
    cvView.showSkeleton()
    profileCvInteractor.getCvResumeInfo(this)
  }

  /**
   * The dialog has a single accept button tied to DialogActionType.BACK, so pressing it reaches
   * onRandstadActionDialogListener and leaves the screen.
   */
  private fun showErrorDialog() {
    cvView.hideSkeleton()
    val setup = DialogSetup().apply {
      alertType = DialogAlertType.ERROR
      titleResourceId = R.string.randstad_error_dialog_title
      messageResourceId = R.string.randstad_error_dialog_message
      isOnlyAcceptOption = true
      acceptButtonStyle = AlertButtonStyleType.POSITIVE_FILLED
      acceptButtonTextResourceId = R.string.randstad_error_dialog_button_accept
      accept = DialogActionType.BACK
    }
    cvView.showDialog(this, setup)
  }

  /**
   * Any other action type, or null, is ignored.
   */
  override fun onRandstadActionDialogListener(type: DialogActionType?) {
    if (type == DialogActionType.BACK) {
      cvView.onBack()
    }
  }

  /**
   * Every check reads cvInfo, so this must run only after it is assigned, as
   * onGetCvResumeInfoSuccess does.
   */
  private fun fillCvData() {
    checkVideo()
    checkCv()
    checkExperiences()
    checkStudies()
    checkLanguages()
    checkSkills()
    checkCourses()
  }

  /**
   * A zero count greys the whole text, from 0 to its length. Any other value colors from where the
   * find text starts to the end. For example, a 30-character text with the find text at index 12
   * gets 12 to 30. If the find text is absent, indexOf yields -1 and that start is passed on as
   * is.
   */
  private fun checkVideo() {
    if (cvInfo.video == 0) {
      val hasNoVideo = stringManager.getString(R.string.profile_cv_section_subtitle_has_no_video)
      cvView.setVideoText(
        UtilsString.getColoredString(
          hasNoVideo, R.color.randstadDarkBlue50, 0, hasNoVideo.length
        )
      )
    } else {
      val hasVideo = stringManager.getString(R.string.profile_cv_section_subtitle_has_video)
      cvView.setVideoText(
        UtilsString.getColoredString(
          hasVideo, R.color.randstadBlue, hasVideo.indexOf(stringManager.getString(R.string.profile_cv_section_subtitle_video_find)), hasVideo.length
        )
      )
    }
  }

  /**
   * A non-zero count uses the plural text for that count and highlights from the first occurrence
   * of its digits to the end. With count 3 first found at index 5, the range is 5 to the text
   * length.
   */
  private fun checkCv() {
    if (cvInfo.curriculum == 0) {
      val hasNoCv = stringManager.getString(R.string.profile_cv_section_subtitle_cv_zero)
      cvView.setCvText(
        UtilsString.getColoredString(
          hasNoCv, R.color.randstadDarkBlue50, 0, hasNoCv.length
        )
      )
    } else {
      val hasCv = getQuantityString(R.plurals.profile_cv_section_subtitle_cv, cvInfo.curriculum)
      cvView.setCvText(
        UtilsString.getColoredString(
          hasCv, R.color.randstadBlue, hasCv.indexOf(cvInfo.curriculum.toString()), hasCv.length
        )
      )
    }
  }

  /**
   * There are three cases. No entries with doesntHave set shows an HTML text, and no entries
   * otherwise shows a grey text. When there are entries, the highlight starts at the count digits.
   * It ends at the find text's index plus the experience title's length plus one: index 14 and a
   * 10-character title give 25.
   */
  private fun checkExperiences() {
    if (cvInfo.experience.count == 0 && cvInfo.experience.doesntHave) {
      val doesntExperiences = stringManager.getString(R.string.profile_cv_section_subtitle_experiences_doesnt)
      cvView.setExperiencesHtmlText(HtmlCompat.fromHtml(doesntExperiences, HtmlCompat.FROM_HTML_MODE_LEGACY))
    } else if (cvInfo.experience.count == 0) {
      val hasNoExperiences = stringManager.getString(R.string.profile_cv_section_subtitle_experiences_zero)
      cvView.setExperiencesText(
        UtilsString.getColoredString(
          hasNoExperiences, R.color.randstadDarkBlue50, 0, stringManager.getString(R.string.profile_cv_section_subtitle_experiences_zero).length
        )
      )
    } else {
      val hasExperiences = getQuantityString(R.plurals.profile_cv_section_subtitle_experience, cvInfo.experience.count)
      cvView.setExperiencesText(
        UtilsString.getColoredString(
          hasExperiences,
          R.color.randstadBlue,
          hasExperiences.indexOf(cvInfo.experience.count.toString()),
          hasExperiences
              .indexOf(stringManager.getString(R.string.profile_cv_section_subtitle_experience_find)) +
              (stringManager.getString(R.string.profile_cv_section_title_experience).length + 1)
        )
      )
    }
  }

  /**
   * Same three cases as experiences, but the end uses the studies find text's own length: find at
   * index 8 with length 7 gives end 16.
   */
  private fun checkStudies() {
    if (cvInfo.studies.count == 0 && cvInfo.studies.doesntHave) {
      val doesntStudies = stringManager.getString(R.string.profile_cv_section_subtitle_studies_doesnt)
      cvView.setStudiesHtmlText(HtmlCompat.fromHtml(doesntStudies, HtmlCompat.FROM_HTML_MODE_LEGACY))
    } else if (cvInfo.studies.count == 0) {
      val hasNoStudies = stringManager.getString(R.string.profile_cv_section_subtitle_studies_zero)
      cvView.setStudiesText(
        UtilsString.getColoredString(
          hasNoStudies, R.color.randstadDarkBlue50, 0, stringManager.getString(R.string.profile_cv_section_subtitle_studies_zero).length
        )
      )
    } else {
      val hasStudies = getQuantityString(R.plurals.profile_cv_section_subtitle_studies, cvInfo.studies.count)
      cvView.setStudiesText(
        UtilsString.getColoredString(
          hasStudies,
          R.color.randstadBlue,
          hasStudies.indexOf(cvInfo.studies.count.toString()),
          hasStudies.indexOf(stringManager.getString(R.string.profile_cv_section_subtitle_studies_find)) +
              stringManager.getString(R.string.profile_cv_section_subtitle_studies_find).length + 1
        )
      )
    }
  }

  /**
   * Languages have no doesntHave case. Zero greys the whole text; otherwise the range runs from
   * the count digits to one character past the find text.
   */
  private fun checkLanguages() {
    if (cvInfo.languages == 0) {
      val hasNoLanguages = stringManager.getString(R.string.profile_cv_section_subtitle_languages_zero)
      cvView.setLanguagesText(
        UtilsString.getColoredString(
          hasNoLanguages, R.color.randstadDarkBlue50, 0, stringManager.getString(R.string.profile_cv_section_subtitle_languages_zero).length
        )
      )
    } else {
      val hasLanguages = getQuantityString(R.plurals.profile_cv_section_subtitle_languages, cvInfo.languages)
      cvView.setLanguagesText(
        UtilsString.getColoredString(
          hasLanguages,
          R.color.randstadBlue,
          hasLanguages.indexOf(cvInfo.languages.toString()),
          hasLanguages.indexOf(stringManager.getString(R.string.profile_cv_section_subtitle_languages_find)) +
              stringManager.getString(R.string.profile_cv_section_subtitle_languages_find).length + 1
        )
      )
    }
  }

  /**
   * With one skill and a 6-character find text at index 10 the end is 17; with two or more it is
   * 18.
   */
  private fun checkSkills() {
    if (cvInfo.skills == 0) {
      val hasNoSkills = stringManager.getString(R.string.profile_cv_section_subtitle_skills_zero)
      cvView.setSkillsText(
        UtilsString.getColoredString(
          hasNoSkills, R.color.randstadDarkBlue50, 0, stringManager.getString(R.string.profile_cv_section_subtitle_skills_zero).length
        )
      )
    } else {
      val hasSkills = getQuantityString(R.plurals.profile_cv_section_subtitle_skills, cvInfo.skills)
      // For more than one skill the highlighted range reaches one character further
      cvView.setSkillsText(
        UtilsString.getColoredString(
          hasSkills,
          R.color.randstadBlue,
          hasSkills.indexOf(cvInfo.skills.toString()),
          hasSkills
              .indexOf(stringManager.getString(R.string.profile_cv_section_subtitle_skills_find)) +
              if (cvInfo.skills > 1) stringManager.getString(R.string.profile_cv_section_subtitle_skills_find).length + 2
              else stringManager.getString(R.string.profile_cv_section_subtitle_skills_find).length + 1
        )
      )
    }
  }

  /**
   * Follows the languages pattern; cvInfo.courses is the same count navigateToCourses later passes
   * on.
   */
  private fun checkCourses() {
    if (cvInfo.courses == 0) {
      val hasNoCourses = stringManager.getString(R.string.profile_cv_section_subtitle_courses_zero)
      cvView.setCoursesText(
        UtilsString.getColoredString(
          hasNoCourses, R.color.randstadDarkBlue50, 0, stringManager.getString(R.string.profile_cv_section_subtitle_courses_zero).length
        )
      )
    } else {
      val hasCourses = getQuantityString(R.plurals.profile_cv_section_subtitle_courses, cvInfo.courses)
      cvView.setCoursesText(
        UtilsString.getColoredString(
          hasCourses,
          R.color.randstadBlue,
          hasCourses.indexOf(cvInfo.courses.toString()),
          hasCourses.indexOf(stringManager.getString(R.string.profile_cv_section_subtitle_courses_find)) +
              stringManager.getString(R.string.profile_cv_section_subtitle_courses_find).length + 1
        )
      )
    }
  }

  /**
   * A null from StringManager becomes an empty string, so indexOf calls on the result return -1
   * instead of throwing.
   */
  private fun getQuantityString(resId: Int, quantity: Int): String {
    return stringManager.getQuantityString(resId, quantity).orEmpty()
  }

  /**
   * The message and code are not used; every failure shows the same dialog.
   */
  override fun onGetCvResumeInfoError(errorMessage: String, errorCode: Int) {
    showErrorDialog()
  }

  /**
   * The assignment must come before fillCvData and the analytics update, since both read the
   * field. Each resume replaces the previous response.
   */
  override fun onGetCvResumeInfoSuccess(cvInfo: ProfileCvModelResponseDto) {
    cvView.hideSkeleton()
    this.cvInfo = cvInfo
    fillCvData()
    updateCandidateInfoForAnalytics()
  }

  /**
   * A section counts as present when the candidate has entries or has marked doesntHave, so only
   * an unanswered section yields false.
   */
  private fun updateCandidateInfoForAnalytics() {
    candidateInfoManager.setCandidateHasExperience(cvInfo.experience.doesntHave || cvInfo.experience.count > 0, true)
    candidateInfoManager.setCandidateHasStudy(cvInfo.studies.doesntHave || cvInfo.studies.count > 0, true)
  }
}
