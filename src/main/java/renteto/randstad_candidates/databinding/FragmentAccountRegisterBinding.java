/*
 * Holds direct references to the views of the account registration layout, so callers avoid
 * repeated lookups. A caller either inflates the layout through inflate, which then calls bind, or
 * passes an already inflated tree to bind. bind looks up six child views by ID in a fixed order.
 * It builds the object only when all six are present; otherwise it throws, naming the first
 * missing ID. The root and the six views are final and set once in the private constructor, so a
 * binding always points at one tree.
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
import renteto.randstad_candidates.ui.components.commons.CustomTextViewComponent;

public final class FragmentAccountRegisterBinding implements ViewBinding {
  /**
   * Private and exposed through getRoot, so the ViewBinding contract hands back the same view that
   * bind received.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CustomTextView accountGoToLoginBtn;

  @NonNull
  public final CustomButton emailRegisterBtn;

  @NonNull
  public final ImageView googleRegisterBtn;

  @NonNull
  public final ImageView linkedinRegisterBtn;

  @NonNull
  public final ImageView padlockImage;

  @NonNull
  public final CustomTextViewComponent registerTitle;

  /**
   * Private, so the only way to get an instance is through bind, which has already checked every
   * argument for null.
   */
  private FragmentAccountRegisterBinding(@NonNull RelativeLayout rootView,
      @NonNull CustomTextView accountGoToLoginBtn, @NonNull CustomButton emailRegisterBtn,
      @NonNull ImageView googleRegisterBtn, @NonNull ImageView linkedinRegisterBtn,
      @NonNull ImageView padlockImage, @NonNull CustomTextViewComponent registerTitle) {
    this.rootView = rootView;
    this.accountGoToLoginBtn = accountGoToLoginBtn;
    this.emailRegisterBtn = emailRegisterBtn;
    this.googleRegisterBtn = googleRegisterBtn;
    this.linkedinRegisterBtn = linkedinRegisterBtn;
    this.padlockImage = padlockImage;
    this.registerTitle = registerTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAccountRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build the root's layout params from
    // parent and still return the root itself rather than parent. The addView below does the
    // attaching. A caller passing true for attachToParent must also supply a parent.
    View root = inflater.inflate(R.layout.fragment_account_register, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAccountRegisterBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its ID set for the error message.
    int id;
    // Each lookup stores its ID in id before the null check, so a break leaves id naming the view
    // that failed. For example, if email_register_btn is absent, the message names it even if
    // later views are missing too.
    missingId: {
      id = R.id.account_go_to_login_btn;
      CustomTextView accountGoToLoginBtn = ViewBindings.findChildViewById(rootView, id);
      if (accountGoToLoginBtn == null) {
        break missingId;
      }

      id = R.id.email_register_btn;
      CustomButton emailRegisterBtn = ViewBindings.findChildViewById(rootView, id);
      if (emailRegisterBtn == null) {
        break missingId;
      }

      id = R.id.google_register_btn;
      ImageView googleRegisterBtn = ViewBindings.findChildViewById(rootView, id);
      if (googleRegisterBtn == null) {
        break missingId;
      }

      id = R.id.linkedin_register_btn;
      ImageView linkedinRegisterBtn = ViewBindings.findChildViewById(rootView, id);
      if (linkedinRegisterBtn == null) {
        break missingId;
      }

      id = R.id.padlock_image;
      ImageView padlockImage = ViewBindings.findChildViewById(rootView, id);
      if (padlockImage == null) {
        break missingId;
      }

      id = R.id.register_title;
      CustomTextViewComponent registerTitle = ViewBindings.findChildViewById(rootView, id);
      if (registerTitle == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout; any other root type fails here
      // with ClassCastException.
      return new FragmentAccountRegisterBinding((RelativeLayout) rootView, accountGoToLoginBtn,
          emailRegisterBtn, googleRegisterBtn, linkedinRegisterBtn, padlockImage, registerTitle);
    }
    // getResourceName gives the full package:type/entry name, which says more in the message than
    // the raw integer ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
