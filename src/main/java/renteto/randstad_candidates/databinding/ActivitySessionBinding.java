/*
 * Binds a session screen layout rooted at a RelativeLayout and exposes four required children: a
 * toolbar, a ContentFrameLayout container, a back ImageButton and a CustomTextView title. The
 * inflate overloads build the view tree and call bind, which checks the children one by one in
 * field order. The first missing child ends binding with an exception, and only a full set yields
 * a binding.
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

public final class ActivitySessionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Toolbar profileConfigurationToolbarToolbar;

  @NonNull
  public final ContentFrameLayout sessionFragmentsContainer;

  @NonNull
  public final ImageButton sessionToolbarBackIcon;

  @NonNull
  public final CustomTextView sessionToolbarTitle;

  private ActivitySessionBinding(@NonNull RelativeLayout rootView,
      @NonNull Toolbar profileConfigurationToolbarToolbar,
      @NonNull ContentFrameLayout sessionFragmentsContainer,
      @NonNull ImageButton sessionToolbarBackIcon, @NonNull CustomTextView sessionToolbarTitle) {
    this.rootView = rootView;
    this.profileConfigurationToolbarToolbar = profileConfigurationToolbarToolbar;
    this.sessionFragmentsContainer = sessionFragmentsContainer;
    this.sessionToolbarBackIcon = sessionToolbarBackIcon;
    this.sessionToolbarTitle = sessionToolbarTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySessionBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating without a parent, leaving the root detached and without parent
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySessionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater; attachment, if wanted, is done separately
    // below.
    View root = inflater.inflate(R.layout.activity_session, parent, false);
    if (attachToParent) {
      // parent must be non-null on this path, or addView throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySessionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Lookups run in constructor argument order, which decides which id is reported. If the
      // toolbar is found but both the container and the title are missing, the container check
      // comes first and its id goes into the message.
      Toolbar profileConfigurationToolbarToolbar = ViewBindings.findChildViewById(rootView, R.id.profile_configuration_toolbar_toolbar);
      if (profileConfigurationToolbarToolbar == null) {
        id = R.id.profile_configuration_toolbar_toolbar;
        break missingId;
      }
      ContentFrameLayout sessionFragmentsContainer = ViewBindings.findChildViewById(rootView, R.id.session_fragments_container);
      if (sessionFragmentsContainer == null) {
        id = R.id.session_fragments_container;
        break missingId;
      }
      ImageButton sessionToolbarBackIcon = ViewBindings.findChildViewById(rootView, R.id.session_toolbar_back_icon);
      if (sessionToolbarBackIcon == null) {
        id = R.id.session_toolbar_back_icon;
        break missingId;
      }
      // The title is typed as the app's CustomTextView, so a view with this id of another type
      // fails with ClassCastException at this assignment.
      CustomTextView sessionToolbarTitle = ViewBindings.findChildViewById(rootView, R.id.session_toolbar_title);
      if (sessionToolbarTitle == null) {
        id = R.id.session_toolbar_title;
        break missingId;
      }
      // All four lookups passed to get here; the cast requires the layout root to be a
      // RelativeLayout.
      return new ActivitySessionBinding((RelativeLayout) rootView,
          profileConfigurationToolbarToolbar, sessionFragmentsContainer, sessionToolbarBackIcon,
          sessionToolbarTitle);
    }
    // Resolves the recorded id to its resource name, then throws NullPointerException naming it,
    // so the failure reads as a missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
