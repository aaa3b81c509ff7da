/*
 * Turns a candidate's CV data into one flat list of display rows, where each section is a header
 * followed by its items or by a single empty-state row, and hands that list to a listener. If a
 * prior CvBuilderListBO is passed in, its sections are copied straight across and the result is
 * reported at once. Otherwise the code requests driver license types, handicap ranges and two
 * knowledge groups, and it waits only until both knowledge groups have arrived. It then uses the
 * given candidate, or fetches one, and maps experiences, education, languages, skills and
 * additional info into rows. Every step appends to the same instance list, and the lookup lists
 * stored by the callbacks are read later while rows are built.
 */
package renteto.randstad_candidates.interactor.wizards.cvbuilder;

import android.text.TextUtils;

import es.randstad.empleo.R;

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
import renteto.randstad_candidates.model.cvbuilder.list.CvBuilderEmptyBO;
import renteto.randstad_candidates.model.cvbuilder.list.CvBuilderExperienceBO;
import renteto.randstad_candidates.model.cvbuilder.list.CvBuilderHandicapBO;
import renteto.randstad_candidates.model.cvbuilder.list.CvBuilderHeaderBO;
import renteto.randstad_candidates.model.cvbuilder.list.CvBuilderLanguageBO;
import renteto.randstad_candidates.model.cvbuilder.list.CvBuilderListBO;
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
 * Implements its own service listeners, so every remote request passes this, and the results come
 * back into the callbacks below.
 */
