/*
 * Binds the studies card layout. inflate builds the view tree detached, attaches it to parent on
 * request and passes the root to bind. bind resolves ten required descendants: texts for center,
 * date, degree, description and level, edit and delete icons, a ConstraintLayout holding the
 * buttons, a LinearLayout container and a card view. It then wraps them with the RelativeLayout
 * root. The first ID not found stops the lookups and raises a NullPointerException naming it.
 */
package renteto.randstad_candidates.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import es.randstad.empleo.R;

import renteto.randstad_candidates.features.customs.CustomTextView;

public final class StudiesCardViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Resolved from R.id.process_card_view, the same ID ProcessCardViewBinding uses for its card.
   * Each bind searches only its own root, so the two layouts do not interfere.
   */
  @NonNull
  public final CardView processCardView;

  /**
   * A ConstraintLayout even though the root is a RelativeLayout. Each field's type must match the
   * widget in the layout, or the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final ConstraintLayout studiesCardViewButtons;

  @NonNull
  public final CustomTextView studiesCardViewCenter;

  @NonNull
  public final LinearLayout studiesCardViewContainer;

  @NonNull
  public final CustomTextView studiesCardViewDate;

  @NonNull
  public final CustomTextView studiesCardViewDegree;

  /**
   * Delete and edit icons are separate fields, found under studies_card_view_delete_icon and
   * studies_card_view_edit_icon respectively.
   */
  @NonNull
  public final ImageView studiesCardViewDeleteIcon;

  @NonNull
  public final CustomTextView studiesCardViewDescription;

  @NonNull
  public final ImageView studiesCardViewEditIcon;

  @NonNull
  public final CustomTextView studiesCardViewLevel;

  /**
   * Private so that instances only come from bind, which guarantees every argument was found.
   */
  private StudiesCardViewBinding(@NonNull RelativeLayout rootView,
      @NonNull CardView processCardView, @NonNull ConstraintLayout studiesCardViewButtons,
      @NonNull CustomTextView studiesCardViewCenter, @NonNull LinearLayout studiesCardViewContainer,
      @NonNull CustomTextView studiesCardViewDate, @NonNull CustomTextView studiesCardViewDegree,
      @NonNull ImageView studiesCardViewDeleteIcon,
      @NonNull CustomTextView studiesCardViewDescription, @NonNull ImageView studiesCardViewEditIcon,
      @NonNull CustomTextView studiesCardViewLevel) {
    this.rootView = rootView;
    this.processCardView = processCardView;
    this.studiesCardViewButtons = studiesCardViewButtons;
    this.studiesCardViewCenter = studiesCardViewCenter;
    this.studiesCardViewContainer = studiesCardViewContainer;
    this.studiesCardViewDate = studiesCardViewDate;
    this.studiesCardViewDegree = studiesCardViewDegree;
    this.studiesCardViewDeleteIcon = studiesCardViewDeleteIcon;
    this.studiesCardViewDescription = studiesCardViewDescription;
    this.studiesCardViewEditIcon = studiesCardViewEditIcon;
    this.studiesCardViewLevel = studiesCardViewLevel;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StudiesCardViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is left detached here; parent only supplies layout params.
    View root = inflater.inflate(R.layout.studies_card_view, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StudiesCardViewBinding bind(@NonNull View rootView) {
    // Set before each lookup, so it always names the view being searched for when a break happens.
    int id;
    // The ten lookups run in the order of the field declarations; only the first failure is
    // reported.
    missingId: {
      // Checked first, so a card layout missing this view fails before any studies-specific ID is
      // examined.
      id = R.id.process_card_view;
      CardView processCardView = ViewBindings.findChildViewById(rootView, id);
      if (processCardView == null) {
        break missingId;
      }

      id = R.id.studies_card_view_buttons;
      ConstraintLayout studiesCardViewButtons = ViewBindings.findChildViewById(rootView, id);
      if (studiesCardViewButtons == null) {
        break missingId;
      }

      id = R.id.studies_card_view_center;
      CustomTextView studiesCardViewCenter = ViewBindings.findChildViewById(rootView, id);
      if (studiesCardViewCenter == null) {
        break missingId;
      }

      id = R.id.studies_card_view_container;
      LinearLayout studiesCardViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (studiesCardViewContainer == null) {
        break missingId;
      }

      id = R.id.studies_card_view_date;
      CustomTextView studiesCardViewDate = ViewBindings.findChildViewById(rootView, id);
      if (studiesCardViewDate == null) {
        break missingId;
      }

      id = R.id.studies_card_view_degree;
      CustomTextView studiesCardViewDegree = ViewBindings.findChildViewById(rootView, id);
      if (studiesCardViewDegree == null) {
        break missingId;
      }

      id = R.id.studies_card_view_delete_icon;
      ImageView studiesCardViewDeleteIcon = ViewBindings.findChildViewById(rootView, id);
      if (studiesCardViewDeleteIcon == null) {
        break missingId;
      }

      id = R.id.studies_card_view_description;
      CustomTextView studiesCardViewDescription = ViewBindings.findChildViewById(rootView, id);
      if (studiesCardViewDescription == null) {
        break missingId;
      }

      id = R.id.studies_card_view_edit_icon;
      ImageView studiesCardViewEditIcon = ViewBindings.findChildViewById(rootView, id);
      if (studiesCardViewEditIcon == null) {
        break missingId;
      }

      id = R.id.studies_card_view_level;
      CustomTextView studiesCardViewLevel = ViewBindings.findChildViewById(rootView, id);
      if (studiesCardViewLevel == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a RelativeLayout.
      return new StudiesCardViewBinding((RelativeLayout) rootView, processCardView,
          studiesCardViewButtons, studiesCardViewCenter, studiesCardViewContainer,
          studiesCardViewDate, studiesCardViewDegree, studiesCardViewDeleteIcon,
          studiesCardViewDescription, studiesCardViewEditIcon, studiesCardViewLevel);
    }
    // Example: if only studies_card_view_level were absent, all nine earlier lookups succeed and
    // the message ends with its package:id/studies_card_view_level name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
