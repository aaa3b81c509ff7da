/*
 * Gives typed access to a reference check status item: an outer RelativeLayout, a LinearLayout
 * container and two text components. bind takes an already inflated view. The outer layout field
 * is not looked up; it is the root itself. The other three views are found by ID and must all
 * exist, or bind throws a NullPointerException carrying the resource name of the first one absent.
 */
package renteto.randstad_candidates.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import es.randstad.empleo.R;

import renteto.randstad_candidates.ui.components.commons.CustomTextViewComponent;

public final class ElementReferenceCheckStatusNeedItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Refers to the same object as rootView, so changes made through this field and through getRoot
   * act on one view.
   */
  @NonNull
  public final RelativeLayout fragmentReferenceCheckNeedReferencesLayout;

  @NonNull
  public final LinearLayout referenceCheckStatusElementContainer;

  @NonNull
  public final CustomTextViewComponent referenceCheckStatusElementNumberTitle;

  @NonNull
  public final CustomTextViewComponent referenceCheckStatusElementTextTitle;

  private ElementReferenceCheckStatusNeedItemBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout fragmentReferenceCheckNeedReferencesLayout,
      @NonNull LinearLayout referenceCheckStatusElementContainer,
      @NonNull CustomTextViewComponent referenceCheckStatusElementNumberTitle,
      @NonNull CustomTextViewComponent referenceCheckStatusElementTextTitle) {
    this.rootView = rootView;
    this.fragmentReferenceCheckNeedReferencesLayout = fragmentReferenceCheckNeedReferencesLayout;
    this.referenceCheckStatusElementContainer = referenceCheckStatusElementContainer;
    this.referenceCheckStatusElementNumberTitle = referenceCheckStatusElementNumberTitle;
    this.referenceCheckStatusElementTextTitle = referenceCheckStatusElementTextTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ElementReferenceCheckStatusNeedItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Taken from rootView by cast rather than by ID lookup, before id is first assigned. A root
      // that is not a RelativeLayout throws ClassCastException here and never reaches the
      // missing-view message.
      RelativeLayout fragmentReferenceCheckNeedReferencesLayout = (RelativeLayout) rootView;

      // Lookup order is container, number title, text title. The first of these that is absent is
      // the one reported.
      id = R.id.referenceCheckStatusElementContainer;
      LinearLayout referenceCheckStatusElementContainer = ViewBindings.findChildViewById(rootView, id);
      if (referenceCheckStatusElementContainer == null) {
        break missingId;
      }

      id = R.id.referenceCheckStatusElementNumberTitle;
      CustomTextViewComponent referenceCheckStatusElementNumberTitle = ViewBindings.findChildViewById(rootView, id);
      if (referenceCheckStatusElementNumberTitle == null) {
        break missingId;
      }

      id = R.id.referenceCheckStatusElementTextTitle;
      CustomTextViewComponent referenceCheckStatusElementTextTitle = ViewBindings.findChildViewById(rootView, id);
      if (referenceCheckStatusElementTextTitle == null) {
        break missingId;
      }

      return new ElementReferenceCheckStatusNeedItemBinding((RelativeLayout) rootView,
          fragmentReferenceCheckNeedReferencesLayout, referenceCheckStatusElementContainer,
          referenceCheckStatusElementNumberTitle, referenceCheckStatusElementTextTitle);
    }
    // id is always assigned here, because each break follows an assignment and the cast step above
    // never breaks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
