/*
 * Screen that shows a terms page in an observable web view, with an accept button that goes back
 * and an error panel with a retry button. onCreate binds the views, takes an optional URL from the
 * intent, then loads. Each load checks connectivity first; with a network it installs clients that
 * toggle a progress dialog and the error panel as the page starts, finishes or fails.
 */
package renteto.randstad_candidates.features.userterms;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import es.randstad.empleo.R;

import renteto.randstad_candidates.features.base.BaseActivity;
import renteto.randstad_candidates.features.customs.CustomButton;
import renteto.randstad_candidates.utils.ObservableWebView;
import renteto.randstad_candidates.utils.dialog.NetworkUtils;

public class TermsAndConditionsActivity extends BaseActivity {
    @BindView(R.id.terms_and_condition_webview_observable)
    ObservableWebView webView;
    @BindView(R.id.terms_and_condition_button)
    CustomButton acceptBtn;
    @BindView(R.id.fragment_something_go_wrong_button_redo)
    CustomButton reTryBtn;
    @BindView(R.id.fragment_something_go_wrong)
    FrameLayout errorFrameLayout;

    /**
     * Default page, used unless the launching intent supplies LOAD_WEBVIEW_URL_EXTRA.
     */
    private String loadUrl = "https://www.jobportal.example/terminos-y-condiciones-de-uso-candidato/?headerHidden=true";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_terms_and_conditions);
        // Must follow setContentView, since binding looks up the annotated views in the inflated
        // layout; webView is null before this.
        ButterKnife.bind(this);
        webView.getSettings().setJavaScriptEnabled(true);
        // Runs before loadWebView so that an intent URL is in place for the first load.
        getExtras();
        loadWebView();
    }

    // A URL passed by the caller replaces the default terms page
    private void getExtras() {
        // Any non-null extra replaces the default; a missing extra leaves it unchanged.
        if (getIntent().getStringExtra("LOAD_WEBVIEW_URL_EXTRA") != null) {
            loadUrl = getIntent().getStringExtra("LOAD_WEBVIEW_URL_EXTRA");
        }
    }

    private void loadWebView() {
        // Without a network no clients are set and nothing loads; the error panel stays until a
        // retry finds a connection.
        if (!NetworkUtils.isNetworkAvailable(this)) {
            showErrorFrameLayout(true);
        } else {
            webView.setWebViewClient(new WebViewClient() {
                @Override
                public void onPageStarted(WebView view, String url, Bitmap favicon) {
                    super.onPageStarted(view, url, favicon);
                    showProgressDialog(true);
                    // A new page start hides any earlier error panel, so a retry that succeeds
                    // clears it.
                    showErrorFrameLayout(false);
                }

                @Override
                public void onPageFinished(WebView view, String url) {
                    super.onPageFinished(view, url);
                    showProgressDialog(false);
                    showErrorFrameLayout(false);
                }

                @Override
                public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                    // This overload can report failures of any resource the page requests, not
                    // only the main document, so one failed subresource also shows the error
                    // panel.
                    super.onReceivedError(view, request, error);
                    showProgressDialog(false);
                    showErrorFrameLayout(true);
                }

                @Override
                public void onReceivedHttpError(final WebView view, final WebResourceRequest request, final WebResourceResponse errorResponse) {
                    // Fires for HTTP status 400 or above on any requested resource, so a failing
                    // image alone is enough to show the error panel.
                    super.onReceivedHttpError(view, request, errorResponse);
                    showProgressDialog(false);
                    showErrorFrameLayout(true);
                }
            });

            webView.setWebChromeClient(new WebChromeClient() {
                @Override
                public void onProgressChanged(WebView view, int newProgress) {
                    super.onProgressChanged(view, newProgress);

                    // Hides the dialog as soon as progress reaches 100, independent of
                    // onPageFinished.
                    if (newProgress == 100) {
                        showProgressDialog(false);
                    }
                }
            });

            webView.getSettings().setJavaScriptEnabled(true);
            webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
            // History and cache, disk files included because of the true flag, are cleared first,
            // so each load and each retry fetches the page afresh.
            webView.clearHistory();
            webView.clearCache(true);
            webView.loadUrl(loadUrl);
        }
    }

    @OnClick(R.id.terms_and_condition_button)
    void onAcceptClick() {
        // Accepting only goes back; nothing here records the acceptance.
        onBackPressed();
    }

    @OnClick(R.id.fragment_something_go_wrong_button_redo)
    void onRetryClick() {
        // Repeats the whole load, including the connectivity check and the client setup.
        loadWebView();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public int getContainerId() {
        return 0;
    }

    public void showErrorFrameLayout(boolean show) {
        errorFrameLayout.setVisibility(show ? View.VISIBLE : View.GONE);
    }
}
