/*
 * Connects the close and start buttons to the fragment's click handlers when built with the root
 * view, and detaches them on unbind.
 */
package renteto.randstad_candidates.features.wizards.salarycalculator.welcome;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import es.randstad.empleo.R;

public class WizardSalaryCalculatorWelcomeFragment_ViewBinding implements Unbinder {
    private WizardSalaryCalculatorWelcomeFragment target;

    /**
     * Kept so that unbind can remove the close button's listener.
     */
    private View view7f0a0cc2;

    private View view7f0a0cbf;

    public WizardSalaryCalculatorWelcomeFragment_ViewBinding(final WizardSalaryCalculatorWelcomeFragment target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the layout lacks this id.
        view = Utils.findRequiredView(source, R.id.wizard_salary_calculator_welcome_close, "method 'onCloseClick'");
        view7f0a0cc2 = view;
        // The debouncing listener ignores further clicks until the main thread has run the
        // re-enable it posts, so a double tap calls onCloseClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onCloseClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.wizard_salary_calculator_start, "method 'onStartClick'");
        view7f0a0cbf = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onStartClick();
            }
        });
    }

    @Override
    public void unbind() {
        // A second unbind throws rather than passing unnoticed.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;

        // Clearing the listeners drops the views' references to the fragment, which the anonymous
        // listeners hold.
        view7f0a0cc2.setOnClickListener(null);
        view7f0a0cc2 = null;
        view7f0a0cbf.setOnClickListener(null);
        view7f0a0cbf = null;
    }
}
