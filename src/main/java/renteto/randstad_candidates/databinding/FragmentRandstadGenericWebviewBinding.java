/*
 * Binds a ConstraintLayout-rooted view tree with an ObservableWebView, an image used as the
 * browser button and a collapsed toolbar, exposing each as a final field; bind finds them in that
 * order and throws naming the first missing id, and inflate builds the tree and delegates to bind.
 */
package renteto.randstad_candidates.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import es.randstad.empleo.R;

import renteto.randstad_candidates.ui.components.randstadtoolbar.RandstadCollapsedToolbar;
import renteto.randstad_candidates.utils.ObservableWebView;

public final class FragmentRandstadGenericWebviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ObservableWebView randstadGenericWebView;

  @NonNull
  public final ImageView randstadGenericWebViewBrowserButton;

  /**
   * Typed as the custom collapsed toolbar class, so the view under this id must be of that class
   * or a subclass.
   */
  @NonNull
  public final RandstadCollapsedToolbar randstadGenericWebViewToolbar;

  /**
   * Only bind calls this, after all three lookups succeeded.
   */
  private FragmentRandstadGenericWebviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ObservableWebView randstadGenericWebView,
      @NonNull ImageView randstadGenericWebViewBrowserButton,
      @NonNull RandstadCollapsedToolbar randstadGenericWebViewToolbar) {
    this.rootView = rootView;
    this.randstadGenericWebView = randstadGenericWebView;
    this.randstadGenericWebViewBrowserButton = randstadGenericWebViewBrowserButton;
    this.randstadGenericWebViewToolbar = randstadGenericWebViewToolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRandstadGenericWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach off so the layout's root comes back; it joins parent only through the
    // addView when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_randstad_generic_webview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRandstadGenericWebviewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.randstad_generic_web_view;
      // The web view is looked up first; its absence stops bind before the button or toolbar is
      // searched for.
      ObservableWebView randstadGenericWebView = ViewBindings.findChildViewById(rootView, id);
      if (randstadGenericWebView == null) {
        break missingId;
      }

      id = R.id.randstad_generic_web_view_browser_button;
      ImageView randstadGenericWebViewBrowserButton = ViewBindings.findChildViewById(rootView, id);
      if (randstadGenericWebViewBrowserButton == null) {
        break missingId;
      }

      id = R.id.randstad_generic_web_view_toolbar;
      // A view with this id that is not the custom toolbar class fails the assignment cast instead
      // of reaching the missing-view exception.
      RandstadCollapsedToolbar randstadGenericWebViewToolbar = ViewBindings.findChildViewById(rootView, id);
      if (randstadGenericWebViewToolbar == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all three views were found.
      return new FragmentRandstadGenericWebviewBinding((ConstraintLayout) rootView,
          randstadGenericWebView, randstadGenericWebViewBrowserButton,
          randstadGenericWebViewToolbar);
    }
    // With the web view and button present but no toolbar, id holds
    // randstad_generic_web_view_toolbar and the message names that full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
