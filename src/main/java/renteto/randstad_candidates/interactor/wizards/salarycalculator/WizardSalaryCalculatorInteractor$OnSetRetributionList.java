package renteto.randstad_candidates.interactor.wizards.salarycalculator;

/**
 * Notified once the retribution list submission succeeds or fails.
 */
public interface WizardSalaryCalculatorInteractor$OnSetRetributionList {

  void onSetRetributionListSuccess();

  void onSetRetributionListError(String errorString, int errorCode);
}
