/*
 * Holds a candidate's full profile as Gson maps it from one JSON object. Each field carries a
 * @SerializedName key, so the JSON names, not the Java names, decide what gets filled. Two nested
 * static classes describe the repeating parts, one per knowledge entry and one per work-experience
 * entry, and Gson builds lists of them from the "knowledges" and "experience" arrays. The
 * remaining members are plain getter and setter pairs with no checks or conversion, so values come
 * out exactly as the server sent them. The class also declares the Android Parcelable interface.
 */
package renteto.randstad_candidates.model.candidate;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * Fields with primitive types start at false, 0 or 0.0 and keep that value when their key is
 * missing from the JSON, so a false or zero here cannot be told apart from an absent key. The
 * String and list fields stay null in that case instead.
 */
public class CandidateProfileDto implements Parcelable {

        /**
         * The JSON key is "isLocked" in camel case while the field name is all lowercase. Only the
         * annotation links them, so renaming the field is harmless, but the annotation string must
         * keep matching the server key exactly.
         */
        @SerializedName("isLocked")
        private boolean islocked;
        /**
         * These status and state ids are kept as text. Nothing here parses them as numbers, so any
         * check against a known id has to be a string comparison.
         */
        @SerializedName("worker_status_id")
        private String workerStatusId;
        @SerializedName("worker_state_id")
        private String workerStateId;
        /**
         * workerLockStateId and the islocked flag are filled from separate keys, and nothing in
         * this class keeps them in agreement; a caller may see a lock state id alongside islocked
         * false.
         */
        @SerializedName("worker_lock_state_id")
        private String workerLockStateId;
        @SerializedName("has_sign")
        private boolean hasSign;

        @SerializedName("can_view_docs")
        private boolean canViewDocs;

        @SerializedName("certificate_status_id")
        private String certificateStatusId;

        @SerializedName("unit_id")
        private String unitId;

        @SerializedName("branch_id")
        private String branchId;

        /**
         * Typed as int, unlike most ids in this class, which are String. A fractional JSON value
         * such as 2.5 cannot be read into an int and makes deserialization fail.
         */
        @SerializedName("activation_origin_id")
        private int activationOriginId;

        /**
         * Dates here and elsewhere in this class stay as the raw JSON strings. Nothing parses
         * them, so any ordering or arithmetic must first parse them in whatever format the server
         * sends.
         */
        @SerializedName("activation_date")
        private String activationDate;

        @SerializedName("activation_device_id")
        private int activationDeviceId;

        @SerializedName("description_device")
        private String descriptionDevice;

        /**
         * Boolean consent flags such as this one, generalConditions and dataCession read false
         * both when the server sends false and when the key is missing.
         */
        @SerializedName("receive_information")
        private boolean receiveInformation;

        @SerializedName("last_access_date")
        private String lastAccessDate;

        @SerializedName("accept_legal_terms_date")
        private String acceptLegalTermsDate;

        /**
         * Read as a double even though it names an account id. An integer JSON value such as 12345
         * arrives as 12345.0, and integers above 2^53 cannot all be held exactly in a double.
         */
        @SerializedName("webAccountId")
        private double webaccountid;

