/*
 * Loads the salary-calculator retribution options from the profile remote and reshapes them for
 * the wizard. It also forwards the user's retribution choices for saving and fetches calculated
 * salary results. Each public request stores its caller's listener in a field and passes this
 * object to the remote as the callback. The matching success or error callback then relays to the
 * stored listener. After a successful list load, the first element becomes a variable-bonus row
 * set between fixed title, other and not-any rows, and the remaining elements form a second list.
 */
package renteto.randstad_candidates.interactor.wizards.salarycalculator;

import es.randstad.empleo.R;

import java.util.ArrayList;

import javax.inject.Inject;

import renteto.randstad_candidates.model.generatedalert.GeneratedAlertDto;
import renteto.randstad_candidates.model.salarycalculator.SalaryCalculatorRetributionElementDto;
import renteto.randstad_candidates.model.salarycalculator.SalaryResultDto;
import renteto.randstad_candidates.model.salarycalculator.SalaryRetributionDto;
import renteto.randstad_candidates.model.wizards.SalaryCalculatorRetributionBO;
import renteto.randstad_candidates.repository.contract.MyProfileContract;
import renteto.randstad_candidates.repository.contract.MyProfileContract.OnGetRetributionListServiceListener;
import renteto.randstad_candidates.repository.contract.MyProfileContract.OnGetRetributionResultsServiceListener;
import renteto.randstad_candidates.repository.contract.MyProfileContract.OnSetRetributionListServiceListener;
import renteto.randstad_candidates.repository.remotes.MyProfileRemoteImpl;
import renteto.randstad_candidates.utils.enumerables.RetributionTypes;
import renteto.randstad_candidates.utils.managers.StringManager;

public class WizardSalaryCalculatorInteractorImpl implements MyProfileContract.OnGetRetributionListServiceListener, MyProfileContract.OnSetRetributionListServiceListener,
    MyProfileContract.OnGetRetributionResultsServiceListener {
  @Inject
  public WizardSalaryCalculatorInteractorImpl() {
  }


  /**
   * Each successful list load replaces this list whole. The row builders below read it and also
   * shrink it, so after a load it no longer holds the first element the remote returned.
   */
  ArrayList<SalaryCalculatorRetributionElementDto> retributionElements = new ArrayList<>();

  /**
   * Each listener field holds only the latest caller's listener and is overwritten by every new
   * request. A response goes to whichever listener is stored when it arrives.
   */
  private WizardSalaryCalculatorInteractor.OnGetRetributionsTypeList getRetributionsTypeList;

  private WizardSalaryCalculatorInteractor.OnSetRetributionList setRetributionListListener;

  private WizardSalaryCalculatorInteractor.OnGetSalaryRetributionResults getSalaryRetributionResultsListener;

  @Inject
  protected StringManager stringManager;

  @Inject
  protected MyProfileRemoteImpl myProfileRemote;

  public void getRetributionsTypeList(WizardSalaryCalculatorInteractor.OnGetRetributionsTypeList getRetributionsTypeList) {
    this.getRetributionsTypeList = getRetributionsTypeList;
    // Passes this object as the callback, so the remote's answer comes back through
    // onGetRetributionListSuccess or onGetRetributionListError.
    myProfileRemote.getRetributionList(this);
  }

  public void setSalaryRetribution(WizardSalaryCalculatorInteractor.OnSetRetributionList setRetributionList, SalaryRetributionDto request) {
    this.setRetributionListListener = setRetributionList;
    myProfileRemote.setRetributionList(this, request);
  }

  @Override
  public void onGetRetributionListSuccess(ArrayList<SalaryCalculatorRetributionElementDto> retributionElements) {
    this.retributionElements = retributionElements;
    // Java evaluates arguments left to right, so getRetributionsBOList runs first and removes the
    // first element. The secondary list is built afterward and therefore omits it; swapping the
    // two arguments would put the variable bonus in both lists. Example: elements A, B, C give a
    // main list of title, A, other, not-any and a secondary list of B, C.
    getRetributionsTypeList.onGetRetributionsTypeListSuccess(getRetributionsBOList(), getSecondaryRetributionsBOList());
  }

  @Override
  public void onGetRetributionListError(String errorString, int errorCode) {
    getRetributionsTypeList.onGetRetributionsTypeListError(errorString, errorCode);
  }

  /**
   * Wraps each element still left in the shared list, one BO per element, in list order.
   */
  private ArrayList<SalaryCalculatorRetributionBO> getSecondaryRetributionsBOList() {
    ArrayList<SalaryCalculatorRetributionBO> secondaryRetributionList = new ArrayList<>();
    for (SalaryCalculatorRetributionElementDto elementDto : retributionElements) {
      secondaryRetributionList.add(new SalaryCalculatorRetributionBO(elementDto));
    }
    return secondaryRetributionList;
  }

  /**
   * Builds the fixed main list: a title row with an empty label, the variable-bonus row taken from
   * the loaded elements, then the other and not-any rows with labels read from string resources.
   */
  private ArrayList<SalaryCalculatorRetributionBO> getRetributionsBOList() {
    ArrayList<SalaryCalculatorRetributionBO> retributionList = new ArrayList<>();
    retributionList.add(new SalaryCalculatorRetributionBO(RetributionTypes.TITLE_ROW, ""));
    processBonusVariableRow(retributionList);
    retributionList.add(new SalaryCalculatorRetributionBO(RetributionTypes.OTHER, stringManager.getString(R.string.wizard_salary_retribution_other)));
    retributionList.add(new SalaryCalculatorRetributionBO(RetributionTypes.NOT_ANY, stringManager.getString(R.string.wizard_salary_retribution_not_any)));

    return retributionList;
  }

  private void processBonusVariableRow(ArrayList<SalaryCalculatorRetributionBO> retributionList) {
    // Needs at least one loaded element, or get(0) throws IndexOutOfBoundsException. The element's
    // own DTO object is marked as having no value before it is wrapped, and then it is removed
    // from the shared list.
    SalaryCalculatorRetributionElementDto variableBonus = retributionElements.get(0);
    variableBonus.setHasValue(false);
    retributionList.add(new SalaryCalculatorRetributionBO(variableBonus));
    retributionElements.remove(variableBonus);
  }

  @Override
  public void onSetRetributionListSuccess() {
    setRetributionListListener.onSetRetributionListSuccess();
  }

  @Override
  public void onSetRetributionListError(String errorString, int errorCode) {
    setRetributionListListener.onSetRetributionListError(errorString, errorCode);
  }

  public void getSalaryRetributionResults(WizardSalaryCalculatorInteractor.OnGetSalaryRetributionResults resultsListener, GeneratedAlertDto request) {
    getSalaryRetributionResultsListener = resultsListener;
    // The remote answers through onGetRetributionResultsSuccess or onGetRetributionResultsError,
    // and both relay to the stored results listener.
    myProfileRemote.getRetributionResults(this, request);
  }

  @Override
  public void onGetRetributionResultsError(String errorString, int errorCode) {
    getSalaryRetributionResultsListener.onGetSalaryRetributionResultsError(errorString, errorCode);
  }

  @Override
  public void onGetRetributionResultsSuccess(SalaryResultDto response) {
    getSalaryRetributionResultsListener.onGetSalaryRetributionResultsSuccess(response);
  }
}
