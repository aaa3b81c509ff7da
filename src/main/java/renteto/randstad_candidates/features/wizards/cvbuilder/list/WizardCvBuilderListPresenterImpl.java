/*
 * Drives the CV-builder review list. On create it logs a screen view, has the view read the
 * candidate from its arguments and sets up the adapter. On every resume it fetches the host's
 * CvBuilderListBO and hands it, with the candidate, to the interactor, which answers through
 * onGetCvBuilderSuccess with a flat list of rows or through onGetCvBuilderError. Those rows feed
 * the adapter's count, element lookup and typed bind methods, checkbox clicks copy a row's
 * selected flag onto the matching entry of the host's list, and preview sends that list back to
 * the host and closes the screen.
 */
package renteto.randstad_candidates.features.wizards.cvbuilder.list;

import es.randstad.empleo.R;

import java.util.ArrayList;
import javax.inject.Inject;

import renteto.randstad_candidates.analytics.events.AnalyticsEvent;
import renteto.randstad_candidates.analytics.events.ScreenViewEvent;
import renteto.randstad_candidates.interactor.wizards.cvbuilder.WizardCvBuilderListInteractor;
import renteto.randstad_candidates.interactor.wizards.cvbuilder.WizardCvBuilderListInteractorImpl;
import renteto.randstad_candidates.model.candidate.CandidateRequestDto;
import renteto.randstad_candidates.model.cvbuilder.list.CvBuilderAdditionalInfoBO;
import renteto.randstad_candidates.model.cvbuilder.list.CvBuilderBO;
import renteto.randstad_candidates.model.cvbuilder.list.CvBuilderEducationBO;
import renteto.randstad_candidates.model.cvbuilder.list.CvBuilderEmptyBO;
import renteto.randstad_candidates.model.cvbuilder.list.CvBuilderExperienceBO;
import renteto.randstad_candidates.model.cvbuilder.list.CvBuilderHeaderBO;
import renteto.randstad_candidates.model.cvbuilder.list.CvBuilderLanguageBO;
import renteto.randstad_candidates.model.cvbuilder.list.CvBuilderListBO;
import renteto.randstad_candidates.model.cvbuilder.list.CvBuilderProfilePictureBO;
import renteto.randstad_candidates.model.cvbuilder.list.CvBuilderSkillsBO;
import renteto.randstad_candidates.utils.managers.StringManager;

public class WizardCvBuilderListPresenterImpl implements WizardCvBuilderListContract.Presenter, WizardCvBuilderListInteractor.OnGetCvBuilderList {

  private final WizardCvBuilderListContract.View view;

  private final WizardCvBuilderListInteractor cvBuilderListInteractor;

  /**
   * Set by the members injector after the constructor returns, so it is still null inside the
   * constructor; it is used only when binding the profile picture row.
   */
  @Inject
  protected StringManager stringManager;

  /**
   * Set through onBindCvBuilderListAdapter. It must be set before a load succeeds, because
   * onGetCvBuilderSuccess calls notifyAdapter on it.
   */
  private WizardCvBuilderListContract.Adapter adapter;

  /**
   * Null until the first onResume. The click handlers and onPreviewCvClick dereference it, so they
   * rely on a load having been started.
   */
  private CvBuilderListBO cvBuilderList;

  /**
   * Rows in display order. It starts empty, so getElementsCount returns 0 before the first load,
   * and a successful load replaces it as a whole.
   */
  private ArrayList<CvBuilderBO> cvBuilderElements = new ArrayList<>();

  private CandidateRequestDto candidate;

  /**
   * Takes the concrete interactor class, while the field holds it through its interface type.
   */
  @Inject
  public WizardCvBuilderListPresenterImpl(WizardCvBuilderListContract.View view, WizardCvBuilderListInteractorImpl interactor) {
    this.view = view;
    this.cvBuilderListInteractor = interactor;
  }