        /**
         * name, surname1, surname2 and allName are filled independently. The class never builds
         * allName from the other three or checks them against each other, so allName is only what
         * the server sent.
         */
        @SerializedName("name")
        private String name;
        @SerializedName("surname1")
        private String surname1;
        @SerializedName("surname2")
        private String surname2;
        @SerializedName("all_name")
        private String allName;
        @SerializedName("general_conditions")
        private boolean generalConditions;
        /**
         * Kept as String, unlike the boolean flags around it, so its value is whatever text the
         * server sends and no true/false reading is applied here.
         */
        @SerializedName("cession_public_employment")
        private String cessionPublicEmployment;
        @SerializedName("company_outplacement")
        private String companyOutplacement;
        @SerializedName("has_documents_pending")
        private boolean hasDocumentsPending;
        @SerializedName("has_active_contract")
        private boolean hasActiveContract;
        @SerializedName("can_subscribe")
        private boolean canSubscribe;
        /**
         * This key and the next several use camelCase, unlike the snake_case keys around them.
         * Gson matches each field by its own annotation, so both styles sit in one object without
         * trouble, but each string must match the server's spelling exactly.
         */
        @SerializedName("candidateId")
        private String candidateid;
        @SerializedName("birthDay")
        private String birthday;
        @SerializedName("nationalityId")
        private String nationalityid;
        @SerializedName("birthCountryId")
        private String birthcountryid;
        @SerializedName("birthPlace")
        private String birthplace;
        @SerializedName("civilStateId")
        private String civilstateid;
        @SerializedName("familySituationId")
        private String familysituationid;
        @SerializedName("sexId")
        private String sexid;
        @SerializedName("docId")
        private String docid;
        @SerializedName("nif")
        private String nif;
        @SerializedName("driving_license_id")
        private String drivingLicenseId;
        @SerializedName("address_country_id")
        private String addressCountryId;
        @SerializedName("address_type_id")
        private String addressTypeId;
        @SerializedName("address_street")
        private String addressStreet;
        @SerializedName("address_number")
        private String addressNumber;
        @SerializedName("address_province")
        private String addressProvince;
        @SerializedName("address_city")
        private String addressCity;
        /**
         * Kept as a String, so a value such as "08001" keeps its leading zero, which an int field
         * would drop.
         */
        @SerializedName("zipcode")
        private String zipcode;
        /**
         * The phone number and its prefix are stored apart and never joined here; a caller that
         * needs the full number must combine them itself.
         */
        @SerializedName("mobile_phone")
        private String mobilePhone;
        @SerializedName("mobile_prefix")
        private String mobilePrefix;
        @SerializedName("handicap_degree_id")
        private String handicapDegreeId;
        /**
         * A JSON integer such as 33 is read as 33.0. A missing key leaves 0.0, the same as a real
         * zero.
         */
        @SerializedName("handicap_percentage")
        private double handicapPercentage;


        @SerializedName("work_permit")
        private String workPermit;
        /**
         * Held as a double rather than a boolean. A flag sent as 0 or 1 reads as 0.0 or 1.0, and a
         * JSON true or false cannot be read as a number and fails deserialization.
         */
        @SerializedName("has_driving_license")
        private double hasDrivingLicense;

        @SerializedName("picture_url")
        private String pictureUrl;

        /**
         * Same numeric form as hasDrivingLicense: 0 or 1 from the server becomes 0.0 or 1.0, and a
         * missing key also gives 0.0.
         */
        @SerializedName("has_vehicle")
        private double hasVehicle;
        /**
         * The profile's own job type uses the key "jobType", while the nested Experience entries
         * use "job_type"; each annotation must match the object it is read from.
         */
        @SerializedName("jobType")
        private String jobtype;
        @SerializedName("minimal_salary_id")
        private int minimalSalaryId;
        @SerializedName("blog_url")
        private String blogUrl;
        @SerializedName("web_url")
        private String webUrl;
        @SerializedName("other_url")
        private String otherUrl;
        @SerializedName("facebook_url")
        private String facebookUrl;
        /**
         * The URL fields hold plain strings. Nothing checks their form, so a blank or relative
         * value passes through unchanged.
         */
        @SerializedName("curriculum_vitae_url")
        private String curriculumVitaeUrl;
        @SerializedName("linkedin_url")
        private String linkedinUrl;
        @SerializedName("twitter_url")
        private String twitterUrl;
        @SerializedName("instagram_url")
        private String instagramUrl;
        @SerializedName("national_insurance_number")
        private String nationalInsuranceNumber;
        @SerializedName("fiscal_docnumber_url")
        private String fiscalDocnumberUrl;
        /**
         * A missing key leaves 0, which looks the same as a candidate with no experience years.
         */
        @SerializedName("num_experience_years")
        private int numExperienceYears;
        @SerializedName("profile_resume")
        private String profileResume;
        @SerializedName("email")
        private String email;


