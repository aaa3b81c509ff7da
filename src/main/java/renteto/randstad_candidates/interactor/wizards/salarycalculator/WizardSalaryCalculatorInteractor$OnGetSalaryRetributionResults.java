package renteto.randstad_candidates.interactor.wizards.salarycalculator;

import renteto.randstad_candidates.model.salarycalculator.SalaryResultDto;

/**
 * Receives the outcome of one retribution results request, either success or error.
 */
public interface WizardSalaryCalculatorInteractor$OnGetSalaryRetributionResults {

  void onGetSalaryRetributionResultsSuccess(SalaryResultDto response);

  void onGetSalaryRetributionResultsError(String errorString, int errorCode);
}
