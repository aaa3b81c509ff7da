/*
 * Binds a ClipsCategoriesFragment to the views under a root view. It fills the recycler and title
 * fields and sends clicks on the back control to onCloseClick. The constructor must run after the
 * layout has been created, and unbind undoes every assignment so the fragment keeps no view
 * references afterwards.
 */
package renteto.randstad_candidates.features.magnet.features.clips.fragment.categories;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import es.randstad.empleo.R;

import renteto.randstad_candidates.features.customs.CustomTextView;

public final class ClipsCategoriesFragment_ViewBinding implements Unbinder {
  private ClipsCategoriesFragment target;

  private View backView;

  public ClipsCategoriesFragment_ViewBinding(final ClipsCategoriesFragment target, View source) {
    this.target = target;

    View view;
    // An optional lookup leaves the field null when the layout has no view with this id, so the
    // fragment must handle a missing recycler or title.
    target.clipsCategoriesRecycler = Utils.findOptionalViewAsType(source, R.id.clips_categories_recycler, "field 'clipsCategoriesRecycler'", RecyclerView.class);
    target.clipsCategoriesTitle = Utils.findOptionalViewAsType(source, R.id.clips_categories_title_text, "field 'clipsCategoriesTitle'", CustomTextView.class);
    // A required lookup throws if the back view is absent, so every layout used with this fragment
    // must contain it.
    view = Utils.findRequiredView(source, R.id.clips_categories_back, "method 'onCloseClick'");
    backView = view;
    // The debouncing listener ignores repeated clicks that arrive in quick succession, so
    // onCloseClick does not run twice for one rapid double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCloseClick();
      }
    });
  }

  @Override
  public void unbind() {
    ClipsCategoriesFragment target = this.target;
    // A second unbind fails fast, because target is cleared on the first call and the stored views
    // are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.clipsCategoriesRecycler = null;
    target.clipsCategoriesTitle = null;

    // Removing the listener releases the anonymous class, which still references the fragment
    // through the captured target.
    backView.setOnClickListener(null);
    backView = null;
  }
}