  @Override
  public void onCreate() {
    view.sendAnalyticsEvent(new ScreenViewEvent("/area-privada/candidatos/perfil/impulsa/constructor/revisar"));
    // getExtras must run before the first onResume load, because that load passes candidate to the
    // interactor.
    view.getExtras();
    view.startListAdapter();
  }

  @Override
  public void onResume() {
    getCvBuilderList();
  }

  public void getCvBuilderList() {
    // Fetched again on every resume, so each new row set is built from the host's current list and
    // not from a copy kept here.
    cvBuilderList = view.getCvBuilderList();
    getCvBuilderElementsList();
  }

  public void getCvBuilderElementsList() {
    // Both interactor callbacks turn the dialog off, so each load has to end in one of them.
    view.showProgressDialog(true);
    // Passes this presenter as the listener; the interactor's reply arrives in
    // onGetCvBuilderSuccess or onGetCvBuilderError.
    cvBuilderListInteractor.getCvBuilderList(this, candidate, cvBuilderList);
  }

  @Override
  public void onGetCvBuilderError(String error, int errorCode) {
    // On error the previous rows stay on screen unchanged, and the message and code are not used.
    view.showProgressDialog(false);
  }

  @Override
  public void onGetCvBuilderSuccess(ArrayList<CvBuilderBO> cvBuilderElements) {
    view.showProgressDialog(false);
    // The reference is replaced rather than the old list being filled, so getElement and
    // getElementsCount return the new rows as soon as notifyAdapter runs.
    this.cvBuilderElements = cvBuilderElements;
    adapter.notifyAdapter();
  }

  @Override
  public void setCandidate(CandidateRequestDto candidate) {
    this.candidate = candidate;
  }

  @Override
  public void onBindCvBuilderListAdapter(WizardCvBuilderListAdapter adapter) {
    this.adapter = adapter;
  }

  @Override
  public void onBindCvBuilderListHeaderViewHolderAtPosition(int position, WizardCvBuilderListContract.HeaderRowView headerRowView) {
    // The bounds check skips stale positions, for example position 5 when only 3 rows remain. The
    // cast requires the row at that position to be a CvBuilderHeaderBO, so the adapter must choose
    // the bind method by row type, and the same holds for every bind method below.
    if (position < cvBuilderElements.size()) {
      CvBuilderHeaderBO cvBuilderHeaderBO = (CvBuilderHeaderBO) cvBuilderElements.get(position);
      headerRowView.setHeaderTitle(cvBuilderHeaderBO.getHeaderTitleResourceId());
    }
  }

  @Override
  public void onBindCvBuilderListEmptyViewHolderAtPosition(int position, WizardCvBuilderListContract.EmptyRowView emptyRowView) {
    if (position < cvBuilderElements.size()) {
      CvBuilderEmptyBO cvBuilderEmptyBO = (CvBuilderEmptyBO) cvBuilderElements.get(position);
      emptyRowView.setEmptyTitle(cvBuilderEmptyBO.getEmptyTitleResourceId());
    }
  }

  @Override
  public void onBindCvBuilderListEducationViewHolderAtPosition(int position, WizardCvBuilderListContract.EducationRowView educationRowView) {
    if (position < cvBuilderElements.size()) {
      CvBuilderEducationBO cvBuilderEducationBO = (CvBuilderEducationBO) cvBuilderElements.get(position);
      // The row view receives the whole item as well as its display fields; onClickEducation later
      // takes an item of this type.
      educationRowView.setEducation(cvBuilderEducationBO);
      educationRowView.setTitle(cvBuilderEducationBO.getLevel());
      educationRowView.setDescription(cvBuilderEducationBO.getCenter());
      educationRowView.setDates(cvBuilderEducationBO.getDate());
      educationRowView.setCheck(cvBuilderEducationBO.isSelected());
    }
  }

