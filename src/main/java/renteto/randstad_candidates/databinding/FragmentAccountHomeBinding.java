/*
 * Ties the fragment_account_home layout to typed fields for a LinearLayout button container and
 * two CustomButtons. inflate creates the layout and hands its root to bind. bind looks up the
 * container, then the login button, then the signup button. Only when all three are found does it
 * build the binding around the root RelativeLayout; otherwise it throws naming the first one
 * missing.
 */
package renteto.randstad_candidates.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import es.randstad.empleo.R;

import renteto.randstad_candidates.features.customs.CustomButton;

public final class FragmentAccountHomeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout accountHomeButtons;

  @NonNull
  public final CustomButton accountHomeLogin;

  @NonNull
  public final CustomButton accountHomeSignup;

  private FragmentAccountHomeBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout accountHomeButtons, @NonNull CustomButton accountHomeLogin,
      @NonNull CustomButton accountHomeSignup) {
    this.rootView = rootView;
    this.accountHomeButtons = accountHomeButtons;
    this.accountHomeLogin = accountHomeLogin;
    this.accountHomeSignup = accountHomeSignup;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAccountHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so layout parameters can be resolved. The view is added to parent
    // afterwards only when attachToParent is true, and parent must then be non-null.
    View root = inflater.inflate(R.layout.fragment_account_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAccountHomeBinding bind(@NonNull View rootView) {
    int id;
    // The lookups share id so the error path can report whichever failed. If the container exists
    // but account_home_login does not, id is R.id.account_home_login when the block is left.
    missingId: {
      id = R.id.account_home_buttons;
      LinearLayout accountHomeButtons = ViewBindings.findChildViewById(rootView, id);
      if (accountHomeButtons == null) {
        break missingId;
      }

      id = R.id.account_home_login;
      CustomButton accountHomeLogin = ViewBindings.findChildViewById(rootView, id);
      if (accountHomeLogin == null) {
        break missingId;
      }

      id = R.id.account_home_signup;
      CustomButton accountHomeSignup = ViewBindings.findChildViewById(rootView, id);
      if (accountHomeSignup == null) {
        break missingId;
      }

      return new FragmentAccountHomeBinding((RelativeLayout) rootView, accountHomeButtons,
          accountHomeLogin, accountHomeSignup);
    }
    // getResourceName converts the failed int ID into its resource name for the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
