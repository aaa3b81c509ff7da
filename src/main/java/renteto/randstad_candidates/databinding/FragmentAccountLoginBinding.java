/*
 * Maps the fragment_account_login layout to typed fields: two CustomTextViews, one CustomButton
 * and three ImageViews inside a root RelativeLayout. inflate creates the layout and calls bind.
 * bind resolves six IDs in a fixed order and constructs the binding only if all are present. The
 * first absent one ends the search, and its resource name goes into a NullPointerException.
 */
package renteto.randstad_candidates.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import es.randstad.empleo.R;

import renteto.randstad_candidates.features.customs.CustomButton;
import renteto.randstad_candidates.features.customs.CustomTextView;

public final class FragmentAccountLoginBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CustomTextView accountRegisterBtn;

  @NonNull
  public final CustomButton emailLoginBtn;

  @NonNull
  public final ImageView googleLoginBtn;

  @NonNull
  public final ImageView linkedinLoginBtn;

  @NonNull
  public final CustomTextView loginOrRegisterText;

  @NonNull
  public final ImageView padlockImage;

  private FragmentAccountLoginBinding(@NonNull RelativeLayout rootView,
      @NonNull CustomTextView accountRegisterBtn, @NonNull CustomButton emailLoginBtn,
      @NonNull ImageView googleLoginBtn, @NonNull ImageView linkedinLoginBtn,
      @NonNull CustomTextView loginOrRegisterText, @NonNull ImageView padlockImage) {
    this.rootView = rootView;
    this.accountRegisterBtn = accountRegisterBtn;
    this.emailLoginBtn = emailLoginBtn;
    this.googleLoginBtn = googleLoginBtn;
    this.linkedinLoginBtn = linkedinLoginBtn;
    this.loginOrRegisterText = loginOrRegisterText;
    this.padlockImage = padlockImage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAccountLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent for layout parameters without attaching. The following addView
    // attaches only on request, which requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_account_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAccountLoginBinding bind(@NonNull View rootView) {
    int id;
    // Order is register text, email button, Google image, LinkedIn image, prompt text, padlock
    // image. A layout lacking both the email button and the padlock reports only email_login_btn.
    missingId: {
      id = R.id.account_register_btn;
      CustomTextView accountRegisterBtn = ViewBindings.findChildViewById(rootView, id);
      if (accountRegisterBtn == null) {
        break missingId;
      }

      id = R.id.email_login_btn;
      CustomButton emailLoginBtn = ViewBindings.findChildViewById(rootView, id);
      if (emailLoginBtn == null) {
        break missingId;
      }

      id = R.id.google_login_btn;
      // The assignment fixes the expected class. A view with this ID that is not an ImageView
      // throws ClassCastException rather than leading to the missing-view message.
      ImageView googleLoginBtn = ViewBindings.findChildViewById(rootView, id);
      if (googleLoginBtn == null) {
        break missingId;
      }

      id = R.id.linkedin_login_btn;
      ImageView linkedinLoginBtn = ViewBindings.findChildViewById(rootView, id);
      if (linkedinLoginBtn == null) {
        break missingId;
      }

      id = R.id.login_or_register_text;
      CustomTextView loginOrRegisterText = ViewBindings.findChildViewById(rootView, id);
      if (loginOrRegisterText == null) {
        break missingId;
      }

      id = R.id.padlock_image;
      ImageView padlockImage = ViewBindings.findChildViewById(rootView, id);
      if (padlockImage == null) {
        break missingId;
      }

      return new FragmentAccountLoginBinding((RelativeLayout) rootView, accountRegisterBtn,
          emailLoginBtn, googleLoginBtn, linkedinLoginBtn, loginOrRegisterText, padlockImage);
    }
    // Runs only after a break, with id still set to the lookup that failed, so the message names
    // that single view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
