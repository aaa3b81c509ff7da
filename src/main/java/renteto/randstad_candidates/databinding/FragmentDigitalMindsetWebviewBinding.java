/*
 * Gives typed access to the views of the fragment_digital_mindset_webview layout: a RelativeLayout
 * root holding an ObservableWebView, a Toolbar and a close ImageButton. Both inflate overloads end
 * in bind, which can also be called on a view inflated elsewhere. bind looks up each required
 * child by id and throws a NullPointerException naming the first one it cannot find, so an
 * instance only exists when all three views are present.
 */
package renteto.randstad_candidates.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBindings;

import es.randstad.empleo.R;

import renteto.randstad_candidates.utils.ObservableWebView;

public final class FragmentDigitalMindsetWebviewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ObservableWebView digitalMindsetWebView;

  @NonNull
  public final Toolbar digitalMindsetWebViewToolbar;

  @NonNull
  public final ImageButton digitalMindsetWebViewToolbarClose;

  private FragmentDigitalMindsetWebviewBinding(@NonNull RelativeLayout rootView,
      @NonNull ObservableWebView digitalMindsetWebView, @NonNull Toolbar digitalMindsetWebViewToolbar,
      @NonNull ImageButton digitalMindsetWebViewToolbarClose) {
    this.rootView = rootView;
    this.digitalMindsetWebView = digitalMindsetWebView;
    this.digitalMindsetWebViewToolbar = digitalMindsetWebViewToolbar;
    this.digitalMindsetWebViewToolbarClose = digitalMindsetWebViewToolbarClose;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDigitalMindsetWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so no container layout params are applied and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDigitalMindsetWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so inflate returns the layout itself, not the parent; attaching
    // is then done by hand.
    View root = inflater.inflate(R.layout.fragment_digital_mindset_webview, parent, false);
    // With attachToParent true, parent must be non-null or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDigitalMindsetWebviewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      // id is set before each lookup so that after a break it still holds the id that was not
      // found.
      id = R.id.digitalMindsetWebView;
      ObservableWebView digitalMindsetWebView = ViewBindings.findChildViewById(rootView, id);
      if (digitalMindsetWebView == null) {
        break missingId;
      }

      id = R.id.digitalMindsetWebViewToolbar;
      Toolbar digitalMindsetWebViewToolbar = ViewBindings.findChildViewById(rootView, id);
      if (digitalMindsetWebViewToolbar == null) {
        break missingId;
      }

      id = R.id.digitalMindsetWebViewToolbarClose;
      ImageButton digitalMindsetWebViewToolbarClose = ViewBindings.findChildViewById(rootView, id);
      if (digitalMindsetWebViewToolbarClose == null) {
        break missingId;
      }

      return new FragmentDigitalMindsetWebviewBinding((RelativeLayout) rootView,
          digitalMindsetWebView, digitalMindsetWebViewToolbar, digitalMindsetWebViewToolbarClose);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