  @Override
  public void onBindCvBuilderListLanguageViewHolderAtPosition(int position, WizardCvBuilderListContract.LanguageRowView languageRowView) {
    if (position < cvBuilderElements.size()) {
      CvBuilderLanguageBO cvBuilderLanguageBO = (CvBuilderLanguageBO) cvBuilderElements.get(position);
      languageRowView.setLaguage(cvBuilderLanguageBO);
      languageRowView.setTitle(cvBuilderLanguageBO.getName(), cvBuilderLanguageBO.getLevel());
      languageRowView.setCheck(cvBuilderLanguageBO.isSelected());
    }
  }

  @Override
  public void onBindCvBuilderListSkillViewHolderAtPosition(int position, WizardCvBuilderListContract.SkillRowView skillRowView) {
    if (position < cvBuilderElements.size()) {
      CvBuilderSkillsBO cvBuilderSkillsBO = (CvBuilderSkillsBO) cvBuilderElements.get(position);
      skillRowView.setSkill(cvBuilderSkillsBO);
      skillRowView.setTitle(cvBuilderSkillsBO.getName());
      skillRowView.setCheck(cvBuilderSkillsBO.isSelected());
    }
  }

  @Override
  public void onBindCvBuilderListExperienceViewHolderAtPosition(int position, WizardCvBuilderListContract.ExperienceRowView experienceRowView) {
    if (position < cvBuilderElements.size()) {
      CvBuilderExperienceBO cvBuilderExperienceBO = (CvBuilderExperienceBO) cvBuilderElements.get(position);
      experienceRowView.setExperience(cvBuilderExperienceBO);
      experienceRowView.setDescription(cvBuilderExperienceBO.getExtract());
      experienceRowView.setTitle(cvBuilderExperienceBO.getTitle());
      experienceRowView.setDates(cvBuilderExperienceBO.getDate());
      experienceRowView.setCheck(cvBuilderExperienceBO.isSelected());
    }
  }

  @Override
  public void onBindCvBuilderListAdditionalInfoViewHolderAtPosition(int position, WizardCvBuilderListContract.AdditionalInfoRowView additionalInfoRowView) {
    if (position < cvBuilderElements.size()) {
      CvBuilderAdditionalInfoBO cvBuilderAdditionalInfoBO = (CvBuilderAdditionalInfoBO) cvBuilderElements.get(position);
      additionalInfoRowView.setAdditionalInfo(cvBuilderAdditionalInfoBO);
      additionalInfoRowView.setTitle(cvBuilderAdditionalInfoBO.getName());
      additionalInfoRowView.setCheck(cvBuilderAdditionalInfoBO.isSelected());
    }
  }

  @Override
  public void onBindCvBuilderListProfilePictureViewHolderAtPosition(int position, WizardCvBuilderListContract.ProfilePictureRowView profilePictureRowView) {
    if (position < cvBuilderElements.size()) {
      CvBuilderProfilePictureBO cvBuilderProfilePictureBO = (CvBuilderProfilePictureBO) cvBuilderElements.get(position);
      profilePictureRowView.setProfilePicture(cvBuilderProfilePictureBO);
      // The title is a formatted string resource that takes the item's name as its argument.
      profilePictureRowView.setTitle(stringManager.getString(R.string.cv_builder_list_no_profile_picture_title, cvBuilderProfilePictureBO.getName()));
      profilePictureRowView.setCheck(cvBuilderProfilePictureBO.isSelected());
    }
  }

  @Override
  public CvBuilderBO getElement(int position) {
    // No bounds check, unlike the bind methods: the position must lie between 0 and
    // getElementsCount() - 1, or ArrayList throws IndexOutOfBoundsException.
    return this.cvBuilderElements.get(position);
  }

  @Override
  public int getElementsCount() {
    return this.cvBuilderElements.size();
  }

