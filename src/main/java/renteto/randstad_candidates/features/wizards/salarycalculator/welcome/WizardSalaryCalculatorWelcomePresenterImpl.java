package renteto.randstad_candidates.features.wizards.salarycalculator.welcome;

import javax.inject.Inject;
import renteto.randstad_candidates.analytics.events.ScreenViewEvent;
import renteto.randstad_candidates.utils.enumerables.PageType;

/**
 * The type Wizard salary calculator presenter implementation.
 */
public class WizardSalaryCalculatorWelcomePresenterImpl implements WizardSalaryCalculatorWelcomeContract.Presenter {

    private final WizardSalaryCalculatorWelcomeContract.View view;

    /**
     * Instantiates a new Wizard salary calculator presenter implementation.
     *
     * @param view the view
     */
    @Inject
    public WizardSalaryCalculatorWelcomePresenterImpl(WizardSalaryCalculatorWelcomeContract.View view) {
        this.view = view;
    }

    @Override
    public void onCreate() {
        // Sent on every onCreate, so a recreated view logs the screen view again.
        view.sendAnalyticsEvent(new ScreenViewEvent("/area-privada/candidatos/perfil/impulsa/calculadora/home", PageType.DOUBLE));
    }
}
