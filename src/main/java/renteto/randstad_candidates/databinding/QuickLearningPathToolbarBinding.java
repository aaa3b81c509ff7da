/*
 * Binds a toolbar layout whose root is an appcompat Toolbar, exposing its back ImageView and its
 * title text. bind casts the root first, then looks up the two children and throws a
 * NullPointerException naming the first id it does not find.
 */
package renteto.randstad_candidates.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import es.randstad.empleo.R;

import renteto.randstad_candidates.features.customs.CustomTextView;

public final class QuickLearningPathToolbarBinding implements ViewBinding {
  @NonNull
  private final Toolbar rootView;

  /**
   * Refers to the same Toolbar as rootView; bind fills it by casting the root, not by searching
   * for an id.
   */
  @NonNull
  public final Toolbar quickLearningPathToolbar;

  @NonNull
  public final ImageView quickLearningPathToolbarBack;

  @NonNull
  public final CustomTextView quickLearningPathToolbarTitle;

  private QuickLearningPathToolbarBinding(@NonNull Toolbar rootView,
      @NonNull Toolbar quickLearningPathToolbar, @NonNull ImageView quickLearningPathToolbarBack,
      @NonNull CustomTextView quickLearningPathToolbarTitle) {
    this.rootView = rootView;
    this.quickLearningPathToolbar = quickLearningPathToolbar;
    this.quickLearningPathToolbarBack = quickLearningPathToolbarBack;
    this.quickLearningPathToolbarTitle = quickLearningPathToolbarTitle;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  /**
   * The cast at the top runs before any lookup, so a root that is not an androidx Toolbar fails
   * first with ClassCastException. If the back icon is missing, the break comes at the first check
   * and the title is never searched for.
   */
  @NonNull
  public static QuickLearningPathToolbarBinding bind(@NonNull View rootView) {
    Toolbar quickLearningPathToolbar = (Toolbar) rootView;

    int id;
    missingId: {
      id = R.id.quickLearningPathToolbarBack;
      ImageView quickLearningPathToolbarBack = ViewBindings.findChildViewById(rootView, id);
      if (quickLearningPathToolbarBack == null) {
        break missingId;
      }

      id = R.id.quickLearningPathToolbarTitle;
      CustomTextView quickLearningPathToolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (quickLearningPathToolbarTitle == null) {
        break missingId;
      }

      return new QuickLearningPathToolbarBinding((Toolbar) rootView, quickLearningPathToolbar, quickLearningPathToolbarBack, quickLearningPathToolbarTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
