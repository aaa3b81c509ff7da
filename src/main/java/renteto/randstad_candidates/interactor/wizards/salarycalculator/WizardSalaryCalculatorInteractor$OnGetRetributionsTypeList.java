package renteto.randstad_candidates.interactor.wizards.salarycalculator;

import java.util.ArrayList;

import renteto.randstad_candidates.model.wizards.SalaryCalculatorRetributionBO;

/**
 * The first list holds the fixed wizard rows. The second holds every fetched element except the
 * first.
 */
public interface WizardSalaryCalculatorInteractor$OnGetRetributionsTypeList {

  void onGetRetributionsTypeListSuccess(ArrayList<SalaryCalculatorRetributionBO> retributionsBO, ArrayList<SalaryCalculatorRetributionBO> secondaryRetributionsBO);

  void onGetRetributionsTypeListError(String errorMsg, int errorCode);
}
