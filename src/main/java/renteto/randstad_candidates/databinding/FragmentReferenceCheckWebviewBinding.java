/*
 * Gives typed access to the fragment_reference_check_webview layout: a RelativeLayout root holding
 * a web view component and a toolbar component. inflate builds the layout without attaching,
 * optionally adds it to parent, and hands the root to bind, which resolves both children and
 * throws with the missing id's resource name if either is absent.
 */
package renteto.randstad_candidates.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import es.randstad.empleo.R;

import renteto.randstad_candidates.ui.components.randstadtoolbar.RandstadCollapsedToolbar;
import renteto.randstad_candidates.utils.ObservableWebView;

public final class FragmentReferenceCheckWebviewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ObservableWebView referenceCheckWebView;

  @NonNull
  public final RandstadCollapsedToolbar referenceCheckWebViewToolbar;

  private FragmentReferenceCheckWebviewBinding(@NonNull RelativeLayout rootView,
      @NonNull ObservableWebView referenceCheckWebView,
      @NonNull RandstadCollapsedToolbar referenceCheckWebViewToolbar) {
    this.rootView = rootView;
    this.referenceCheckWebView = referenceCheckWebView;
    this.referenceCheckWebViewToolbar = referenceCheckWebViewToolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReferenceCheckWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the call returns the new root for bind; parent, if given, only
    // contributes layout parameters at this point, and attachToParent true with a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.fragment_reference_check_webview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReferenceCheckWebviewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The web view is checked first, so if both children are missing the message names
      // referenceCheckWebView.
      id = R.id.referenceCheckWebView;
      ObservableWebView referenceCheckWebView = ViewBindings.findChildViewById(rootView, id);
      if (referenceCheckWebView == null) {
        break missingId;
      }

      id = R.id.referenceCheckWebViewToolbar;
      RandstadCollapsedToolbar referenceCheckWebViewToolbar = ViewBindings.findChildViewById(rootView, id);
      if (referenceCheckWebViewToolbar == null) {
        break missingId;
      }

      // Both children were found; the cast demands a RelativeLayout root, matching the getRoot
      // return type.
      return new FragmentReferenceCheckWebviewBinding((RelativeLayout) rootView,
          referenceCheckWebView, referenceCheckWebViewToolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