public class WizardCvBuilderListInteractorImpl implements WizardCvBuilderListInteractor,
        MyProfileContract.OnGetCandidateServiceListener,
        CommonsContract.OnCommonsGetKnowledgeFinishedServiceListener,
        CommonsContract.OnCommonsGetDriverLicensesServiceListener,
        CommonsContract.OnCommonsGetHandicapRangesServiceListener {

  private final CandidatesRemoteImpl candidatesRemote;
  private final CommonsRemoteImpl commonsRemote;
  private final MyProfileRemoteImpl myProfileRemote;

  /**
   * Set on each getCvBuilderList call and used as the single sink for both the success and the
   * error result.
   */
  private OnGetCvBuilderList onGetCvBuilderListListener;

  /**
   * Package-private so the members injector can set it; it must be set before any experience,
   * education or language row is built, because those rows call it for dates, levels and titles.
   */
  CandidateStringManager candidateStringManager;

  /**
   * Holds only the requests whose Call is returned and added here: the two knowledge groups and
   * the candidate fetch. The driver license and handicap requests are not tracked.
   */
  private final ArrayList<Call> cvBuilderCalls = new ArrayList<>();
  /**
   * Output rows, built in section order by appending only.
   */
  private final ArrayList<CvBuilderBO> cvbuilderList = new ArrayList<>();

  /**
   * When non-null, getCandidate uses it directly instead of fetching; onGetCandidateServiceSuccess
   * also overwrites it.
   */
  private CandidateRequestDto candidateRequestDto;
  private CvBuilderListBO cvBuilderOriginalList;

  private ArrayList<DriverLicenseDto> driverLicenses;
  private ArrayList<HandicapDto> handicaps;
  /**
   * A non-null value for this field and for knowledgeLanguages is what lets the candidate step
   * start.
   */
  private ArrayList<KnowledgeDto> knowledgeEducations;
  private ArrayList<KnowledgeDto> knowledgeLanguages;

  /**
   * Set as a side effect of checkCandidateEducations, and checkCandidateLanguages and
   * checkCandidateSkills do the same for the next two fields; each loop reads the field that its
   * check just filled.
   */
  private List<CandidateKnowledgeDto> educations;
  private List<CandidateKnowledgeDto> languages;
  private List<CandidateKnowledgeDto> skills;

  @Inject
  public WizardCvBuilderListInteractorImpl(final CandidatesRemoteImpl candidatesRemote,
                                           final CommonsRemoteImpl commonsRemote,
                                           final MyProfileRemoteImpl myProfileRemote) {
    this.candidatesRemote = candidatesRemote;
    this.commonsRemote = commonsRemote;
    this.myProfileRemote = myProfileRemote;
  }

  /**
   * Cancels every tracked call and then empties the list, so a later cancel does not touch the
   * same calls again.
   */
  public void cancelTestRequest() {
    for (Call call : cvBuilderCalls) {
      call.cancel();

    }
    cvBuilderCalls.clear();
  }

  /**
   * Stores the inputs first, because both branches and the later callbacks read them from fields
   * rather than from parameters.
   */
  @Override
  public void getCvBuilderList(final OnGetCvBuilderList onGetCvBuilderListListener,
                               final CandidateRequestDto candidateRequestDto, final CvBuilderListBO cvBuilderOriginalList) {
    this.onGetCvBuilderListListener = onGetCvBuilderListListener;
    this.candidateRequestDto = candidateRequestDto;
    this.cvBuilderOriginalList = cvBuilderOriginalList;
    if (cvBuilderOriginalList != null) {
      processCandidateCvBuilderList(cvBuilderOriginalList);
    } else {
      processCandidateCvBuilder();
    }
  }

  /**
   * Copies six sections in a fixed order, starting with the profile picture. Each section is a
   * header plus its items, or a header plus one empty row when the source is null or empty; for
   * example, two educations give a header, education 1 and education 2. The listener is called
   * synchronously at the end.
   */
  public void processCandidateCvBuilderList(final CvBuilderListBO originalCvBuilder) {

    this.cvbuilderList.add(new CvBuilderHeaderBO(R.string.cv_builder_list_profile_picture));
    if (originalCvBuilder.getProfilePicture() != null) {
      this.cvbuilderList.add(originalCvBuilder.getProfilePicture());
    } else {
      this.cvbuilderList.add(new CvBuilderEmptyBO(R.string.cv_builder_list_no_profile_picture_subtitle));
    }

    this.cvbuilderList.add(new CvBuilderHeaderBO(R.string.cv_builder_list_experiences));
    if (originalCvBuilder.getExperiences() != null && originalCvBuilder.getExperiences().size() > 0) {
      this.cvbuilderList.addAll(originalCvBuilder.getExperiences());
    } else {
      this.cvbuilderList.add(new CvBuilderEmptyBO(R.string.cv_builder_lis_experience_no_experience_subtitle));
    }

    this.cvbuilderList.add(new CvBuilderHeaderBO(R.string.cv_builder_list_education));
    if (originalCvBuilder.getEducations() != null && originalCvBuilder.getEducations().size() > 0) {
      this.cvbuilderList.addAll(originalCvBuilder.getEducations());
    } else {
      this.cvbuilderList.add(new CvBuilderEmptyBO(R.string.cv_builder_lis_education_no_education_subtitle));
    }

    this.cvbuilderList.add(new CvBuilderHeaderBO(R.string.cv_builder_list_languages));
    if (originalCvBuilder.getLanguages() != null && originalCvBuilder.getLanguages().size() > 0) {
      this.cvbuilderList.addAll(originalCvBuilder.getLanguages());
    } else {
      this.cvbuilderList.add(new CvBuilderEmptyBO(R.string.cv_builder_lis_languages_no_language_subtitle));
    }

    this.cvbuilderList.add(new CvBuilderHeaderBO(R.string.cv_builder_list_skills));
    if (originalCvBuilder.getSkills() != null && originalCvBuilder.getSkills().size() > 0) {
      this.cvbuilderList.addAll(originalCvBuilder.getSkills());
    } else {
      this.cvbuilderList.add(new CvBuilderEmptyBO(R.string.cv_builder_lis_skills_no_skills_subtitle));
    }

    this.cvbuilderList.add(new CvBuilderHeaderBO(R.string.cv_builder_list_additional_info));
    if (originalCvBuilder.getAdditionalInfo() != null && originalCvBuilder.getAdditionalInfo().size() > 0) {
      this.cvbuilderList.addAll(originalCvBuilder.getAdditionalInfo());
    } else {
      this.cvbuilderList.add(new CvBuilderEmptyBO(R.string.cv_builder_lis_skills_no_additional_info_subtitle));
    }

    onGetCvBuilderListListener.onGetCvBuilderSuccess(this.cvbuilderList);

  }

  /**
   * Starts four independent requests whose callbacks may arrive in any order.
   */
  public void processCandidateCvBuilder() {
    commonsRemote.getDriverLicenseTypes(this);
    commonsRemote.getHandicapRangeTypes(this);
    // The group type passed here comes back in onCommonsGetKnowledgeGroupServiceSuccess, which is
    // how that method tells the two responses apart.
    cvBuilderCalls.add(commonsRemote.getKnowledgeGroup(this, KnowledgesGroupTypes.STUDY_LEVELS));
    cvBuilderCalls.add(commonsRemote.getKnowledgeGroup(this, KnowledgesGroupTypes.LANGUAGES));
  }

  @Override
  public void onCommonsGetDriverLicensesServiceSuccess(final ArrayList driverLicenseDtos) {
    // The raw ArrayList parameter is assigned without a type check.
    this.driverLicenses = driverLicenseDtos;
  }

  @Override
  public void onCommonsGetHandicapRangesServiceSuccess(final ArrayList<HandicapDto> handicapDtos) {
    this.handicaps = handicapDtos;
  }

  @Override
  public void onCommonsGetKnowledgeGroupServiceError(final String errorMessage, final int errorCode) {
    // Cancels the tracked calls before reporting, so the other knowledge group request is stopped
    // once this one fails.
    cancelTestRequest();
    onGetCvBuilderListListener.onGetCvBuilderError(errorMessage, errorCode);
  }

  @Override
  public void onCommonsGetKnowledgeGroupServiceSuccess(final ArrayList knowledgeDtos, final KnowledgesGroupTypes knowledgesGroupTypes) {
    // Stores each response by its group type; any other type is ignored, but it still reaches the
    // readiness check below.
    switch (knowledgesGroupTypes) {
      case STUDY_LEVELS:
        this.knowledgeEducations = knowledgeDtos;
        break;
      case LANGUAGES:
        this.knowledgeLanguages = knowledgeDtos;
        break;
      default:
        break;
    }
    // Whichever group arrives second triggers the candidate step. For example, if STUDY_LEVELS
    // arrives first, the languages field is still null and nothing happens; when LANGUAGES then
    // arrives, both fields are set and getCandidate runs.
    if (knowledgeEducations != null && knowledgeLanguages != null) {
      getCandidate();
    }
  }

  /**
   * With a candidate already supplied, this path stays synchronous and goes straight to the
   * success handler; otherwise the fetch is tracked so that it can be cancelled.
   */
  public void getCandidate() {
    if (candidateRequestDto != null) {
      onGetCandidateServiceSuccess(candidateRequestDto);
    } else {
      cvBuilderCalls.add(myProfileRemote.getCandidate(this));
    }
  }

  @Override
  public void onGetCandidateServiceError(final String errorMessage, final int errorCode) {
    // Reports the failure without cancelling the tracked calls.
    onGetCvBuilderListListener.onGetCvBuilderError(errorMessage, errorCode);
  }

  @Override
  public void onGetCandidateServiceSuccess(final CandidateRequestDto candidate) {
    // Stored first because every process step reads candidateRequestDto. This path adds no profile
    // picture section, unlike processCandidateCvBuilderList.
    candidateRequestDto = candidate;
    processCandidateExperiences();
    processCandidateEducations();
    processCandidateLanguages();
    processCandidateSkills();
    proccessAdditionalInfo();
    onGetCvBuilderListListener.onGetCvBuilderSuccess(this.cvbuilderList);
  }

  /**
   * Appends the experiences header, then one formatted row per experience, or one empty row when
   * the list is null or empty.
   */
  public void processCandidateExperiences() {
    cvbuilderList.add(new CvBuilderHeaderBO(R.string.cv_builder_list_experiences));
    if (checkCandidateExperiences()) {
      for (final CandidateExperienceDto experience : candidateRequestDto.getExperience()) {
        cvbuilderList.add(processExperience(experience));
      }
    } else {
      cvbuilderList.add(new CvBuilderEmptyBO(R.string.cv_builder_lis_experience_no_experience_subtitle));
    }
  }

  /**
   * Wraps the experience and adds a date string built by candidateStringManager.
   */
  public CvBuilderExperienceBO processExperience(CandidateExperienceDto experience) {
    CvBuilderExperienceBO cvBuilverExperienceBO = new CvBuilderExperienceBO(experience);
    cvBuilverExperienceBO.setDate(candidateStringManager.getCandidateExperienceDateFormatted(experience));
    return cvBuilverExperienceBO;
  }

  public boolean checkCandidateExperiences() {
    return candidateRequestDto.getExperience() != null && candidateRequestDto.getExperience().size() > 0;
  }

  private void processCandidateEducations() {
    cvbuilderList.add(new CvBuilderHeaderBO(R.string.cv_builder_list_education));
    if (checkCandidateEducations()) {
      for (CandidateKnowledgeDto education : educations) {
        cvbuilderList.add(processEducation(education));
      }
    } else {
      cvbuilderList.add(new CvBuilderEmptyBO(R.string.cv_builder_lis_education_no_education_subtitle));
    }
  }

  /**
   * Resolves the education against the STUDY_LEVELS lookup first, since setLevel reads that result
   * back through getEducationKnowledge.
   */
  private CvBuilderEducationBO processEducation(CandidateKnowledgeDto education) {
    CvBuilderEducationBO cvBuilderEducationBO = new CvBuilderEducationBO(education);
    cvBuilderEducationBO.setEducationKnowledge(
            CandidateUtils.processCandidateEducationKnoledge(education, knowledgeEducations)
    );
    cvBuilderEducationBO.setDate(candidateStringManager.getCandidateEducationDateFormatted(education));
    cvBuilderEducationBO.setLevel(candidateStringManager.getCandidateEducationLevelFormatted(
            cvBuilderEducationBO.getEducationKnowledge(),
            cvBuilderEducationBO.getExtract())
    );
    return cvBuilderEducationBO;
  }

  /**
   * Filters education entries out of the candidate's knowledge list; the result is both stored and
   * tested.
   */
  private boolean checkCandidateEducations() {
    educations = CandidateUtils.getCandidateEducationKnowledges(candidateRequestDto.getKnowledges());
    return educations.size() > 0;
  }

  public void processCandidateLanguages() {
    cvbuilderList.add(new CvBuilderHeaderBO(R.string.cv_builder_list_languages));
    if (checkCandidateLanguages()) {
      for (CandidateKnowledgeDto language : languages) {
        cvbuilderList.add(processLanguage(language));
      }
    } else {
      cvbuilderList.add(new CvBuilderEmptyBO(R.string.cv_builder_lis_languages_no_language_subtitle));
    }
  }

  /**
   * Sets the language knowledge from the LANGUAGES lookup before building the title, which reads
   * the name and level back from the BO.
   */
  private CvBuilderLanguageBO processLanguage(CandidateKnowledgeDto knowledgeDto) {
    CvBuilderLanguageBO cvBuilderLanguageBO = new CvBuilderLanguageBO(knowledgeDto);
    cvBuilderLanguageBO.setLanguagenKnowledge(
            CandidateUtils.processCandidateLanguageKnoledge(knowledgeDto, knowledgeLanguages)
    );
    cvBuilderLanguageBO.setTitle(candidateStringManager.getCandidateLanguageFormatted(
            cvBuilderLanguageBO.getName(),
            cvBuilderLanguageBO.getLevel())
    );
    return cvBuilderLanguageBO;
  }

  private boolean checkCandidateLanguages() {
    languages = CandidateUtils.getCandidateLanguageKnowledges(candidateRequestDto.getKnowledges());
    return languages.size() > 0;
  }

  /**
   * Skills are wrapped as they are, with no lookup and no formatting.
   */
  public void processCandidateSkills() {
    cvbuilderList.add(new CvBuilderHeaderBO(R.string.cv_builder_list_skills));
    if (checkCandidateSkills()) {
      for (CandidateKnowledgeDto skill : skills) {
        cvbuilderList.add(
                new CvBuilderSkillsBO(
                        skill
                )
        );
      }
    } else {
      cvbuilderList.add(new CvBuilderEmptyBO(R.string.cv_builder_lis_skills_no_skills_subtitle));
    }
  }

  private boolean checkCandidateSkills() {
    skills = CandidateUtils.getCandidateSkillKnowledges(candidateRequestDto.getKnowledges());
    return skills.size() > 0;
  }

  /**
   * The header is always added. If any of the three checks passes, each process method checks
   * again and adds only its own row; for example, hasVehicle 1, hasDrivingLicense 0 and handicap
   * "0" give the header and a vehicle row only. If none passes, a single empty row is added.
   */
  private void proccessAdditionalInfo() {
    cvbuilderList.add(new CvBuilderHeaderBO(R.string.cv_builder_list_additional_info));
    if (checkVehicle() || checkDrivingLicense() || checkHandicap()) {
      processVehicle();
      processDrivingLicense();
      processHandicap();
    } else {
      cvbuilderList.add(new CvBuilderEmptyBO(R.string.cv_builder_lis_skills_no_additional_info_subtitle));
    }
  }

  private void processVehicle() {
    if (checkVehicle()) {
      final CvBuilderAdditionalInfoBO cvBuilderVehicleBO = new CvBuilderVehicleBO(candidateRequestDto.getHasVehicle());
      cvBuilderVehicleBO.setName(CvBuilderListSubTypes.VEHICLE.getName());
      cvbuilderList.add(cvBuilderVehicleBO);
    }
  }

  /**
   * Only counts above zero pass, so zero and negative values both mean no vehicle.
   */
  private boolean checkVehicle() {
    return candidateRequestDto.getHasVehicle() > 0;
  }

  private void processDrivingLicense() {
    if (checkDrivingLicense()) {
      final CvBuilderAdditionalInfoBO cvBuilderDrivingLicenseBO = new CvBuilderDrivingLicenseBO(
              candidateRequestDto.getHasDrivingLicense(), candidateRequestDto.getDrivingLicenseId());
      // Compares the two values as parsed integers, so "03" matches "3"; both must be numeric, or
      // Integer.parseInt throws NumberFormatException. If no entry matches, the row is still added
      // without a name.
      for (DriverLicenseDto driverLicense : driverLicenses) {
        if (Integer.parseInt(driverLicense.getValue()) == Integer.parseInt(candidateRequestDto.getDrivingLicenseId())) {
          cvBuilderDrivingLicenseBO.setName(CvBuilderListSubTypes.DRIVER_LICENSE.getName()
                  + " " + driverLicense.getName());
          break;
        }
      }
      cvbuilderList.add(cvBuilderDrivingLicenseBO);
    }
  }

  private boolean checkDrivingLicense() {
    return candidateRequestDto.getHasDrivingLicense() > 0;
  }

  private void processHandicap() {
    if (checkHandicap()) {
      final CvBuilderAdditionalInfoBO cvBuilderHandicapBO = new CvBuilderHandicapBO(
              candidateRequestDto.getHandicapDegreeId(),
              candidateRequestDto.getHandicapPercentage());
      // HandicapDto values are compared as int against the parsed degree id; the first match sets
      // the name, and if nothing matches the row is added unnamed.
      for (HandicapDto handicap : handicaps) {
        if (handicap.getValue() == Integer.parseInt(candidateRequestDto.getHandicapDegreeId())) {
          cvBuilderHandicapBO.setName(CvBuilderListSubTypes.HANDICAP.getName()
                  + ": " + handicap.getName());
          break;
        }
      }
      cvbuilderList.add(cvBuilderHandicapBO);
    }
  }

  /**
   * TextUtils.isEmpty covers both null and "". For example, "2" passes, while null, "", "0" and
   * "99" fail.
   */
  private boolean checkHandicap() {
    return !TextUtils.isEmpty(candidateRequestDto.getHandicapDegreeId())
            && !candidateRequestDto.getHandicapDegreeId().equals("0")
            && !candidateRequestDto.getHandicapDegreeId().equals("99");
  }
}