        @SerializedName("data_cession")
        private boolean dataCession;

        /**
         * image and pictureUrl are separate fields from separate keys, and imagedate is a third.
         * Nothing here ties them together, so updating one leaves the others as they were.
         */
        @SerializedName("image")
        private String image;
        /**
         * Gson fills this with one Knowledges object per element of the "knowledges" JSON array,
         * in array order. A missing key or a JSON null leaves the field null, not an empty list.
         */
        @SerializedName("knowledges")
        private ArrayList<Knowledges> knowledges;
        @SerializedName("experience")
        private ArrayList<Experience> experience;
        @SerializedName("imageDate")
        private String imagedate;
        @SerializedName("cvDate")
        private String cvdate;
        @SerializedName("nifDate")
        private String nifdate;
        /**
         * This key starts with a capital letter, unlike the other date keys; Gson matches it
         * case-sensitively, so "updateProfileDate" would not fill this field.
         */
        @SerializedName("UpdateProfileDate")
        private String updateprofiledate;
        /**
         * The bank account is held both as iban and as separate bankid, sucursalid, accountnumber
         * and controldigit parts. The class does not keep them consistent, so setting one leaves
         * the others unchanged.
         */
        @SerializedName("iban")
        private String iban;
        @SerializedName("bankId")
        private String bankid;
        @SerializedName("sucursalId")
        private String sucursalid;
        @SerializedName("accountNumber")
        private String accountnumber;
        @SerializedName("controlDigit")
        private String controldigit;

    public String getWorkerStatusId() {
        return workerStatusId;
    }

    public void setWorkerStatusId(String workerStatusId) {
        this.workerStatusId = workerStatusId;
    }

    public String getAcceptLegalTermsDate() {
        return acceptLegalTermsDate;
    }

    public void setAcceptLegalTermsDate(String acceptLegalTermsDate) {
        this.acceptLegalTermsDate = acceptLegalTermsDate;
    }

    public String getLastAccessDate() {
        return lastAccessDate;
    }

    public void setLastAccessDate(String lastAccessDate) {
        this.lastAccessDate = lastAccessDate;
    }

    public String getDescriptionDevice() {
        return descriptionDevice;
    }

    public void setDescriptionDevice(String descriptionDevice) {
        this.descriptionDevice = descriptionDevice;
    }

    public int getActivationDeviceId() {
        return activationDeviceId;
    }

    public void setActivationDeviceId(int activationDeviceId) {
        this.activationDeviceId = activationDeviceId;
    }

    public String getActivationDate() {
        return activationDate;
    }

    public void setActivationDate(String activationDate) {
        this.activationDate = activationDate;
    }

    public int getActivationOriginId() {
        return activationOriginId;
    }

    public void setActivationOriginId(int activationOriginId) {
        this.activationOriginId = activationOriginId;
    }

    public double getWebaccountid() {
        return webaccountid;
    }

    public void setWebaccountid(double webaccountid) {
        this.webaccountid = webaccountid;
    }

    public String getBranchId() {
        return branchId;
    }

    public void setBranchId(String branchId) {
        this.branchId = branchId;
    }

    public String getUnitId() {
        return unitId;
    }

    public void setUnitId(String unitId) {
        this.unitId = unitId;
    }

    public String getCertificateStatusId() {
        return certificateStatusId;
    }

    public void setCertificateStatusId(String certificateStatusId) {
        this.certificateStatusId = certificateStatusId;
    }

    public boolean getHasSign() {
        return hasSign;
    }

    public void setHasSign(boolean hasSign) {
        this.hasSign = hasSign;
    }

    public boolean getCanViewDocs() {
        return canViewDocs;
    }

    public void setCanViewDocs(boolean canViewDocs) {
        this.canViewDocs = canViewDocs;
    }

    public String getWorkerLockStateId() {
        return workerLockStateId;
    }

    public void setWorkerLockStateId(String workerLockStateId) {
        this.workerLockStateId = workerLockStateId;
    }

