/*
 * Turns the candidate's checklist of CV sections into a CvBuilderDto and sends it through the
 * profile remote, either to fetch a preview for a template or to post the finished CV. Each
 * request method stores its listener in a field, builds the DTO with processCvBuilderList, starts
 * the remote call with this object as the callback and keeps the returned Call. The callback
 * methods then forward the result or the error to the stored listener.
 */
package renteto.randstad_candidates.interactor.wizards.cvbuilder;

import es.randstad.empleo.R;

import java.util.ArrayList;
import javax.inject.Inject;

import retrofit2.Call;

import renteto.randstad_candidates.model.candidate.CandidateKnowledgeDto;
import renteto.randstad_candidates.model.candidate.experience.CandidateExperienceDto;
import renteto.randstad_candidates.model.cvbuilder.CvBuilderDto;
import renteto.randstad_candidates.model.cvbuilder.CvBuilderPreviewResponseDto;
import renteto.randstad_candidates.model.cvbuilder.list.CvBuilderAdditionalInfoBO;
import renteto.randstad_candidates.model.cvbuilder.list.CvBuilderBO;
import renteto.randstad_candidates.model.cvbuilder.list.CvBuilderDrivingLicenseBO;
import renteto.randstad_candidates.model.cvbuilder.list.CvBuilderEducationBO;
import renteto.randstad_candidates.model.cvbuilder.list.CvBuilderExperienceBO;
import renteto.randstad_candidates.model.cvbuilder.list.CvBuilderHandicapBO;
import renteto.randstad_candidates.model.cvbuilder.list.CvBuilderLanguageBO;
import renteto.randstad_candidates.model.cvbuilder.list.CvBuilderListBO;
import renteto.randstad_candidates.model.cvbuilder.list.CvBuilderSkillsBO;
import renteto.randstad_candidates.model.cvbuilder.list.CvBuilderVehicleBO;
import renteto.randstad_candidates.repository.contract.MyProfileContract;
import renteto.randstad_candidates.repository.remotes.MyProfileRemoteImpl;

