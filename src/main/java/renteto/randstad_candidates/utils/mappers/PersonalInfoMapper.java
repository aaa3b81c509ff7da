/*
 * Copies a candidate's name, birthday, profile texts, web and social links, and address fields
 * into a new PersonalInfoDto. Each getter feeds one setter, with no conversion or checks between
 * them.
 */
package renteto.randstad_candidates.utils.mappers;

import renteto.randstad_candidates.model.PersonalInfoDto;
import renteto.randstad_candidates.model.candidate.CandidateBaseDto;

public class PersonalInfoMapper {
    
    /**
     * Method to convert {@link CandidateBaseDto} values into {@link PersonalInfoDto} fields
     *
     * @param candidate Source candidate
     * @return Variable with {@link PersonalInfoDto} fields and info from {@link CandidateBaseDto}
     */
    public static PersonalInfoDto fromCandidateBaseDto(CandidateBaseDto candidate) {
        // A fresh object is built on every call, so it is a separate instance from the candidate,
        // which must be non-null. Any PersonalInfoDto field not set below keeps the value its
        // constructor gives.
        PersonalInfoDto personalInfo = new PersonalInfoDto();
        personalInfo.setName(candidate.getName());
        personalInfo.setSurname1(candidate.getSurname1());
        personalInfo.setSurname2(candidate.getSurname2());
        personalInfo.setBirthday(candidate.getBirthday());
        personalInfo.setProfileResume(candidate.getProfileResume());
        personalInfo.setProfileSummary(candidate.getProfileSummary());
        personalInfo.setBlogUrl(candidate.getBlogUrl());
        personalInfo.setWebUrl(candidate.getWebUrl());
        personalInfo.setFacebookUrl(candidate.getFacebookUrl());
        personalInfo.setTwitterUrl(candidate.getTwitterUrl());
        personalInfo.setInstagramUrl(candidate.getInstagramUrl());
        personalInfo.setLinkedinUrl(candidate.getLinkedinUrl());
        // Address identifiers and parts pass through unchanged, so the DTO holds exactly the
        // values the candidate object returned.
        personalInfo.setAddressCountryId(candidate.getAddressCountryId());
        personalInfo.setAddressTypeId(candidate.getAddressTypeId());
        personalInfo.setAddressStreet(candidate.getAddressStreet());
        personalInfo.setAddressAditional(candidate.getAddressAditional());
        personalInfo.setAddressNumber(candidate.getAddressNumber());
        personalInfo.setAddressProvince(candidate.getAddressProvince());
        personalInfo.setAddressCity(candidate.getAddressCity());
        personalInfo.setZipcode(candidate.getZipcode());
        return personalInfo;
    }
    
}
