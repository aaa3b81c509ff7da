/*
 * Binds a layout that holds a web view, an included loading layout and a toolbar, giving typed
 * access to each. inflate inflates the layout and hands the root to bind. bind looks up the three
 * children in order and throws, naming the first one that is absent. The included loading layout
 * is wrapped in its own binding, so its views are reached through fragmentLoadingWebView rather
 * than as fields here.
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

public final class FragmentAdnWebViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ObservableWebView adnWebviewObservable;

  /**
   * A nested binding, not a view; it wraps the subtree found under the fragment_loading_web_view
   * ID.
   */
  @NonNull
  public final FragmentLoadingWebViewBinding fragmentLoadingWebView;

  @NonNull
  public final RandstadCollapsedToolbar webViewToolbar;

  private FragmentAdnWebViewBinding(@NonNull RelativeLayout rootView,
      @NonNull ObservableWebView adnWebviewObservable,
      @NonNull FragmentLoadingWebViewBinding fragmentLoadingWebView,
      @NonNull RandstadCollapsedToolbar webViewToolbar) {
    this.rootView = rootView;
    this.adnWebviewObservable = adnWebviewObservable;
    this.fragmentLoadingWebView = fragmentLoadingWebView;
    this.webViewToolbar = webViewToolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAdnWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the layout root itself, which bind needs; the
    // attach happens separately below.
    View root = inflater.inflate(R.layout.fragment_adn_web_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAdnWebViewBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its ID set for the error message.
    int id;
    missingId: {
      id = R.id.adn_webview_observable;
      ObservableWebView adnWebviewObservable = ViewBindings.findChildViewById(rootView, id);
      if (adnWebviewObservable == null) {
        break missingId;
      }

      id = R.id.fragment_loading_web_view;
      // Found as a plain View, then passed to the nested binding's bind, which builds a binding
      // over this subtree.
      View fragmentLoadingWebView = ViewBindings.findChildViewById(rootView, id);
      if (fragmentLoadingWebView == null) {
        break missingId;
      }
      // This runs before the toolbar check, so the nested binding is already built when a later
      // toolbar lookup fails and the method throws.
      FragmentLoadingWebViewBinding binding_fragmentLoadingWebView = FragmentLoadingWebViewBinding.bind(fragmentLoadingWebView);

      id = R.id.web_view_toolbar;
      RandstadCollapsedToolbar webViewToolbar = ViewBindings.findChildViewById(rootView, id);
      if (webViewToolbar == null) {
        break missingId;
      }

      return new FragmentAdnWebViewBinding((RelativeLayout) rootView, adnWebviewObservable,
          binding_fragmentLoadingWebView, webViewToolbar);
    }
    // Reached only through a break, with id still holding the ID of the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
