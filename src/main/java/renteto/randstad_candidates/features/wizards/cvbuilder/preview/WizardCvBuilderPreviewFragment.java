/*
 * Shows the CV built by the wizard as an HTML preview and routes the user's choices on it. The
 * presenter is injected, and ButterKnife binds the views and click handlers. Lifecycle calls are
 * forwarded to the presenter. On each resume the presenter asks this view for the CV list, which
 * the view pulls from the host callback, then fetches the HTML and hands it back through
 * loadWebView. The generate action goes to the presenter; back and edit go straight to the host.
 * The host must set its callback before onResume, because getCvBuilderList dereferences it.
 */
package renteto.randstad_candidates.features.wizards.cvbuilder.preview;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import es.randstad.empleo.R;
import javax.inject.Inject;

import renteto.randstad_candidates.analytics.events.AnalyticsEvent;
import renteto.randstad_candidates.model.cvbuilder.list.CvBuilderListBO;
import renteto.randstad_candidates.utils.ObservableWebView;

public class WizardCvBuilderPreviewFragment extends Hilt_WizardCvBuilderPreviewFragment implements WizardCvBuilderPreviewContract.View {

  @BindView(R.id.cv_builder_preview_webview)
  ObservableWebView webView;

  @BindView(R.id.cv_builder_preview_edit_button)
  Button reviewCvBuilderButton;

  @Inject
  protected WizardCvBuilderPreviewContract.Presenter presenter;

  /**
   * Must be called before the fragment resumes; otherwise presenter.onResume leads to
   * getCvBuilderList dereferencing a null callback.
   */
  public void setOnWizardCvBuilderFragmentComns(OnCvBuilderComns callback) {
    this.callback = callback;
  }

  private OnCvBuilderComns callback;

  /**
   * Contract the hosting wizard implements. Every navigation call passes the tag
   * "WIZARD_CV_BUILDER_FRAGMENT_PREVIEW" so the host can tell which step raised it.
   */
  public interface OnCvBuilderComns {
    void onBackClick(String tag);

    void onNextClick(String tag);

    void onFinishClick(String tag);

    CvBuilderListBO getCvBuilderList();
  }

  public static WizardCvBuilderPreviewFragment newInstance() {
    WizardCvBuilderPreviewFragment fragment = new WizardCvBuilderPreviewFragment();
    // The arguments bundle stays empty; the fragment gets its data through the callback, not
    // through arguments.
    Bundle bundle = new Bundle();
    fragment.setArguments(bundle);
    return fragment;
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    super.onCreateView(inflater, container, savedInstanceState);
    View view = inflater.inflate(R.layout.fragment_wizard_cv_builder_preview, container, false);
    // Binding here fills webView and reviewCvBuilderButton before onViewCreated runs the
    // presenter, so later presenter calls find them non-null.
    ButterKnife.bind(this, view);
    return view;
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    // The presenter only records the screen-view analytics event here.
    presenter.onCreate();
  }

  @Override
  public void onResume() {
    super.onResume();
    // Runs on every resume, so coming back from the edit step re-reads the list and reloads the
    // preview.
    presenter.onResume();
  }

  @Override
  public void loadWebView(String htmlPreview) {
    // Each page event, including start and both error kinds, hides the progress dialog, so no page
    // outcome leaves it on screen.
    webView.setWebViewClient(new WebViewClient() {
      @Override
      public void onPageStarted(WebView view, String url, Bitmap favicon) {
        super.onPageStarted(view, url, favicon);
        showProgressDialog(false);
      }

      @Override
      public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        showProgressDialog(false);
      }

      @Override
      public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
        super.onReceivedError(view, request, error);
        showProgressDialog(false);
      }

      @Override
      public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
        super.onReceivedHttpError(view, request, errorResponse);
        showProgressDialog(false);
      }
    });

    webView.getSettings().setJavaScriptEnabled(true);
    webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
    // Wide viewport plus overview mode zooms the page out to fit its full width on the screen.
    webView.getSettings().setLoadWithOverviewMode(true);
    webView.getSettings().setUseWideViewPort(true);
    // Pinch zoom is allowed while the on-screen zoom buttons stay hidden.
    webView.getSettings().setBuiltInZoomControls(true);
    webView.getSettings().setDisplayZoomControls(false);
    webView.getSettings().setSupportZoom(true);
    // Cached resources are used whenever present, even if expired, and the network is used only
    // when nothing is cached.
    webView.getSettings().setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
    webView.getSettings().setDomStorageEnabled(true);
    // A null base URL gives the page an about:blank origin; the HTML string is loaded directly as
    // UTF-8.
    webView.loadDataWithBaseURL(null, htmlPreview, "text/html; charset=utf-8", "UTF-8", null);
  }

  @Override
  public void setReviewCvBuilderButtonVisibility(boolean visible) {
    // GONE also frees the button's layout space, unlike INVISIBLE.
    reviewCvBuilderButton.setVisibility(visible ? View.VISIBLE : View.GONE);
  }

  @Override
  public void getCvBuilderList() {
    // Synchronous round trip: the presenter asks, and the view pulls the list from the host and
    // pushes it back before the presenter requests the preview.
    presenter.setCvBuilderList(callback.getCvBuilderList());
  }

  @Override
  public void onFinishCvBuilder() {
    // Called by the presenter only after generating the CV succeeds.
    callback.onFinishClick("WIZARD_CV_BUILDER_FRAGMENT_PREVIEW");
  }

  @OnClick(R.id.cv_builder_preview_toolbar_back_icon)
  public void onBackClick() {
    callback.onBackClick("WIZARD_CV_BUILDER_FRAGMENT_PREVIEW");
  }

  @OnClick(R.id.cv_builder_preview_continue_button)
  public void onEndCvBuilderClick() {
    // The presenter logs the analytics event, shows progress and starts generation.
    presenter.onGenerateCvBuilder();
  }

  @OnClick(R.id.cv_builder_preview_edit_button)
  public void onEditCvBuilderClick() {
    sendAnalyticsEvent(new AnalyticsEvent("/area-privada/candidatos/perfil/impulsa/constructor/resultado", "impulsa_constructor", "revisar_datos"));
    // The edit button moves the wizard on to its next step rather than back.
    callback.onNextClick("WIZARD_CV_BUILDER_FRAGMENT_PREVIEW");
  }

}
