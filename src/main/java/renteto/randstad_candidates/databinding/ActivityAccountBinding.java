/*
 * Binds a RelativeLayout-rooted account screen to typed fields for its container and toolbar
 * views. Both inflate overloads end in bind, which looks up each child by id, stops at the first
 * absent one and throws with its resource name, and otherwise builds the immutable holder.
 */
package renteto.randstad_candidates.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.ContentFrameLayout;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import es.randstad.empleo.R;

import renteto.randstad_candidates.features.customs.CustomTextView;

public final class ActivityAccountBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ContentFrameLayout accountFragmentContainer;

  @NonNull
  public final ImageButton accountToolbarBackIcon;

  @NonNull
  public final Toolbar profileConfigurationToolbarToolbar;

  @NonNull
  public final CustomTextView sessionToolbarTitle;

  private ActivityAccountBinding(@NonNull RelativeLayout rootView,
      @NonNull ContentFrameLayout accountFragmentContainer,
      @NonNull ImageButton accountToolbarBackIcon,
      @NonNull Toolbar profileConfigurationToolbarToolbar,
      @NonNull CustomTextView sessionToolbarTitle) {
    this.rootView = rootView;
    this.accountFragmentContainer = accountFragmentContainer;
    this.accountToolbarBackIcon = accountToolbarBackIcon;
    this.profileConfigurationToolbarToolbar = profileConfigurationToolbarToolbar;
    this.sessionToolbarTitle = sessionToolbarTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating without a parent: no layout params come from a container and nothing
    // is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the layout root instead of parent. Attachment, when
    // asked for, happens through addView below and then requires parent to be non-null.
    View root = inflater.inflate(R.layout.activity_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAccountBinding bind(@NonNull View rootView) {
    // id holds the first view that could not be found.
    int id;
    // The labelled block is a single exit for every failed lookup: break skips the constructor
    // call and lands on the throw with id still set to the view just sought.
    missingId: {
      id = R.id.account_fragment_container;
      ContentFrameLayout accountFragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (accountFragmentContainer == null) {
        break missingId;
      }

      id = R.id.account_toolbar_back_icon;
      ImageButton accountToolbarBackIcon = ViewBindings.findChildViewById(rootView, id);
      if (accountToolbarBackIcon == null) {
        break missingId;
      }

      id = R.id.profile_configuration_toolbar_toolbar;
      Toolbar profileConfigurationToolbarToolbar = ViewBindings.findChildViewById(rootView, id);
      if (profileConfigurationToolbarToolbar == null) {
        break missingId;
      }

      id = R.id.session_toolbar_title;
      CustomTextView sessionToolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (sessionToolbarTitle == null) {
        break missingId;
      }

      // The cast requires the root to be a RelativeLayout. Any other root type fails here with
      // ClassCastException, after all four views were found.
      return new ActivityAccountBinding((RelativeLayout) rootView, accountFragmentContainer,
          accountToolbarBackIcon, profileConfigurationToolbarToolbar, sessionToolbarTitle);
    }
    // getResourceName turns the numeric id into its full resource name, so the error message
    // identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
