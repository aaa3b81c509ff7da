/*
 * Hosts the CV builder wizard as one activity. It swaps four fragment steps (welcome, template,
 * preview and list) into a container and forwards each step event to the injected presenter.
 * onCreate and onResume delegate to the presenter, and getExtras, the load methods and the
 * navigate methods are the contract's View side. Fragments reach the activity through the
 * OnCvBuilderComns callbacks set in onAttachFragment. Each load records the fragment's tag so that
 * back presses can find the visible step, and replies from the summary and photo wizards return
 * through onActivityResult.
 */
package renteto.randstad_candidates.features.wizards.cvbuilder.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import es.randstad.empleo.R;

import java.util.ArrayList;

import javax.inject.Inject;

import renteto.randstad_candidates.features.myrandstad.cvlist.mainactivity.CvListActivity;
import renteto.randstad_candidates.features.profile.cv.main.activity.ProfileCvNewActivity;
import renteto.randstad_candidates.features.wizards.cvbuilder.list.WizardCvBuilderListFragment;
import renteto.randstad_candidates.features.wizards.cvbuilder.preview.WizardCvBuilderPreviewFragment;
import renteto.randstad_candidates.features.wizards.cvbuilder.template.WizardCvBuilderTemplateFragment;
import renteto.randstad_candidates.features.wizards.cvbuilder.welcome.WizardCvBuilderWelcomeFragment;
import renteto.randstad_candidates.features.wizards.photo.activity.WizardPhotoActivity;
import renteto.randstad_candidates.features.wizards.summary.activity.WizardSummaryActivity;
import renteto.randstad_candidates.model.candidate.CandidateRequestDto;
import renteto.randstad_candidates.model.cvbuilder.list.CvBuilderListBO;
import renteto.randstad_candidates.utils.enumerables.WizardPhotoMode;

