/*
 * Binds a list header rooted in a RelativeLayout, exposing a LottieAnimationView heart icon, a
 * star ImageView and text views for a title and two numbers. bind resolves the five children by id
 * in declaration order and hands them, with the root, to the private constructor. Any miss ends
 * the labelled block and becomes a NullPointerException naming the missing id. No field aliases
 * the root apart from rootView, which getRoot returns unchanged.
 */
package renteto.randstad_candidates.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

import es.randstad.empleo.R;

import renteto.randstad_candidates.features.customs.CustomTextView;

public final class QuickLearningPathHeaderListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The view under this id must be a LottieAnimationView or a subclass; the generic result of
   * findChildViewById is cast on assignment in bind, and a mismatch throws ClassCastException.
   */
  @NonNull
  public final LottieAnimationView quickLearningPathToolbarListHeartIcon;

  @NonNull
  public final CustomTextView quickLearningPathToolbarListHeartNumber;

  @NonNull
  public final CustomTextView quickLearningPathToolbarListProgressNumber;

  @NonNull
  public final ImageView quickLearningPathToolbarListStarIcon;

  @NonNull
  public final CustomTextView quickLearningPathToolbarListTitle;

  private QuickLearningPathHeaderListBinding(@NonNull RelativeLayout rootView,
      @NonNull LottieAnimationView quickLearningPathToolbarListHeartIcon,
      @NonNull CustomTextView quickLearningPathToolbarListHeartNumber,
      @NonNull CustomTextView quickLearningPathToolbarListProgressNumber,
      @NonNull ImageView quickLearningPathToolbarListStarIcon,
      @NonNull CustomTextView quickLearningPathToolbarListTitle) {
    this.rootView = rootView;
    this.quickLearningPathToolbarListHeartIcon = quickLearningPathToolbarListHeartIcon;
    this.quickLearningPathToolbarListHeartNumber = quickLearningPathToolbarListHeartNumber;
    this.quickLearningPathToolbarListProgressNumber = quickLearningPathToolbarListProgressNumber;
    this.quickLearningPathToolbarListStarIcon = quickLearningPathToolbarListStarIcon;
    this.quickLearningPathToolbarListTitle = quickLearningPathToolbarListTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * id is reassigned before each lookup so that after a break it holds the id that failed. For
   * example, if the heart icon and heart number resolve but the progress number does not, the
   * message names R.id.quickLearningPathToolbarListProgressNumber, and the star and title are
   * never looked up.
   */
  @NonNull
  public static QuickLearningPathHeaderListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.quickLearningPathToolbarListHeartIcon;
      LottieAnimationView quickLearningPathToolbarListHeartIcon = ViewBindings.findChildViewById(rootView, id);
      if (quickLearningPathToolbarListHeartIcon == null) {
        break missingId;
      }

      id = R.id.quickLearningPathToolbarListHeartNumber;
      CustomTextView quickLearningPathToolbarListHeartNumber = ViewBindings.findChildViewById(rootView, id);
      if (quickLearningPathToolbarListHeartNumber == null) {
        break missingId;
      }

      id = R.id.quickLearningPathToolbarListProgressNumber;
      CustomTextView quickLearningPathToolbarListProgressNumber = ViewBindings.findChildViewById(rootView, id);
      if (quickLearningPathToolbarListProgressNumber == null) {
        break missingId;
      }

      id = R.id.quickLearningPathToolbarListStarIcon;
      ImageView quickLearningPathToolbarListStarIcon = ViewBindings.findChildViewById(rootView, id);
      if (quickLearningPathToolbarListStarIcon == null) {
        break missingId;
      }

      id = R.id.quickLearningPathToolbarListTitle;
      CustomTextView quickLearningPathToolbarListTitle = ViewBindings.findChildViewById(rootView, id);
      if (quickLearningPathToolbarListTitle == null) {
        break missingId;
      }

      // The root is cast only here, after all five lookups have succeeded, so a root that is not a
      // RelativeLayout surfaces as ClassCastException rather than as the missing-view exception.
      return new QuickLearningPathHeaderListBinding((RelativeLayout) rootView, quickLearningPathToolbarListHeartIcon, quickLearningPathToolbarListHeartNumber, quickLearningPathToolbarListProgressNumber, quickLearningPathToolbarListStarIcon, quickLearningPathToolbarListTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