  /**
   * Finds the entry in the host's list whose wrapped experience equals the clicked row's, copies
   * the row's selected flag onto it and stops at the first match; if nothing matches, the list is
   * left unchanged. The cast expects every entry of getExperiences to be a CvBuilderExperienceBO.
   */
  @Override
  public void onClickExperience(CvBuilderExperienceBO cvBuilderExperiencel) {
    for (int i = 0; i < cvBuilderList.getExperiences().size(); i++) {
      if (((CvBuilderExperienceBO) cvBuilderList.getExperiences().get(i)).getExperience().equals(cvBuilderExperiencel.getExperience())) {
        cvBuilderList.getExperiences().get(i).setSelected(cvBuilderExperiencel.isSelected());
        break;
      }
    }
  }

  /**
   * Same lookup as onClickExperience, matching on the wrapped education.
   */
  @Override
  public void onClickEducation(CvBuilderEducationBO cvBuilderEducationBO) {
    for (int i = 0; i < cvBuilderList.getEducations().size(); i++) {
      if (((CvBuilderEducationBO) cvBuilderList.getEducations().get(i)).getEducation().equals(cvBuilderEducationBO.getEducation())) {
        cvBuilderList.getEducations().get(i).setSelected(cvBuilderEducationBO.isSelected());
        break;
      }
    }
  }

  /**
   * Same lookup as onClickExperience, matching on the wrapped language.
   */
  @Override
  public void onClickLanguage(CvBuilderLanguageBO cvBuilderLanguageBO) {
    for (int i = 0; i < cvBuilderList.getLanguages().size(); i++) {
      if (((CvBuilderLanguageBO) cvBuilderList.getLanguages().get(i)).getLanguage().equals(cvBuilderLanguageBO.getLanguage())) {
        cvBuilderList.getLanguages().get(i).setSelected(cvBuilderLanguageBO.isSelected());
        break;
      }
    }
  }

  /**
   * Same lookup as onClickExperience, matching on the wrapped skill.
   */
  @Override
  public void onClickSkill(CvBuilderSkillsBO cvBuilderSkillsBO) {
    for (int i = 0; i < cvBuilderList.getSkills().size(); i++) {
      if (((CvBuilderSkillsBO) cvBuilderList.getSkills().get(i)).getSkill().equals(cvBuilderSkillsBO.getSkill())) {
        cvBuilderList.getSkills().get(i).setSelected(cvBuilderSkillsBO.isSelected());
        break;
      }
    }
  }

  /**
   * Entries are matched by getItemViewSubType using ==, so the sub type acts as the key; if two
   * entries shared a sub type, a click would update only the first.
   */
  @Override
  public void onClickAdditionalInfo(CvBuilderAdditionalInfoBO cvBuilderAdditionalInfoBO) {
    for (int i = 0; i < cvBuilderList.getAdditionalInfo().size(); i++) {
      if (((CvBuilderAdditionalInfoBO) cvBuilderList.getAdditionalInfo().get(i)).getItemViewSubType() == cvBuilderAdditionalInfoBO.getItemViewSubType()) {
        cvBuilderList.getAdditionalInfo().get(i).setSelected(cvBuilderAdditionalInfoBO.isSelected());
        break;
      }
    }
  }

  @Override
  public void onClickProfilePicture(CvBuilderProfilePictureBO cvBuilderProfilePictureBO) {
    // The list holds one profile picture entry, so no search is needed.
    cvBuilderList.getProfilePicture().setSelected(cvBuilderProfilePictureBO.isSelected());
  }

  @Override
  public void onPreviewCvClick() {
    view.sendAnalyticsEvent(new AnalyticsEvent("/area-privada/candidatos/perfil/impulsa/constructor/revisar", "impulsa_constructor",
        "previsualizar_cv"));
    // The list with the updated selections goes back to the host before closing, because
    // onCloseClick hands control to the host's onBackClick.
    view.setCvBuilderList(cvBuilderList);
    view.onCloseClick();
  }

}
