/*
 * Binds the digital mindset results screen: a ConstraintLayout root with a toolbar, a back image,
 * a title, a description, a LinearLayout and an included call-to-action layout. inflate builds
 * R.layout.fragment_digital_mindset_results and passes its root to bind, which can also take an
 * existing view. bind resolves five direct children by ID, then finds the included layout's root
 * and passes it to VisualCtaLayoutBinding.bind for its own views. The screen binding is built only
 * after all six lookups succeed and the nested binding returns. A missing ID raises a
 * NullPointerException naming it.
 */
package renteto.randstad_candidates.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import es.randstad.empleo.R;

import renteto.randstad_candidates.features.customs.CustomTextView;

public final class FragmentDigitalMindsetResultsBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView digitalMindsetReportBack;

  @NonNull
  public final CustomTextView digitalMindsetReportTitle;

  @NonNull
  public final CustomTextView digitalMindsetWelcomeDescription;

  @NonNull
  public final Toolbar digitalMindsetWelcomeToolbar;

  @NonNull
  public final LinearLayout linearLayout2;

  /**
   * Holds a nested binding rather than a View, so the included layout's children are reached as
   * visualCtaLayout.<field> and its root through that binding.
   */
  @NonNull
  public final VisualCtaLayoutBinding visualCtaLayout;

  private FragmentDigitalMindsetResultsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView digitalMindsetReportBack,
      @NonNull CustomTextView digitalMindsetReportTitle,
      @NonNull CustomTextView digitalMindsetWelcomeDescription,
      @NonNull Toolbar digitalMindsetWelcomeToolbar, @NonNull LinearLayout linearLayout2,
      @NonNull VisualCtaLayoutBinding visualCtaLayout) {
    this.rootView = rootView;
    this.digitalMindsetReportBack = digitalMindsetReportBack;
    this.digitalMindsetReportTitle = digitalMindsetReportTitle;
    this.digitalMindsetWelcomeDescription = digitalMindsetWelcomeDescription;
    this.digitalMindsetWelcomeToolbar = digitalMindsetWelcomeToolbar;
    this.linearLayout2 = linearLayout2;
    this.visualCtaLayout = visualCtaLayout;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * parent may be null only when attachToParent is false, since addView is then never called on
   * it.
   */
  @NonNull
  public static FragmentDigitalMindsetResultsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Kept detached so bind gets this layout's root; with a null parent no layout parameters from
    // a parent are applied.
    View root = inflater.inflate(R.layout.fragment_digital_mindset_results, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDigitalMindsetResultsBinding bind(@NonNull View rootView) {
    int id;
    // The first lookup that returns null breaks out; id then names that view, and later lookups,
    // including the nested bind, are skipped.
    missingId: {
      id = R.id.digital_mindset_report_back;
      ImageView digitalMindsetReportBack = ViewBindings.findChildViewById(rootView, id);
      if (digitalMindsetReportBack == null) {
        break missingId;
      }

      id = R.id.digital_mindset_report_title;
      CustomTextView digitalMindsetReportTitle = ViewBindings.findChildViewById(rootView, id);
      if (digitalMindsetReportTitle == null) {
        break missingId;
      }

      id = R.id.digital_mindset_welcome_description;
      CustomTextView digitalMindsetWelcomeDescription = ViewBindings.findChildViewById(rootView, id);
      if (digitalMindsetWelcomeDescription == null) {
        break missingId;
      }

      id = R.id.digital_mindset_welcome_toolbar;
      Toolbar digitalMindsetWelcomeToolbar = ViewBindings.findChildViewById(rootView, id);
      if (digitalMindsetWelcomeToolbar == null) {
        break missingId;
      }

      id = R.id.linearLayout2;
      LinearLayout linearLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout2 == null) {
        break missingId;
      }

      // The included layout is found through the ID set on the include tag and checked like any
      // other required child.
      id = R.id.visual_cta_layout;
      View visualCtaLayout = ViewBindings.findChildViewById(rootView, id);
      if (visualCtaLayout == null) {
        break missingId;
      }
      // Delegates the included layout's own views to VisualCtaLayoutBinding.bind; any failure
      // there propagates from this call and leaves no screen binding.
      VisualCtaLayoutBinding binding_visualCtaLayout = VisualCtaLayoutBinding.bind(visualCtaLayout);

      return new FragmentDigitalMindsetResultsBinding((ConstraintLayout) rootView,
          digitalMindsetReportBack, digitalMindsetReportTitle, digitalMindsetWelcomeDescription,
          digitalMindsetWelcomeToolbar, linearLayout2, binding_visualCtaLayout);
    }
    // With the include absent, id holds R.id.visual_cta_layout, so the message ends
    // ":id/visual_cta_layout".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
