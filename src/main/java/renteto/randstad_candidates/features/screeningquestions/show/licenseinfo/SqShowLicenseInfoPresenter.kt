/*
 * Presenter for the license answer screen. onViewCreated first makes the view push its arguments
 * into candidate and licenseOptionsList, then wires the listeners. It then writes the coloured
 * candidate name followed by the title. Finally it shows whether the candidate's license id
 * matches a known option.
 */
package renteto.randstad_candidates.features.screeningquestions.show.licenseinfo

import android.text.Spannable

import es.randstad.empleo.R

import java.util.ArrayList
import javax.inject.Inject

import renteto.randstad_candidates.model.DriverLicenseDto
import renteto.randstad_candidates.model.candidate.CandidateBaseDto
import renteto.randstad_candidates.utils.UtilsString
import renteto.randstad_candidates.utils.managers.PreferencesManager
import renteto.randstad_candidates.utils.managers.StringManager

class SqShowLicenseInfoPresenter @Inject constructor() : SqShowLicenseInfoContract.Presenter {

    @Inject
    internal lateinit var view: SqShowLicenseInfoContract.View
    lateinit var candidate:CandidateBaseDto
    lateinit var licenseOptionsList:ArrayList<DriverLicenseDto>
    @Inject
    internal lateinit var preferencesManager: PreferencesManager
    @Inject
    internal lateinit var stringManager: StringManager

    /**
     * getExtras must come first, because setUserInfo reads the lateinit fields that it fills.
     */
    override fun onViewCreated() {
        view.getExtras()
        view.initializeListeners()
        setNameAndNumber()
        setUserInfo()
    }

    override fun setLicenseOptions(licenseOptionsList: ArrayList<DriverLicenseDto>){
        this.licenseOptionsList = licenseOptionsList
    }
    override fun setCandidateInfo(candidateInfo:CandidateBaseDto){
        this.candidate = candidateInfo
    }

    private fun setNameAndNumber() {
        view.appendColorTextInParagraph(getColouredString(preferencesManager.preferenceManagerCandidateName))
        view.appendTextInParagraph(stringManager.getString(R.string.sq_license_show_screen_title))
    }

    private fun setUserInfo(){
        // The match is on DriverLicenseDto.value against candidate.drivingLicenseId. Example: with
        // options whose values are "X" and "Y" and an id of "Y", the text is the yes string, a
        // slash, then the "Y" option's name. An id that matches nothing, or an empty list, takes
        // the else branch.
        val licenseType:DriverLicenseDto? = licenseOptionsList.find { it.value == candidate.drivingLicenseId }
        var  licenseInfo: String
        if(licenseType != null){
            licenseInfo = stringManager.getString(R.string.sq_driver_spinner_yes) + "/" + licenseType.name
        }else{
            // No known license type matches: mark the candidate as having no license
            licenseInfo = stringManager.getString(R.string.sq_driver_spinner_no)
            candidate.drivingLicenseId = "00"
            candidate.hasDrivingLicense = 0
        }
        view.setUserLicenseInfo(licenseInfo)


    }

    /**
     * The colour covers the whole name, from index 0 up to its length; an empty name gives a
     * zero-length range.
     */
    private fun getColouredString(candidateName: String): Spannable = UtilsString.getColoredString(candidateName, R.color.randstadNavy, 0, candidateName.length)
}