    public boolean getIslocked() {
        return islocked;
    }

    public void setIslocked(boolean islocked) {
        this.islocked = islocked;
    }

    public String getWorkerStateId() {
        return workerStateId;
    }

    public void setWorkerStateId(String workerStateId) {
        this.workerStateId = workerStateId;
    }

    public boolean getHasDocumentsPending() {
        return hasDocumentsPending;
    }

    public void setHasDocumentsPending(boolean hasDocumentsPending) {
        this.hasDocumentsPending = hasDocumentsPending;
    }

    public boolean getHasActiveContract() {
        return hasActiveContract;
    }

    public void setHasActiveContract(boolean hasActiveContract) {
        this.hasActiveContract = hasActiveContract;
    }

    public boolean getCanSubscribe() {
        return canSubscribe;
    }

    public void setCanSubscribe(boolean canSubscribe) {
        this.canSubscribe = canSubscribe;
    }

    public String getCandidateid() {
        return candidateid;
    }

    public void setCandidateid(String candidateid) {
        this.candidateid = candidateid;
    }

    public String getBirthday() {
        return birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public String getNationalityid() {
        return nationalityid;
    }

    public void setNationalityid(String nationalityid) {
        this.nationalityid = nationalityid;
    }

    public String getBirthcountryid() {
        return birthcountryid;
    }

    public void setBirthcountryid(String birthcountryid) {
        this.birthcountryid = birthcountryid;
    }

    public String getBirthplace() {
        return birthplace;
    }

    public void setBirthplace(String birthplace) {
        this.birthplace = birthplace;
    }

    public String getCivilstateid() {
        return civilstateid;
    }

    public void setCivilstateid(String civilstateid) {
        this.civilstateid = civilstateid;
    }

    public String getFamilysituationid() {
        return familysituationid;
    }

    public void setFamilysituationid(String familysituationid) {
        this.familysituationid = familysituationid;
    }

    public String getSexid() {
        return sexid;
    }

    public void setSexid(String sexid) {
        this.sexid = sexid;
    }

    public String getDocid() {
        return docid;
    }

    public void setDocid(String docid) {
        this.docid = docid;
    }

    public String getNif() {
        return nif;
    }

    public void setNif(String nif) {
        this.nif = nif;
    }

    public String getAddressCountryId() {
        return addressCountryId;
    }

    public void setAddressCountryId(String addressCountryId) {
        this.addressCountryId = addressCountryId;
    }

    public String getAddressTypeId() {
        return addressTypeId;
    }

    public void setAddressTypeId(String addressTypeId) {
        this.addressTypeId = addressTypeId;
    }

    public String getAddressStreet() {
        return addressStreet;
    }

    public void setAddressStreet(String addressStreet) {
        this.addressStreet = addressStreet;
    }

    public String getAddressNumber() {
        return addressNumber;
    }

    public void setAddressNumber(String addressNumber) {
        this.addressNumber = addressNumber;
    }

    public String getAddressProvince() {
        return addressProvince;
    }

    public void setAddressProvince(String addressProvince) {
        this.addressProvince = addressProvince;
    }

    public String getAddressCity() {
        return addressCity;
    }

    public void setAddressCity(String addressCity) {
        this.addressCity = addressCity;
    }

    public String getZipcode() {
        return zipcode;
    }

    public void setZipcode(String zipcode) {
        this.zipcode = zipcode;
    }

    public String getMobilePhone() {
        return mobilePhone;
    }

    public void setMobilePhone(String mobilePhone) {
        this.mobilePhone = mobilePhone;
    }

    public String getMobilePrefix() {
        return mobilePrefix;
    }

    public void setMobilePrefix(String mobilePrefix) {
        this.mobilePrefix = mobilePrefix;
    }

    public String getHandicapDegreeId() {
        return handicapDegreeId;
    }

    public void setHandicapDegreeId(String handicapDegreeId) {
        this.handicapDegreeId = handicapDegreeId;
    }

    public double getHandicapPercentage() {
        return handicapPercentage;
    }

    public void setHandicapPercentage(double handicapPercentage) {
        this.handicapPercentage = handicapPercentage;
    }

    public String getWorkPermit() {
        return workPermit;
    }

    public void setWorkPermit(String workPermit) {
        this.workPermit = workPermit;
    }

    public double getHasDrivingLicense() {
        return hasDrivingLicense;
    }

    public void setHasDrivingLicense(double hasDrivingLicense) {
        this.hasDrivingLicense = hasDrivingLicense;
    }

    public String getDrivingLicenseId() {
        return drivingLicenseId;
    }

    public void setDrivingLicenseId(String drivingLicenseId) {
        this.drivingLicenseId = drivingLicenseId;
    }



    public String getPictureUrl() {
        return pictureUrl;
    }

    public void setPictureUrl(String pictureUrl) {
        this.pictureUrl = pictureUrl;
    }

    public double getHasVehicle() {
        return hasVehicle;
    }

    public void setHasVehicle(double hasVehicle) {
        this.hasVehicle = hasVehicle;
    }

    public String getJobtype() {
        return jobtype;
    }

    public void setJobtype(String jobtype) {
        this.jobtype = jobtype;
    }

    public int getMinimalSalaryId() {
        return minimalSalaryId;
    }

    public void setMinimalSalaryId(int minimalSalaryId) {
        this.minimalSalaryId = minimalSalaryId;
    }

    public String getBlogUrl() {
        return blogUrl;
    }

    public void setBlogUrl(String blogUrl) {
        this.blogUrl = blogUrl;
    }

    public String getWebUrl() {
        return webUrl;
    }

    public void setWebUrl(String webUrl) {
        this.webUrl = webUrl;
    }

    public String getOtherUrl() {
        return otherUrl;
    }

    public void setOtherUrl(String otherUrl) {
        this.otherUrl = otherUrl;
    }

    public String getFacebookUrl() {
        return facebookUrl;
    }

    public void setFacebookUrl(String facebookUrl) {
        this.facebookUrl = facebookUrl;
    }

    public String getCurriculumVitaeUrl() {
        return curriculumVitaeUrl;
    }

    public void setCurriculumVitaeUrl(String curriculumVitaeUrl) {
        this.curriculumVitaeUrl = curriculumVitaeUrl;
    }

    public String getLinkedinUrl() {
        return linkedinUrl;
    }

    public void setLinkedinUrl(String linkedinUrl) {
        this.linkedinUrl = linkedinUrl;
    }

    public String getTwitterUrl() {
        return twitterUrl;
    }

    public void setTwitterUrl(String twitterUrl) {
        this.twitterUrl = twitterUrl;
    }

    public String getInstagramUrl() {
        return instagramUrl;
    }

    public void setInstagramUrl(String instagramUrl) {
        this.instagramUrl = instagramUrl;
    }

    public String getNationalInsuranceNumber() {
        return nationalInsuranceNumber;
    }

    public void setNationalInsuranceNumber(String nationalInsuranceNumber) {
        this.nationalInsuranceNumber = nationalInsuranceNumber;
    }

    public String getFiscalDocnumberUrl() {
        return fiscalDocnumberUrl;
    }

    public void setFiscalDocnumberUrl(String fiscalDocnumberUrl) {
        this.fiscalDocnumberUrl = fiscalDocnumberUrl;
    }

    public int getNumExperienceYears() {
        return numExperienceYears;
    }

    public void setNumExperienceYears(int numExperienceYears) {
        this.numExperienceYears = numExperienceYears;
    }

    public String getProfileResume() {
        return profileResume;
    }

    public void setProfileResume(String profileResume) {
        this.profileResume = profileResume;
    }

    public String getCessionPublicEmployment() {
        return cessionPublicEmployment;
    }

    public void setCessionPublicEmployment(String cessionPublicEmployment) {
        this.cessionPublicEmployment = cessionPublicEmployment;
    }

    public String getCompanyOutplacement() {
        return companyOutplacement;
    }

    public void setCompanyOutplacement(String companyOutplacement) {
        this.companyOutplacement = companyOutplacement;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getAllName() {
        return allName;
    }

    public void setAllName(String allName) {
        this.allName = allName;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getSurname1() {
        return surname1;
    }

    public void setSurname1(String surname1) {
        this.surname1 = surname1;
    }

    public String getSurname2() {
        return surname2;
    }

    public void setSurname2(String surname2) {
        this.surname2 = surname2;
    }

    public boolean getGeneralConditions() {
        return generalConditions;
    }

    public void setGeneralConditions(boolean generalConditions) {
        this.generalConditions = generalConditions;
    }

    public boolean getDataCession() {
        return dataCession;
    }

    public void setDataCession(boolean dataCession) {
        this.dataCession = dataCession;
    }

    public boolean getReceiveInformation() {
        return receiveInformation;
    }

    public void setReceiveInformation(boolean receiveInformation) {
        this.receiveInformation = receiveInformation;
    }


    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    /**
     * Returns the stored list itself, not a copy, so adding or removing entries through it changes
     * this profile. It may be null when the JSON lacked the key.
     */
    public ArrayList<Knowledges> getKnowledges() {
        return knowledges;
    }

    /**
     * Keeps a reference to the caller's list, so later changes the caller makes to that list show
     * up in this profile.
     */
    public void setKnowledges(ArrayList<Knowledges> knowledges) {
        this.knowledges = knowledges;
    }

    /**
     * Returns the stored list itself, so changes made through it affect this profile. It is null
     * when the JSON had no "experience" key.
     */
    public ArrayList<Experience> getExperience() {
        return experience;
    }

    /**
     * Stores the caller's list by reference, as setKnowledges does.
     */
    public void setExperience(ArrayList<Experience> experience) {
        this.experience = experience;
    }

    public String getImagedate() {
        return imagedate;
    }

    public void setImagedate(String imagedate) {
        this.imagedate = imagedate;
    }

    public String getCvdate() {
        return cvdate;
    }

    public void setCvdate(String cvdate) {
        this.cvdate = cvdate;
    }

    public String getNifdate() {
        return nifdate;
    }

    public void setNifdate(String nifdate) {
        this.nifdate = nifdate;
    }

    public String getUpdateprofiledate() {
        return updateprofiledate;
    }

    public void setUpdateprofiledate(String updateprofiledate) {
        this.updateprofiledate = updateprofiledate;
    }

    public String getIban() {
        return iban;
    }

    public void setIban(String iban) {
        this.iban = iban;
    }

    public String getBankid() {
        return bankid;
    }

    public void setBankid(String bankid) {
        this.bankid = bankid;
    }

    public String getSucursalid() {
        return sucursalid;
    }

    public void setSucursalid(String sucursalid) {
        this.sucursalid = sucursalid;
    }

    public String getAccountnumber() {
        return accountnumber;
    }

    public void setAccountnumber(String accountnumber) {
        this.accountnumber = accountnumber;
    }

    public String getControldigit() {
        return controldigit;
    }

    public void setControldigit(String controldigit) {
        this.controldigit = controldigit;
    }

    /**
     * Returning 0 tells Android that the parcelled content holds no special objects such as file
     * descriptors.
     */
    @Override
    public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) { }

        /**
         * Describes one element of the "knowledges" array. It is static, so Gson can build it
         * without an enclosing profile, and its public no-argument constructor gives Gson a way to
         * create each instance before filling fields.
         */
        public static class Knowledges {

        @SerializedName("knowledgeGroupId")
        private String knowledgegroupid;
        @SerializedName("knowledgeId")
        private String knowledgeid;
        @SerializedName("knowledgeSpecialityId")
        private String knowledgespecialityid;
        /**
         * This class mixes camelCase keys for the three ids with snake_case keys for the rest;
         * each field follows its own annotation.
         */
        @SerializedName("center_name")
        private String centerName;
        @SerializedName("comments")
        private String comments;
        /**
         * Held as text, so any level or score the server sends here is not parsed or range-checked
         * in this class.
         */
        @SerializedName("value")
        private String value;
        @SerializedName("begin_date")
        private String beginDate;
        @SerializedName("end_date")
        private String endDate;
        /**
         * A missing key reads as false, the same as an explicit false, and endDate may be null
         * either way.
         */
        @SerializedName("in_progress")
        private boolean inProgress;

        public Knowledges() { }

        public String getKnowledgegroupid() {
            return knowledgegroupid;
        }

        public void setKnowledgegroupid(String knowledgegroupid) {
            this.knowledgegroupid = knowledgegroupid;
        }

        public String getKnowledgeid() {
            return knowledgeid;
        }

        public void setKnowledgeid(String knowledgeid) {
            this.knowledgeid = knowledgeid;
        }

        public String getKnowledgespecialityid() {
            return knowledgespecialityid;
        }

        public void setKnowledgespecialityid(String knowledgespecialityid) {
            this.knowledgespecialityid = knowledgespecialityid;
        }

        public String getCenterName() {
            return centerName;
        }

        public void setCenterName(String centerName) {
            this.centerName = centerName;
        }

        public String getComments() {
            return comments;
        }

        public void setComments(String comments) {
            this.comments = comments;
        }

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }

        public String getBeginDate() {
            return beginDate;
        }

        public void setBeginDate(String beginDate) {
            this.beginDate = beginDate;
        }

        public String getEndDate() {
            return endDate;
        }

        public void setEndDate(String endDate) {
            this.endDate = endDate;
        }

        public boolean getInProgress() {
            return inProgress;
        }

        public void setInProgress(boolean inProgress) {
            this.inProgress = inProgress;
        }
    }

        /**
         * Describes one element of the "experience" array. Its date keys use camelCase
         * ("beginDate", "endDate") while Knowledges uses snake_case ("begin_date", "end_date") for
         * the same kind of data, so annotations cannot be copied between the two classes.
         */
        public static class Experience {

        @SerializedName("beginDate")
        private String begindate;
        @SerializedName("endDate")
        private String enddate;
        @SerializedName("company")
        private String company;
        /**
         * The key is "commets", spelled exactly as the server must send it. An annotation with any
         * other spelling would leave this field null.
         */
        @SerializedName("commets")
        private String commets;
        /**
         * Read as a double like the other numeric flags in this file: 1 from the server becomes
         * 1.0, and a missing key gives 0.0.
         */
        @SerializedName("actualJob")
        private double actualjob;
        /**
         * sectorId and functionalArea are ints, so a missing key gives 0 and a fractional JSON
         * value makes deserialization fail.
         */
        @SerializedName("sector_id")
        private int sectorId;
        @SerializedName("functional_area")
        private int functionalArea;
        @SerializedName("job_type")
        private String jobType;

        /**
         * Gson uses this constructor, so fields missing from an entry keep their Java defaults of
         * null, 0 or 0.0.
         */
        public Experience() { }

        public String getJobType() {
            return jobType;
        }

        public void setJobType(String jobType) {
            this.jobType = jobType;
        }

        public int getFunctionalArea() {
            return functionalArea;
        }

        public void setFunctionalArea(int functionalArea) {
            this.functionalArea = functionalArea;
        }

        public String getCompany() {
            return company;
        }

        public void setCompany(String company) {
            this.company = company;
        }

        public String getCommets() {
            return commets;
        }

        public void setCommets(String commets) {
            this.commets = commets;
        }

        public int getSectorId() {
            return sectorId;
        }

        public void setSectorId(int sectorId) {
            this.sectorId = sectorId;
        }

        public String getBegindate() {
            return begindate;
        }

        public void setBegindate(String begindate) {
            this.begindate = begindate;
        }

        public String getEnddate() {
            return enddate;
        }

        public void setEnddate(String enddate) {
            this.enddate = enddate;
        }

        public double getActualjob() {
            return actualjob;
        }

        public void setActualjob(double actualjob) {
            this.actualjob = actualjob;
        }
    }
}
