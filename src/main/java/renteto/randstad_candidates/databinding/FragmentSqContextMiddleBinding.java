/*
 * Wraps the fragment_sq_context_middle layout: two text views, a rocket image with its linear
 * container, and an included navigation footer. bind turns the footer into its own
 * FooterSqNavigationTwoButtonsBinding rather than keeping it as a plain view. inflate creates the
 * tree and passes the root to bind. bind checks ids in sequence, passes the footer's root to the
 * nested bind, and constructs this binding only when every lookup succeeds. Callers reach the
 * footer's controls through sqNavigation.
 */
package renteto.randstad_candidates.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import es.randstad.empleo.R;

import renteto.randstad_candidates.features.customs.CustomTextView;

public final class FragmentSqContextMiddleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomTextView sqMiddleNameText;

  @NonNull
  public final CustomTextView sqMiddleText;

  @NonNull
  public final FooterSqNavigationTwoButtonsBinding sqNavigation;

  @NonNull
  public final ImageView sqRocketIllustration;

  @NonNull
  public final LinearLayout sqRocketIllustrationLinear;

  private FragmentSqContextMiddleBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomTextView sqMiddleNameText, @NonNull CustomTextView sqMiddleText,
      @NonNull FooterSqNavigationTwoButtonsBinding sqNavigation,
      @NonNull ImageView sqRocketIllustration, @NonNull LinearLayout sqRocketIllustrationLinear) {
    this.rootView = rootView;
    this.sqMiddleNameText = sqMiddleNameText;
    this.sqMiddleText = sqMiddleText;
    this.sqNavigation = sqNavigation;
    this.sqRocketIllustration = sqRocketIllustration;
    this.sqRocketIllustrationLinear = sqRocketIllustrationLinear;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSqContextMiddleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns this layout's root rather than parent; parent, when given, only
    // supplies layout parameters at this step.
    View root = inflater.inflate(R.layout.fragment_sq_context_middle, parent, false);
    // Attaching needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSqContextMiddleBinding bind(@NonNull View rootView) {
    // Each failed lookup breaks out with the id of the missing view.
    int id;
    missingId: {
      // If sq_middle_text is missing, the footer is never bound and the exception names
      // sq_middle_text, because id was set just before that failed lookup.
      id = R.id.sq_middle_name_text;
      CustomTextView sqMiddleNameText = ViewBindings.findChildViewById(rootView, id);
      if (sqMiddleNameText == null) {
        break missingId;
      }

      id = R.id.sq_middle_text;
      CustomTextView sqMiddleText = ViewBindings.findChildViewById(rootView, id);
      if (sqMiddleText == null) {
        break missingId;
      }

      id = R.id.sq_navigation;
      // The include's root is looked up as a plain View and then handed to the footer binding's
      // bind.
      View sqNavigation = ViewBindings.findChildViewById(rootView, id);
      if (sqNavigation == null) {
        break missingId;
      }
      // Any exception from this nested bind propagates from this method unchanged, before the
      // rocket views are looked up.
      FooterSqNavigationTwoButtonsBinding binding_sqNavigation = FooterSqNavigationTwoButtonsBinding.bind(sqNavigation);

      id = R.id.sq_rocket_illustration;
      ImageView sqRocketIllustration = ViewBindings.findChildViewById(rootView, id);
      if (sqRocketIllustration == null) {
        break missingId;
      }

      id = R.id.sq_rocket_illustration_linear;
      LinearLayout sqRocketIllustrationLinear = ViewBindings.findChildViewById(rootView, id);
      if (sqRocketIllustrationLinear == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a ConstraintLayout.
      return new FragmentSqContextMiddleBinding((ConstraintLayout) rootView, sqMiddleNameText,
          sqMiddleText, binding_sqNavigation, sqRocketIllustration, sqRocketIllustrationLinear);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