public class WizardCvBuilderActivity extends Hilt_WizardCvBuilderActivity implements WizardCvBuilderContract.View,
    WizardCvBuilderWelcomeFragment.OnCvBuilderComns,
    WizardCvBuilderTemplateFragment.OnCvBuilderComns,
    WizardCvBuilderPreviewFragment.OnCvBuilderComns,
    WizardCvBuilderListFragment.OnCvBuilderComns {

    @BindView(android.R.id.content)
    View contentView;

    /**
     * Injected when the activity's context becomes available, before onCreate's body runs.
     * onCreate, onResume and every callback below depend on it being set.
     */
    @Inject
    protected WizardCvBuilderContract.Presenter wizardCvBuilderPresenter;

    /**
     * Tags of the steps shown so far, in the order they were first shown and without duplicates.
     * getCurrentFragmentTag scans them in this order.
     */
    ArrayList<String> fragmentsCvBuilderLoaded = new ArrayList<>();

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wizard_cvbuilder);
        // Binding must follow setContentView so that the layout's views exist when they are looked
        // up.
        ButterKnife.bind(this);
        // The presenter starts only after the content view and bindings are ready, so any view
        // call it makes can reach the layout.
        wizardCvBuilderPresenter.onCreate();
    }

    @Override
    protected void onResume() {
        super.onResume();
        wizardCvBuilderPresenter.onResume();
    }

    @Override
    public void onAttachFragment(final Fragment fragment) {
        super.onAttachFragment(fragment);
        // Runs for every attached fragment, including fragments restored after the activity is
        // recreated, so restored steps get their callback again. Other fragment types get no
        // callback.
        if (fragment instanceof WizardCvBuilderWelcomeFragment) {
            ((WizardCvBuilderWelcomeFragment) fragment).setOnWizardCvBuilderFragmentComns(this);
        } else if (fragment instanceof WizardCvBuilderTemplateFragment) {
            ((WizardCvBuilderTemplateFragment) fragment).setOnWizardCvBuilderFragmentComns(this);
        } else if (fragment instanceof WizardCvBuilderPreviewFragment) {
            ((WizardCvBuilderPreviewFragment) fragment).setOnWizardCvBuilderFragmentComns(this);
        } else if (fragment instanceof WizardCvBuilderListFragment) {
            ((WizardCvBuilderListFragment) fragment).setOnWizardCvBuilderFragmentComns(this);
        }
    }

    @Override
    public void getExtras() {
        // The presenter is told only when the extra is present, so a missing extra leaves its own
        // default. The TRUE fallback applies only if the key holds a value that is not a boolean.
        if (getIntent().hasExtra("WIZARD_CV_BUILDER_RESUME_ENABLED")) {
            final boolean resumeEnabled =
                    getIntent().getExtras().getBoolean("WIZARD_CV_BUILDER_RESUME_ENABLED", Boolean.TRUE);
            wizardCvBuilderPresenter.setExtraResumeEnabled(resumeEnabled);
        }

        // As with the flag above, an absent candidate extra leaves the presenter untouched rather
        // than passing null.
        if (getIntent().hasExtra("WIZARD_CV_BUILDER_CANDIDATE_PROVIDED")) {
            final CandidateRequestDto candidateRequestDto =
                    getIntent().getExtras().getParcelable("WIZARD_CV_BUILDER_CANDIDATE_PROVIDED");
            wizardCvBuilderPresenter.setExtraCandidateProvided(candidateRequestDto);
        }
    }

    @Override
    public void loadWizardCvBuilderWelcome(final CandidateRequestDto candidateRequestDto) {
        final WizardCvBuilderWelcomeFragment welcomeFragment =
                WizardCvBuilderWelcomeFragment.newInstance(candidateRequestDto);

        // The tag is recorded before show() so getCurrentFragmentTag can find this step once it
        // becomes visible.
        addFragmentLoadedToFlowControl("WIZARD_CV_BUILDER_FRAGMENT_WELCOME");
        show(welcomeFragment, false, "WIZARD_CV_BUILDER_FRAGMENT_WELCOME", true);
    }

    @Override
    public void loadWizardCvBuilderTemplates(final boolean resumeEnabled, final boolean candidateProvided) {
        final WizardCvBuilderTemplateFragment templateFragment =
                WizardCvBuilderTemplateFragment.newInstance(resumeEnabled, candidateProvided);

        addFragmentLoadedToFlowControl("WIZARD_CV_BUILDER_FRAGMENT_TEMPLATE");
        show(templateFragment, false, "WIZARD_CV_BUILDER_FRAGMENT_TEMPLATE", true);
    }

    @Override
    public void loadWizardCvBuilderPreview() {
        final WizardCvBuilderPreviewFragment previewFragment = WizardCvBuilderPreviewFragment.newInstance();

        addFragmentLoadedToFlowControl("WIZARD_CV_BUILDER_FRAGMENT_PREVIEW");
        show(previewFragment, false, "WIZARD_CV_BUILDER_FRAGMENT_PREVIEW", true);
    }

    @Override
    public void loadWizardCvBuilderList() {
        final WizardCvBuilderListFragment listFragment = WizardCvBuilderListFragment.newInstance(null);

        addFragmentLoadedToFlowControl("WIZARD_CV_BUILDER_FRAGMENT_LIST");
        show(listFragment, false, "WIZARD_CV_BUILDER_FRAGMENT_LIST", true);
    }

    /*
    navigation
     */
    private void addFragmentLoadedToFlowControl(final String fragmentTag) {
        // Adds each tag only once, so showing a step again does not change its place in the scan
        // order. For example, loading welcome, then template, then welcome leaves [welcome,
        // template].
        if (!fragmentsCvBuilderLoaded.contains(fragmentTag)) {
            fragmentsCvBuilderLoaded.add(fragmentTag);
        }
    }

    @Override
    public void finishWizardCvBuilderWithResult(final boolean resultCodeOk) {
        // An empty Intent is returned in both cases, so the caller learns only the result code.
        setResult(resultCodeOk ? RESULT_OK : RESULT_CANCELED, new Intent());
        finish();
    }

    @Override
    public void navigateToSummaryWizard() {
        final Intent intentSummary = new Intent(this, WizardSummaryActivity.class);
        final Bundle summaryBundle = new Bundle();
        intentSummary.putExtras(summaryBundle);
        // Request code 39 is matched in onActivityResult, which passes the summary wizard's reply
        // to the presenter.
        startActivityForResult(intentSummary, 39);
    }

    @Override
    public void navigateToPhotoWizard(final CandidateRequestDto candidateRequestDto) {
        final Intent photoIntent = new Intent(this, WizardPhotoActivity.class);
        final Bundle photoBundle = new Bundle();
        // The photo activity receives WIZARD_FLOW as its mode through this extra.
        photoBundle.putSerializable("WIZARD_PHOTO_MODE_EXTRA", WizardPhotoMode.WIZARD_FLOW);
        photoIntent.putExtras(photoBundle);
        // Request code 69 sends the photo wizard's result code back to the presenter through
        // onActivityResult.
        startActivityForResult(photoIntent, 69);
    }

    @Override
    public void navigateToMyProfile() {
        startActivityForResult(new Intent(this, ProfileCvNewActivity.class), 43);
    }

    @Override
    public void navigateToCvList() {
        final Intent cvListIntent = new Intent(this, CvListActivity.class);
        // CLEAR_TOP reuses a CvListActivity already in the task and closes the activities above
        // it, and finish() also closes this wizard.
        cvListIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(cvListIntent);
        finish();
    }

    public String getCurrentFragmentTag() {
        // Returns the first recorded tag whose fragment is added and visible. It returns null when
        // none is, for example before any step has been shown. Only fragments shown through the
        // load methods are checked.
        final FragmentManager fragmentManager = getSupportFragmentManager();
        for (final String fragmentTag : fragmentsCvBuilderLoaded) {
            final Fragment currentFragment = fragmentManager.findFragmentByTag(fragmentTag);
            if (currentFragment != null && currentFragment.isAdded() && currentFragment.isVisible()) {
                return fragmentTag;
            }
        }
        return null;
    }

    @Override
    protected void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any other request code gets no handling beyond the super call.
        switch (requestCode) {
            case 39:
                // data is null when the started activity finishes without setting a result, and
                // then the presenter gets a null form value along with the result code.
                final String formChanged = data != null ? data.getStringExtra("WIZARD_SUMMARY_PERSONAL_INFO_EXTRA") : null;
                wizardCvBuilderPresenter.onPersonalInfoRequest(resultCode, formChanged);
                break;
            case 69:
                wizardCvBuilderPresenter.onWizardPhotoResult(resultCode);
                break;
        }
    }

    /*
   define click comns
    */
    @Override
    public void onNextClick(final String fragmentTag) {
        // Each fragment passes its own tag, so the presenter knows which step raised the event.
        wizardCvBuilderPresenter.onNextClick(fragmentTag);
    }

    @Override
    public void onBackClick(final String fragmentTag) {
        wizardCvBuilderPresenter.onBackClick(fragmentTag);
    }

    @Override
    public void onFinishClick(final String fragmentTag) {
        wizardCvBuilderPresenter.onFinishClick(fragmentTag);
    }

    @Override
    public CvBuilderListBO getCvBuilderList() {
        return wizardCvBuilderPresenter.getCvBuilderList();
    }

    @Override
    public void setCvBuilderList(final CvBuilderListBO cvBuilderListBO) {
        wizardCvBuilderPresenter.setCvBuilderList(cvBuilderListBO);
    }

    @Override
    public void setBuilderTemplate(long templateId) {
        wizardCvBuilderPresenter.setCvBuilderTemplateTypeId(templateId);
    }

    @Override
    public long getBuilderTemplate() {
        return 0;
    }

    @Override
    public int getContainerId() {
        return R.id.wizard_cvbuilder_fragment_container;
    }

    @Override
    public void onBackPressed() {
        // The default back behaviour is replaced entirely: the presenter decides what back does
        // from the visible step's tag, which may be null when no recorded step is visible.
        wizardCvBuilderPresenter.onBackClick(getCurrentFragmentTag());
    }
}
