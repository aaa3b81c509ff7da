/*
 * Declares callbacks for the salary calculator: loading retribution types, getting salary results
 * and setting the retribution list. Each error passes a message and an int code.
 */
package renteto.randstad_candidates.interactor.wizards.salarycalculator;

import java.util.ArrayList;
import renteto.randstad_candidates.model.wizards.SalaryCalculatorRetributionBO;
import renteto.randstad_candidates.model.salarycalculator.SalaryResultDto;

public interface WizardSalaryCalculatorInteractor {

public interface OnGetRetributionsTypeList {

  /**
   * Success delivers two lists: the retributions and the secondary retributions.
   */
  void onGetRetributionsTypeListSuccess(ArrayList<SalaryCalculatorRetributionBO> retributionsBO, ArrayList<SalaryCalculatorRetributionBO> secondaryRetributionsBO);

  void onGetRetributionsTypeListError(String errorMsg, int errorCode);
}

public interface OnGetSalaryRetributionResults {

  void onGetSalaryRetributionResultsSuccess(SalaryResultDto response);

  void onGetSalaryRetributionResultsError(String errorString, int errorCode);
}

public interface OnSetRetributionList {

  /**
   * Success carries no data.
   */
  void onSetRetributionListSuccess();

  void onSetRetributionListError(String errorString, int errorCode);
}
}
