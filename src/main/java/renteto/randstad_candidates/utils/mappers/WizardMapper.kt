/*
 * Copies a candidate's name, surnames, birthday, phone, address, document, nationality, work
 * permit and receiveInformation flag from a CandidateBaseDto into a new CandidateWizardDto, one
 * property at a time, keeping no state. Several source names differ from their targets, such as
 * addressProvince to addressProvinceId, docid to documentTypeId and nif to documentNumber.
 */
package renteto.randstad_candidates.utils.mappers

import renteto.randstad_candidates.model.candidate.CandidateBaseDto
import renteto.randstad_candidates.model.candidate.CandidateWizardDto

object WizardMapper {

    /**
     * Wizard fields not assigned below keep the new object's initial values.
     */
    fun wizardFromCandidateBaseDto(candidateBaseDto: CandidateBaseDto): CandidateWizardDto {
        val candidateWizardDto = CandidateWizardDto()
        candidateWizardDto.name = candidateBaseDto.name
        candidateWizardDto.surname1 = candidateBaseDto.surname1
        candidateWizardDto.surname2 = candidateBaseDto.surname2
        candidateWizardDto.birthday = candidateBaseDto.birthday
        candidateWizardDto.mobilePhone = candidateBaseDto.mobilePhone
        candidateWizardDto.mobilePrefix = candidateBaseDto.mobilePrefix
        candidateWizardDto.addressCountryId = candidateBaseDto.addressCountryId
        candidateWizardDto.addressProvinceId = candidateBaseDto.addressProvince
        candidateWizardDto.addressCityId = candidateBaseDto.addressCity
        candidateWizardDto.documentTypeId = candidateBaseDto.docid
        candidateWizardDto.documentNumber = candidateBaseDto.nif
        candidateWizardDto.nationalityId = candidateBaseDto.nationalityid
        candidateWizardDto.workPermitId = candidateBaseDto.workPermit
        candidateWizardDto.isReceiveInformation = candidateBaseDto.receiveInformation

        return candidateWizardDto
    }

}
