/*
 * Binds the magnet level-up layout. inflate builds R.layout.fragment_magnet_level_up and passes
 * its root to bind, which finds an animation view, a button and two text views beneath a
 * RelativeLayout root. The binding is constructed only after all four lookups succeed, so each
 * public field is non-null on a returned binding. Otherwise bind throws a NullPointerException
 * naming the first missing id.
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

import com.airbnb.lottie.LottieAnimationView;

import es.randstad.empleo.R;

import renteto.randstad_candidates.features.customs.CustomButton;
import renteto.randstad_candidates.features.customs.CustomTextView;

public final class FragmentMagnetLevelUpBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LottieAnimationView magnetLevelUpAnimation;

  @NonNull
  public final CustomButton magnetLevelUpButton;

  @NonNull
  public final CustomTextView magnetLevelUpText;

  @NonNull
  public final CustomTextView magnetLevelUpTitleText;

  private FragmentMagnetLevelUpBinding(@NonNull RelativeLayout rootView,
      @NonNull LottieAnimationView magnetLevelUpAnimation,
      @NonNull CustomButton magnetLevelUpButton, @NonNull CustomTextView magnetLevelUpText,
      @NonNull CustomTextView magnetLevelUpTitleText) {
    this.rootView = rootView;
    this.magnetLevelUpAnimation = magnetLevelUpAnimation;
    this.magnetLevelUpButton = magnetLevelUpButton;
    this.magnetLevelUpText = magnetLevelUpText;
    this.magnetLevelUpTitleText = magnetLevelUpTitleText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without attaching, so the returned view is the layout root that bind expects, then
   * attaches it manually. A true attachToParent requires a non-null parent.
   */
  @NonNull
  public static FragmentMagnetLevelUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_magnet_level_up, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in the order shown and stop at the first miss. Example: if magnet_level_up_text is
   * absent, the animation and button are found and id becomes R.id.magnet_level_up_text. The break
   * then skips magnet_level_up_title_text, and that first missing name appears in the message.
   */
  @NonNull
  public static FragmentMagnetLevelUpBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported after the block.
    int id;
    missingId: {
      id = R.id.magnet_level_up_animation;
      LottieAnimationView magnetLevelUpAnimation = ViewBindings.findChildViewById(rootView, id);
      if (magnetLevelUpAnimation == null) {
        break missingId;
      }

      id = R.id.magnet_level_up_button;
      CustomButton magnetLevelUpButton = ViewBindings.findChildViewById(rootView, id);
      if (magnetLevelUpButton == null) {
        break missingId;
      }

      id = R.id.magnet_level_up_text;
      CustomTextView magnetLevelUpText = ViewBindings.findChildViewById(rootView, id);
      if (magnetLevelUpText == null) {
        break missingId;
      }

      id = R.id.magnet_level_up_title_text;
      CustomTextView magnetLevelUpTitleText = ViewBindings.findChildViewById(rootView, id);
      if (magnetLevelUpTitleText == null) {
        break missingId;
      }

      // The root cast requires a RelativeLayout; any other root type throws ClassCastException
      // here, after all lookups have passed.
      return new FragmentMagnetLevelUpBinding((RelativeLayout) rootView,
          magnetLevelUpAnimation, magnetLevelUpButton, magnetLevelUpText, magnetLevelUpTitleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
