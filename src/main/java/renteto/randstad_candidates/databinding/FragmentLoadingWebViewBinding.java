/*
 * Binds the loading web view layout. Its FrameLayout root is used directly as
 * fragmentLoadingWebView, and a single text view is looked up beneath it. If that text view is
 * absent, bind fails with a NullPointerException naming its id.
 */
package renteto.randstad_candidates.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import es.randstad.empleo.R;

import renteto.randstad_candidates.features.customs.CustomTextView;

public final class FragmentLoadingWebViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout fragmentLoadingWebView;

  @NonNull
  public final CustomTextView fragmentLoadingWebViewText;

  private FragmentLoadingWebViewBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout fragmentLoadingWebView,
      @NonNull CustomTextView fragmentLoadingWebViewText) {
    this.rootView = rootView;
    this.fragmentLoadingWebView = fragmentLoadingWebView;
    this.fragmentLoadingWebViewText = fragmentLoadingWebViewText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLoadingWebViewBinding bind(@NonNull View rootView) {
    // The root becomes this field with no lookup, so fragmentLoadingWebView and getRoot return the
    // same object. The cast throws ClassCastException if rootView is not a FrameLayout.
    FrameLayout fragmentLoadingWebView = (FrameLayout) rootView;

    // With only one required child, the check is inline rather than in a labeled block.
    CustomTextView fragmentLoadingWebViewText = ViewBindings.findChildViewById(rootView, R.id.fragment_loading_web_view_text);
    if (fragmentLoadingWebViewText == null) {
      String missingId = rootView.getResources().getResourceName(R.id.fragment_loading_web_view_text);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new FragmentLoadingWebViewBinding((FrameLayout) rootView, fragmentLoadingWebView,
        fragmentLoadingWebViewText);
  }
}
