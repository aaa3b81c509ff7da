/*
 * Hosts the template step of the CV builder wizard: it inflates and binds the layout, wires a
 * horizontal list to the shared presenter and forwards lifecycle events to it. The presenter calls
 * back through the View contract for the extras, the adapter, the stored template id and
 * navigation. The chosen template id and the back and next moves go to the host through
 * OnCvBuilderComns, so that callback must be set before the fragment resumes.
 */
package renteto.randstad_candidates.features.wizards.cvbuilder.template;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;

import dagger.hilt.android.AndroidEntryPoint;

import es.randstad.empleo.R;

import javax.inject.Inject;

import renteto.randstad_candidates.features.customs.CustomButton;

@AndroidEntryPoint
public class WizardCvBuilderTemplateFragment extends Hilt_WizardCvBuilderTemplateFragment implements WizardCvBuilderTemplateContract.View {
  /**
   * The platform recreates fragments through this no-argument constructor, so setup data travels
   * in the arguments bundle built by newInstance.
   */
  public WizardCvBuilderTemplateFragment() {
  }


    @BindView(R.id.cv_builder_template_continue_button)
    CustomButton templateButtonContinue;

    @BindView(R.id.cv_builder_template_recycler)
    RecyclerView templateRecyclerView;

    @Inject
    protected WizardCvBuilderTemplateContract.Presenter presenter;

    private OnCvBuilderComns callback;

    private WizardCvBuilderTemplateAdapter templateAdapter;

    private Unbinder unbinder;

    /**
     * The host must call this before onResume, because the presenter then asks for the stored
     * template id through this callback.
     */
    public void setOnWizardCvBuilderFragmentComns(OnCvBuilderComns callback) {
        this.callback = callback;
    }

    public static WizardCvBuilderTemplateFragment newInstance(boolean isResumeNeeded, boolean isCandidateProfileNeeded) {
        WizardCvBuilderTemplateFragment fragment = new WizardCvBuilderTemplateFragment();

        Bundle bundle = new Bundle();
        bundle.putBoolean("WIZARD_CV_BUILDER_FRAGMENT_TEMPLATE_RESUME", isResumeNeeded);
        bundle.putBoolean("WIZARD_CV_BUILDER_FRAGMENT_TEMPLATE_PROFILE", isCandidateProfileNeeded);
        fragment.setArguments(bundle);

        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View view = inflater.inflate(R.layout.fragment_wizard_cv_builder_template, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The null check and the reset make unbinding happen once per bound view, since the binder
        // throws when unbound twice.
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The presenter's onCreate reads the arguments and builds the adapter here, after binding,
        // so the recycler field is already set.
        presenter.onCreate();
    }

    @Override
    public void onResume() {
        super.onResume();
        presenter.onResume();
    }

    @Override
    public void getExtras() {
        // Each flag defaults to false when its key is absent; with no arguments at all, the
        // presenter keeps its own false defaults.
        if (getArguments() != null) {
            presenter.setExtraInfo(getArguments().getBoolean("WIZARD_CV_BUILDER_FRAGMENT_TEMPLATE_RESUME", false), getArguments().getBoolean("WIZARD_CV_BUILDER_FRAGMENT_TEMPLATE_PROFILE", false));
        }
    }

    @Override
    public void startTemplateAdapter() {
        // Building the adapter registers it with the presenter, which must happen before template
        // results arrive after onResume.
        templateAdapter = new WizardCvBuilderTemplateAdapter(presenter, Glide.with(getActivity()));
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);
        templateRecyclerView.setLayoutManager(layoutManager);
        templateRecyclerView.setAdapter(templateAdapter);
    }

    @Override
    public void setTemplateTypeId(long templateTypeId) {
        callback.setBuilderTemplate(templateTypeId);
    }

    @Override
    public void getTemplateTypeId() {
        // Pulls the id held by the host, so a template picked earlier in the wizard is marked once
        // the list loads.
        presenter.setTemplateTypeId(callback.getBuilderTemplate());
    }

    @OnClick(R.id.cv_builder_template_toolbar_back_icon)
    public void onCloseClick() {
        callback.onBackClick("WIZARD_CV_BUILDER_FRAGMENT_TEMPLATE");
    }

    @OnClick(R.id.cv_builder_template_continue_button)
    public void onEditCvBuilderClick() {
        presenter.onNavigateNext();
    }

    @Override
    public void navigateToPreview() {
        callback.onNextClick("WIZARD_CV_BUILDER_FRAGMENT_TEMPLATE");
    }

    @Override
    public void setContinueButtonEnabled(boolean modeContinue) {
        templateButtonContinue.setEnabled(modeContinue);
    }

    public interface OnCvBuilderComns {
        void onNextClick(String origin);
        void onBackClick(String origin);

        void setBuilderTemplate(long templateTypeId);
        long getBuilderTemplate();
    }
}
