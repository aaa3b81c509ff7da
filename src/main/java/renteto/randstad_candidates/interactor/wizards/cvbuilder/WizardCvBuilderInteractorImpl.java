/*
 * Loads a candidate and turns its profile into the sections of a CvBuilderListBO for a CV builder
 * wizard. getCandidateInfo starts requests for driver licence types, handicap ranges and the
 * study-level and language knowledge groups. Once both knowledge groups have arrived, in either
 * order, it takes the candidate from the DTO it was given or fetches it from the profile remote.
 * onGetCandidateServiceSuccess then fills the shared list one section at a time, uses the fetched
 * catalogues to resolve display names, and reports to the listener stored by getCandidateInfo. The
 * knowledge-group calls and the candidate call are kept so they can be cancelled together.
 */
package renteto.randstad_candidates.interactor.wizards.cvbuilder;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import retrofit2.Call;

import renteto.randstad_candidates.model.DriverLicenseDto;
import renteto.randstad_candidates.model.HandicapDto;
import renteto.randstad_candidates.model.KnowledgeDto;
import renteto.randstad_candidates.model.candidate.CandidateKnowledgeDto;
import renteto.randstad_candidates.model.candidate.CandidateRequestDto;
import renteto.randstad_candidates.model.candidate.experience.CandidateExperienceDto;
import renteto.randstad_candidates.model.cvbuilder.list.CvBuilderAdditionalInfoBO;
import renteto.randstad_candidates.model.cvbuilder.list.CvBuilderBO;
import renteto.randstad_candidates.model.cvbuilder.list.CvBuilderDrivingLicenseBO;
import renteto.randstad_candidates.model.cvbuilder.list.CvBuilderEducationBO;
import renteto.randstad_candidates.model.cvbuilder.list.CvBuilderExperienceBO;
import renteto.randstad_candidates.model.cvbuilder.list.CvBuilderHandicapBO;
import renteto.randstad_candidates.model.cvbuilder.list.CvBuilderLanguageBO;
import renteto.randstad_candidates.model.cvbuilder.list.CvBuilderListBO;
import renteto.randstad_candidates.model.cvbuilder.list.CvBuilderProfilePictureBO;
import renteto.randstad_candidates.model.cvbuilder.list.CvBuilderSkillsBO;
import renteto.randstad_candidates.model.cvbuilder.list.CvBuilderVehicleBO;
import renteto.randstad_candidates.repository.contract.CommonsContract;
import renteto.randstad_candidates.repository.contract.CommonsContract.OnCommonsGetDriverLicensesServiceListener;
import renteto.randstad_candidates.repository.contract.CommonsContract.OnCommonsGetHandicapRangesServiceListener;
import renteto.randstad_candidates.repository.contract.CommonsContract.OnCommonsGetKnowledgeFinishedServiceListener;
import renteto.randstad_candidates.repository.contract.MyProfileContract;
import renteto.randstad_candidates.repository.contract.MyProfileContract.OnGetCandidateServiceListener;
import renteto.randstad_candidates.repository.remotes.CandidatesRemoteImpl;
import renteto.randstad_candidates.repository.remotes.CommonsRemoteImpl;
import renteto.randstad_candidates.repository.remotes.MyProfileRemoteImpl;
import renteto.randstad_candidates.utils.enumerables.CvBuilderListSubTypes;
import renteto.randstad_candidates.utils.enumerables.KnowledgesGroupTypes;
import renteto.randstad_candidates.utils.filters.CandidateUtils;
import renteto.randstad_candidates.utils.managers.strings.CandidateStringManager;

/**
 * The class acts as its own listener for every remote call it starts, so each result is stored in
 * the fields below instead of being passed along.
 */
