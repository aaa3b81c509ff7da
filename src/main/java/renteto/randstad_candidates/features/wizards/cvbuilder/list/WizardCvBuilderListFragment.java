/*
 * Hosts the CV-builder review list screen: it inflates the layout, binds the recycler and toolbar,
 * and passes lifecycle and click events to an injected presenter, which drives the screen back
 * through the view contract. The presenter's onCreate, called from onViewCreated, reads the
 * candidate out of the arguments via getExtras and then asks for startListAdapter, and each
 * onResume triggers a reload. The list object is not kept here: getCvBuilderList and
 * setCvBuilderList pass straight through to the host's OnCvBuilderComns callback, which must be
 * set before those calls or a close click.
 */
package renteto.randstad_candidates.features.wizards.cvbuilder.list;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import dagger.hilt.android.AndroidEntryPoint;

import es.randstad.empleo.R;

import javax.inject.Inject;

import renteto.randstad_candidates.model.candidate.CandidateRequestDto;
import renteto.randstad_candidates.model.cvbuilder.list.CvBuilderListBO;

@AndroidEntryPoint
public class WizardCvBuilderListFragment extends Hilt_WizardCvBuilderListFragment implements WizardCvBuilderListContract.View {

  /**
   * Assigned by WizardCvBuilderListFragment_MembersInjector.injectPresenter, which writes the
   * field directly, so it must not become private.
   */
  @Inject
  protected WizardCvBuilderListContract.Presenter presenter;

  @BindView(R.id.cv_builder_list_recycler)
  RecyclerView templateRecyclerView;

  @BindView(R.id.cv_builder_list_toolbar)
  Toolbar templateToolbar;

  private WizardCvBuilderListAdapter listAdapter;

  /**
   * Link to the host screen, which owns the shared CvBuilderListBO and handles back navigation; it
   * stays null until setOnWizardCvBuilderFragmentComns is called.
   */
  private WizardCvBuilderListFragment.OnCvBuilderComns callback;

  /**
   * Implemented by the host: onBackClick receives the tag of the fragment that is closing, and the
   * getter and setter let this screen read and write back the list the host keeps.
   */
  public interface OnCvBuilderComns {
    void onBackClick(String source);

    CvBuilderListBO getCvBuilderList();

    void setCvBuilderList(CvBuilderListBO cvBuilderList);
  }

  public void setOnWizardCvBuilderFragmentComns(WizardCvBuilderListFragment.OnCvBuilderComns callback) {
    this.callback = callback;
  }


  /**
   * Stores the candidate under the same key that getExtras reads, so the two key strings must stay
   * identical for the presenter to receive it.
   */
  public static WizardCvBuilderListFragment newInstance(CandidateRequestDto candidate) {
    WizardCvBuilderListFragment fragment = new WizardCvBuilderListFragment();
    Bundle bundle = new Bundle();
    bundle.putParcelable("WIZARD_CV_BUILDER_FRAGMENT_LIST_EXTRA", candidate);
    fragment.setArguments(bundle);
    return fragment;
  }

  public WizardCvBuilderListFragment() {
    // Required empty public constructor
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState) {
    super.onCreateView(inflater, container, savedInstanceState);
    View view = inflater.inflate(R.layout.fragment_wizard_cv_builder_list, container, false);
    // Binding has to happen here, before presenter.onCreate runs in onViewCreated, because
    // startListAdapter uses templateRecyclerView.
    ButterKnife.bind(this, view);
    return view;
  }

  @Override
  public void onViewCreated(View v, Bundle savedInstanceState) {
    super.onViewCreated(v, savedInstanceState);
    presenter.onCreate();
  }

  @Override
  public void getExtras() {
    // If the fragment was built without newInstance there are no arguments, and the presenter's
    // candidate stays null.
    if (getArguments() != null) {
      presenter.setCandidate(getArguments().getParcelable("WIZARD_CV_BUILDER_FRAGMENT_LIST_EXTRA"));
    }
  }

  @Override
  public void onResume() {
    super.onResume();
    // The presenter reloads the list on every resume, so the rows are rebuilt from whatever list
    // the host holds at that moment.
    presenter.onResume();
  }

  @Override
  public void startListAdapter() {
    // Created only after the views are bound. The presenter calls notifyAdapter on the adapter
    // registered through onBindCvBuilderListAdapter, so that registration must happen before the
    // first load succeeds.
    this.listAdapter = new WizardCvBuilderListAdapter(presenter);
    LinearLayoutManager llm = new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false);
    templateRecyclerView.setLayoutManager(llm);
    templateRecyclerView.setAdapter(listAdapter);
  }

  @OnClick(R.id.cv_builder_list_toolbar_back_icon)
  @Override
  public void onCloseClick() {
    // Tags the back request with this screen's name so the host can tell which fragment closed;
    // the presenter also calls this at the end of a preview.
    callback.onBackClick("WIZARD_CV_BUILDER_FRAGMENT_LIST");
  }

  @OnClick(R.id.cv_builder_list_continue_button)
  public void onBuildCvClick() {
    // Hands off to onPreviewCvClick, which writes the edited list back to the host and then closes
    // this screen through onCloseClick.
    presenter.onPreviewCvClick();
  }

  @Override
  public CvBuilderListBO getCvBuilderList() {
    // Reads the list from the host on every call; the presenter calls this on each resume.
    return callback.getCvBuilderList();
  }

  @Override
  public void setCvBuilderList(CvBuilderListBO cvBuilderList) {
    // Writes the list back through the host; the presenter does this just before it closes the
    // screen.
    callback.setCvBuilderList(cvBuilderList);
  }
}