public class WizardCvBuilderPreviewInteractorImpl
    implements MyProfileContract.OnGetCvBuilderPreviewServiceListener, MyProfileContract.OnPostCvBuilderServiceListener {

  private final MyProfileRemoteImpl myProfileRemote;

  /**
   * Collects the Call of every preview and post request started by this instance, in the order the
   * requests were started.
   */
  private final ArrayList<Call> cvBuilderCalls = new ArrayList<>();

  /**
   * Holds only the latest preview listener. A second preview request made before the first answers
   * replaces it, so both responses reach the newer listener. A preview callback arriving before
   * any request would find this field null.
   */
  private WizardCvBuilderPreviewInteractor.OnGetCandidateCvBuilderPreview onGetCandidateCvBuilderPreview;
  /**
   * The same single-listener rule applies to post requests. This field is separate from the
   * preview listener, so a preview and a post can be pending at the same time.
   */
  private WizardCvBuilderPreviewInteractor.OnGenerateCandidateCvBuilder onGenerateCandidateCvBuilder;


  @Inject
  public WizardCvBuilderPreviewInteractorImpl(MyProfileRemoteImpl myProfileRemote) {
    this.myProfileRemote = myProfileRemote;
  }

  public void getCandidateCvBuilderPreview(WizardCvBuilderPreviewInteractor.OnGetCandidateCvBuilderPreview listener, long templateId,
                                           CvBuilderListBO list) {
    // The listener is saved before the remote call starts, so it is in place when the remote calls
    // onGetCvBuilderPreviewSuccess or onGetCvBuilderPreviewError on this object.
    this.onGetCandidateCvBuilderPreview = listener;

    Call cvBuilderCall = myProfileRemote.getCvBuilderPreview(this, templateId, processCvBuilderList(list));
    cvBuilderCalls.add(cvBuilderCall);
  }

  @Override
  public void onGetCvBuilderPreviewSuccess(CvBuilderPreviewResponseDto response) {
    onGetCandidateCvBuilderPreview.onGetCandidateCvBuilderPreviewSuccess(response);
  }

  @Override
  public void onGetCvBuilderPreviewError(String errorMessage, int errorCode) {
    onGetCandidateCvBuilderPreview.onGetCandidateCvBuilderPreviewError(errorMessage, errorCode);
  }

  public void generateCandidateCvBuilder(WizardCvBuilderPreviewInteractor.OnGenerateCandidateCvBuilder listener, long templateId,
                                         CvBuilderListBO list) {
    this.onGenerateCandidateCvBuilder = listener;

    Call cvBuilderCall = myProfileRemote.postCvBuilder(this, templateId, processCvBuilderList(list));
    cvBuilderCalls.add(cvBuilderCall);
  }

  @Override
  public void onPostCvBuilderSuccess() {
    onGenerateCandidateCvBuilder.onGenerateCandidateCvBuilderSuccess();
  }

  @Override
  public void onPostCvBuilderError(String errorMessage, int errorCode) {
    onGenerateCandidateCvBuilder.onGenerateCandidateCvBuilderError(errorMessage, errorCode);
  }

  /**
   * Builds the request body from the list. A null section is treated as empty, and only selected
   * items are kept. Each section is cast to its matching BO subtype, so an item of the wrong type
   * throws ClassCastException. For example, three experiences with two selected yield an
   * experience list of two.
   */
  private CvBuilderDto processCvBuilderList(CvBuilderListBO list) {
    CvBuilderDto cvBuilderReturn = new CvBuilderDto();

    ArrayList<CandidateExperienceDto> experiences = new ArrayList<>();
    if (list.getExperiences() != null) {
      for (CvBuilderBO experience : list.getExperiences()) {
        if (experience.isSelected()) {
          experiences.add(((CvBuilderExperienceBO) experience).getExperience());
        }
      }
    }
    cvBuilderReturn.setExperiences(experiences);

    // Education, language and skill entries all go into one knowledge list, in that order. For
    // example, one selected education, two languages with one selected and no skills give two
    // entries, with the education first.
    ArrayList<CandidateKnowledgeDto> knowledges = new ArrayList<>();
    if (list.getEducations() != null) {
      for (CvBuilderBO education : list.getEducations()) {
        if (education.isSelected()) {
          knowledges.add(((CvBuilderEducationBO) education).getEducation());
        }
      }
    }
    if (list.getLanguages() != null) {
      for (CvBuilderBO language : list.getLanguages()) {
        if (language.isSelected()) {
          knowledges.add(((CvBuilderLanguageBO) language).getLanguage());
        }
      }
    }
    if (list.getSkills() != null) {
      for (CvBuilderBO skill : list.getSkills()) {
        if (skill.isSelected()) {
          knowledges.add(((CvBuilderSkillsBO) skill).getSkill());
        }
      }
    }
    cvBuilderReturn.setKnoledges(knowledges);

    // Additional info items are handled whether they are selected or not. Selection chooses
    // between the item's own value and a clearing value: null for the ids and -1 for the numeric
    // fields.
    if (list.getAdditionalInfo() != null) {
      for (CvBuilderBO additionalInfo : list.getAdditionalInfo()) {
        CvBuilderAdditionalInfoBO additionalInfoBO = (CvBuilderAdditionalInfoBO) additionalInfo;
        // Subtypes are string resource ids. An unknown subtype is skipped, and if two items share
        // a subtype, the later one overwrites the earlier.
        switch (additionalInfoBO.getItemViewSubType()) {
          case R.string.cv_builder_list_additional_info_handicap:
            CvBuilderHandicapBO handicapBO = (CvBuilderHandicapBO) additionalInfoBO;
            cvBuilderReturn.setHandicapDegreeId(additionalInfo.isSelected() ? handicapBO.getHandicapDegreeId() : null);
            cvBuilderReturn.setHandicapPercentage(additionalInfo.isSelected() ? handicapBO.getHandicapPercentage() : -1);
            break;
          case R.string.cv_builder_list_additional_info_carnet:
            CvBuilderDrivingLicenseBO drivingLicenseBO = (CvBuilderDrivingLicenseBO) additionalInfoBO;
            cvBuilderReturn.setDrivingLicenseId(additionalInfo.isSelected() ? drivingLicenseBO.getDrivingLicenseId() : null);
            cvBuilderReturn.setHasDrivingLicense(additionalInfo.isSelected() ? drivingLicenseBO.getHasDrivingLicense() : -1);
            break;
          case R.string.cv_builder_list_additional_info_vehicle:
            CvBuilderVehicleBO vehicleBO = (CvBuilderVehicleBO) additionalInfoBO;
            cvBuilderReturn.setHasVehicle(additionalInfo.isSelected() ? vehicleBO.getHasVehicle() : -1);
            break;
          default:
            break;
        }
      }
    }

    // Without a profile picture item, hasPicture is not set and keeps whatever default
    // CvBuilderDto gives it.
    if (list.getProfilePicture() != null) {
      cvBuilderReturn.setHasPicture(list.getProfilePicture().isSelected());
    }

    return cvBuilderReturn;
  }

}