public class WizardCvBuilderInteractorImpl implements WizardCvBuilderInteractor,
        MyProfileContract.OnGetCandidateServiceListener, CommonsContract.OnCommonsGetKnowledgeFinishedServiceListener, CommonsContract.OnCommonsGetDriverLicensesServiceListener, CommonsContract.OnCommonsGetHandicapRangesServiceListener {

    /**
     * Only the knowledge-group calls and the candidate call are stored here. The driver licence
     * and handicap requests are started without keeping their Call.
     */
    private final ArrayList<Call> cvBuilderCalls = new ArrayList<>();
    /**
     * Created once per instance and reused on every run. The picture, experience, education,
     * language and skill sections are set only when the candidate has data for them, so a run
     * overwrites only the sections it sets.
     */
    private final CvBuilderListBO cvBuilderList = new CvBuilderListBO();
    private final CandidatesRemoteImpl candidatesRemote;
    private final CommonsRemoteImpl commonsRemote;
    private final MyProfileRemoteImpl myProfileRemote;

    private CandidateRequestDto candidateRequestDto;
    /**
     * Study-level catalogue. It stays null until its knowledge group arrives, and the candidate
     * step starts only when both this field and knowledgeLanguages are non-null.
     */
    private ArrayList<KnowledgeDto> knowledgeEducations;
    private ArrayList<KnowledgeDto> knowledgeLanguages;
    private ArrayList<DriverLicenseDto> driverLicenses;
    private ArrayList<HandicapDto> handicaps;
    /**
     * Set by getCandidateInfo. Every success and error callback reports through it, so it must be
     * assigned before any remote result arrives.
     */
    private OnGetCandidateInfo onGetCandidateListener;

    /**
     * Injected into the field after construction, unlike the remotes passed to the constructor.
     * Experience, education and language formatting read it, so it must be injected before a
     * candidate is processed.
     */
    @Inject
    CandidateStringManager candidateStringManager;

    /**
     * Working lists that each check method fills and that the loop right after it reads.
     */
    private List<CandidateKnowledgeDto> educations;
    private List<CandidateKnowledgeDto> languages;
    private List<CandidateKnowledgeDto> skills;

    @Inject
    public WizardCvBuilderInteractorImpl(CandidatesRemoteImpl candidatesRemote, CommonsRemoteImpl commonsRemote, MyProfileRemoteImpl myProfileRemote) {
        this.candidatesRemote = candidatesRemote;
        this.commonsRemote = commonsRemote;
        this.myProfileRemote = myProfileRemote;
    }

    /**
     * Cancels each tracked Retrofit call, then empties the list so that a later cancel does not
     * act on the same calls again.
     */
    public void cancelCvBuilderRequest() {
        for (Call call : cvBuilderCalls) {
            call.cancel();
        }
        cvBuilderCalls.clear();
    }

    /**
     * Lo primero descargamos los datos comunes; el candidato se obtiene cuando llegan los niveles de estudio y los idiomas.
     */
    @Override
    public void getCandidateInfo(OnGetCandidateInfo onGetCandidateListener, CandidateRequestDto candidateRequestDto) {
        this.onGetCandidateListener = onGetCandidateListener;
        this.candidateRequestDto = candidateRequestDto;

        commonsRemote.getDriverLicenseTypes(this);
        commonsRemote.getHandicapRangeTypes(this);
        cvBuilderCalls.add(commonsRemote.getKnowledgeGroup(this, KnowledgesGroupTypes.STUDY_LEVELS));
        cvBuilderCalls.add(commonsRemote.getKnowledgeGroup(this, KnowledgesGroupTypes.LANGUAGES));
    }

    @Override
    public void onCommonsGetDriverLicensesServiceSuccess(ArrayList driverLicenses) {
        this.driverLicenses = driverLicenses;
    }

    @Override
    public void onCommonsGetHandicapRangesServiceSuccess(ArrayList<HandicapDto> handicaps) {
        this.handicaps = handicaps;
    }

    /**
     * Cancels the tracked requests that are still pending before passing the error on to the
     * listener.
     */
    @Override
    public void onCommonsGetKnowledgeGroupServiceError(String message, int errorCode) {
        cancelCvBuilderRequest();
        onGetCandidateListener.onGetCandidateInfoError(message, errorCode);
    }

    @Override
    public void onCommonsGetKnowledgeGroupServiceSuccess(ArrayList knowledges, KnowledgesGroupTypes type) {
        // Any other group type is ignored, and both catalogues stay unchanged.
        switch (type) {
            case STUDY_LEVELS:
                knowledgeEducations = knowledges;
                break;
            case LANGUAGES:
                knowledgeLanguages = knowledges;
                break;
            default:
                break;
        }

        // The candidate step runs only for whichever success arrives second. For example, if
        // languages come first, knowledgeEducations is still null and nothing happens; the later
        // study-level result finds both fields set and moves on.
        if (this.knowledgeEducations != null && this.knowledgeLanguages != null) {
            getCandidate(candidateRequestDto);
        }
    }

    @Override
    public void getCandidate(CandidateRequestDto candidateRequestDto) {
        // A DTO passed in is used directly, with no network request. A null DTO means the
        // candidate is fetched, and that call is tracked so it can be cancelled.
        if (candidateRequestDto != null) {
            onGetCandidateServiceSuccess(candidateRequestDto);
        } else {
            cvBuilderCalls.add(myProfileRemote.getCandidate(this));
        }
    }

    @Override
    public void onGetCandidateServiceError(String message, int errorCode) {
        onGetCandidateListener.onGetCandidateInfoError(message, errorCode);
    }

    /**
     * getCandidate also calls this method directly, so the DTO passed in replaces the stored one
     * before any section is built.
     */
    @Override
    public void onGetCandidateServiceSuccess(CandidateRequestDto candidateRequestDto) {
        this.candidateRequestDto = candidateRequestDto;

        // Each step reads candidateRequestDto and writes its own section of cvBuilderList. The
        // listener receives the list only after every step has run.
        processCandidateProfilePicture();
        processCandidateExperiences();
        processCandidateEducations();
        processCandidateLanguages();
        processCandidateSkills();

        proccessAdditionalInfo();

        onGetCandidateListener.onGetCandidateInfoSucess(this.candidateRequestDto, cvBuilderList);
    }

    public void processCandidateProfilePicture() {
        // TextUtils.isEmpty treats null and an empty URL the same way, so either one skips the
        // picture section. The section itself is built from the candidate name.
        if (checkCandidateProfilePicture()) {
            cvBuilderList.setProfilePicture(processProfilePicture());
        }
    }

    private CvBuilderBO processProfilePicture() {
        return new CvBuilderProfilePictureBO(candidateRequestDto.getName());
    }

    private boolean checkCandidateProfilePicture() {
        return !TextUtils.isEmpty(candidateRequestDto.getPictureUrl());
    }


    public void processCandidateExperiences() {
        if (checkCandidateExperiences()) {
            ArrayList<CvBuilderBO> experiences = new ArrayList<>();
            // Builds one BO per experience, in the order the DTO lists them.
            for (CandidateExperienceDto experience : candidateRequestDto.getExperience()) {
                experiences.add(processExperience(experience));
            }
            cvBuilderList.setExperiences(experiences);
        }
    }

    /**
     * Copies the DTO into the BO, then adds a display date formatted by candidateStringManager.
     */
    public CvBuilderExperienceBO processExperience(CandidateExperienceDto candidateExperience) {
        CvBuilderExperienceBO experience = new CvBuilderExperienceBO(candidateExperience);
        experience.setDate(candidateStringManager.getCandidateExperienceDateFormatted(candidateExperience));
        return experience;
    }

    public boolean checkCandidateExperiences() {
        // A null list and an empty list both return false, so the loop never runs on a null list.
        return candidateRequestDto.getExperience() != null && candidateRequestDto.getExperience().size() > 0;
    }

    private void processCandidateEducations() {
        if (checkCandidateEducations()) {
            ArrayList<CvBuilderBO> educationsList = new ArrayList<>();
            for (CandidateKnowledgeDto educationKnowledgeDto : educations) {
                educationsList.add(processEducation(educationKnowledgeDto));
            }
            cvBuilderList.setEducations(educationsList);
        }
    }

    private CvBuilderEducationBO processEducation(CandidateKnowledgeDto educationKnowledgeDto) {
        CvBuilderEducationBO educationBO = new CvBuilderEducationBO(educationKnowledgeDto);
        // Resolves the candidate education against the study-level catalogue. setLevel reads this
        // resolved value back, so this line must run before it.
        educationBO.setEducationKnowledge(CandidateUtils.processCandidateEducationKnoledge(educationKnowledgeDto, this.knowledgeEducations));
        educationBO.setDate(candidateStringManager.getCandidateEducationDateFormatted(educationKnowledgeDto));
        educationBO.setLevel(candidateStringManager.getCandidateEducationLevelFormatted(educationBO.getEducationKnowledge(), educationBO.getExtract()));
        return educationBO;
    }

    private boolean checkCandidateEducations() {
        // Side effect: stores the filtered education knowledges in educations, which
        // processCandidateEducations then iterates, so this check must run before that loop.
        educations = CandidateUtils.getCandidateEducationKnowledges(candidateRequestDto.getKnowledges());
        return educations.size() > 0;
    }

    public void processCandidateLanguages() {
        if (checkCandidateLanguages()) {
            ArrayList<CvBuilderBO> languagesList = new ArrayList<>();
            for (CandidateKnowledgeDto languageKnowledgeDto : languages) {
                languagesList.add(processLanguage(languageKnowledgeDto));
            }
            cvBuilderList.setLanguages(languagesList);
        }
    }

    private CvBuilderLanguageBO processLanguage(CandidateKnowledgeDto languageKnowledgeDto) {
        CvBuilderLanguageBO languageBO = new CvBuilderLanguageBO(languageKnowledgeDto);
        // Resolves the language against the language catalogue, then builds the title from the
        // BO's name and level.
        languageBO.setLanguagenKnowledge(CandidateUtils.processCandidateLanguageKnoledge(languageKnowledgeDto, this.knowledgeLanguages));
        languageBO.setTitle(candidateStringManager.getCandidateLanguageFormatted(languageBO.getName(), languageBO.getLevel()));

        return languageBO;
    }

    private boolean checkCandidateLanguages() {
        // Like the education check, this stores its filtered result in languages for the loop that
        // follows.
        languages = CandidateUtils.getCandidateLanguageKnowledges(candidateRequestDto.getKnowledges());
        return languages.size() > 0;
    }

    public void processCandidateSkills() {
        if (checkCandidateSkills()) {
            ArrayList<CvBuilderBO> skillsList = new ArrayList<>();
            for (CandidateKnowledgeDto skillKnowledge : skills) {
                // Skills are wrapped as they are, with no lookup in a catalogue.
                skillsList.add(new CvBuilderSkillsBO(skillKnowledge));
            }
            cvBuilderList.setSkills(skillsList);
        }
    }

    private boolean checkCandidateSkills() {
        // Fills skills for the loop in processCandidateSkills.
        skills = CandidateUtils.getCandidateSkillKnowledges(candidateRequestDto.getKnowledges());
        return skills.size() > 0;
    }

    /**
     * Always sets the additional info list, even when it is empty. Items appear in this order:
     * vehicle, driving licence, handicap.
     */
    private void proccessAdditionalInfo() {
        ArrayList<CvBuilderBO> additionalInfo = new ArrayList<>();

        processVehicle(additionalInfo);
        processDrivingLicense(additionalInfo);
        processHandicap(additionalInfo);

        cvBuilderList.setAdditionalInfo(additionalInfo);
    }

    private void processVehicle(ArrayList<CvBuilderBO> additionalInfo) {
        if (checkVehicle()) {
            CvBuilderAdditionalInfoBO cvBuilderVehicleBO = new CvBuilderVehicleBO(candidateRequestDto.getHasVehicle());
            cvBuilderVehicleBO.setName(CvBuilderListSubTypes.VEHICLE.getName());
            additionalInfo.add(cvBuilderVehicleBO);
        }
    }

    private boolean checkVehicle() {
        // Any positive flag value counts, and zero or a negative value adds no vehicle item.
        return candidateRequestDto.getHasVehicle() > 0;
    }

    private void processDrivingLicense(ArrayList<CvBuilderBO> additionalInfo) {
        if (checkDrivingLicense()) {
            CvBuilderDrivingLicenseBO cvBuilderDrivingLicenseBO = new CvBuilderDrivingLicenseBO(candidateRequestDto.getHasDrivingLicense(), candidateRequestDto.getDrivingLicenseId());
            for (DriverLicenseDto driverLicense : driverLicenses) {
                // Both ids are compared as integers, so "03" matches "3". A value that is not
                // numeric makes Integer.parseInt throw NumberFormatException. For a matching
                // licence named "B", the name becomes the DRIVER_LICENSE name followed by " B"; if
                // nothing matches, no name is set here.
                if (candidateRequestDto.getDrivingLicenseId() != null && Integer.parseInt(driverLicense.getValue()) == Integer.parseInt(candidateRequestDto.getDrivingLicenseId())) {
                    cvBuilderDrivingLicenseBO.setName(CvBuilderListSubTypes.DRIVER_LICENSE.getName() + " " + driverLicense.getName());
                    break;
                }
            }
            additionalInfo.add(cvBuilderDrivingLicenseBO);
        }
    }


    private boolean checkDrivingLicense() {
        return candidateRequestDto.getHasDrivingLicense() > 0;
    }

    private void processHandicap(ArrayList<CvBuilderBO> additionalInfo) {
        if (checkHandicap()) {
            CvBuilderHandicapBO cvBuilderHandicapBO = new CvBuilderHandicapBO(candidateRequestDto.getHandicapDegreeId(), candidateRequestDto.getHandicapPercentage());
            for (HandicapDto handicap : handicaps) {
                // Matches the range whose int value equals the parsed degree id. For example, id
                // "2" matches value 2, and the name becomes the HANDICAP name, then ": ", then
                // that range's name. An id with no match leaves the name unset.
                if (handicap.getValue() == Integer.parseInt(candidateRequestDto.getHandicapDegreeId())) {
                    cvBuilderHandicapBO.setName(CvBuilderListSubTypes.HANDICAP.getName() + ": " + handicap.getName());
                    break;
                }
            }
            additionalInfo.add(cvBuilderHandicapBO);
        }
    }

    private boolean checkHandicap() {
        // A null or empty id, "0" and "99" produce no handicap item. Any other text passes and is
        // then parsed as an integer in processHandicap.
        return !TextUtils.isEmpty(candidateRequestDto.getHandicapDegreeId()) && !candidateRequestDto.getHandicapDegreeId().equals("0") && !candidateRequestDto.getHandicapDegreeId().equals("99");
    }
}
