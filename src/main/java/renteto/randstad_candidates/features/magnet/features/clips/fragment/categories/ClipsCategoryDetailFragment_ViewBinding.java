/*
 * Connects a ClipsCategoryDetailFragment to its view tree using ButterKnife: the constructor
 * writes each required view into the fragment's fields and makes clicks on the toolbar call
 * onCloseClick. unbind reverses this by clearing those fields and the click listener, and may be
 * called only once per binding. The fragment's fields must be non-private for these direct writes.
 */
package renteto.randstad_candidates.features.magnet.features.clips.fragment.categories;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import es.randstad.empleo.R;

import renteto.randstad_candidates.features.customs.CustomTextView;

public class ClipsCategoryDetailFragment_ViewBinding implements Unbinder {
  private ClipsCategoryDetailFragment target;

  /**
   * Kept only so that unbind can remove the click listener set on it.
   */
  private View toolbarView;

  @UiThread
  public ClipsCategoryDetailFragment_ViewBinding(final ClipsCategoryDetailFragment target,
      View source) {
    this.target = target;

    View view;
    // Each required lookup throws an exception naming the field if the id is absent; the typed
    // variant also fails if the view is not of the given class.
    target.clipsCategoryDetailRecycler = Utils.findRequiredViewAsType(source, R.id.clips_category_detail_recycler, "field 'clipsCategoryDetailRecycler'", RecyclerView.class);
    target.clipsCategoryDetailTitle = Utils.findRequiredViewAsType(source, R.id.clips_category_detail_title_text, "field 'clipsCategoryDetailTitle'", CustomTextView.class);
    target.clipsCategoryDetailDescription = Utils.findRequiredViewAsType(source, R.id.clips_category_detail_title_description, "field 'clipsCategoryDetailDescription'", CustomTextView.class);
    target.clipsCategoryDetailResourcesNumber = Utils.findRequiredViewAsType(source, R.id.clips_category_detail_resources, "field 'clipsCategoryDetailResourcesNumber'", CustomTextView.class);
    // The divider is fetched as a plain View, so any view type is accepted.
    target.clipsCategoryDetailDivider = Utils.findRequiredView(source, R.id.clips_category_detail_resources_divider, "field 'clipsCategoryDetailDivider'");
    target.clipsCategoryDetailIcon = Utils.findRequiredViewAsType(source, R.id.clips_category_detail_title_icon, "field 'clipsCategoryDetailIcon'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.clips_category_detail_toolbar, "method 'onCloseClick'");
    toolbarView = view;
    // The debouncing listener ignores further clicks until the main thread re-enables it, so a
    // quick double tap calls onCloseClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onCloseClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ClipsCategoryDetailFragment target = this.target;
    // Because target is cleared before anything else, a second unbind fails here instead of acting
    // on the fragment again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.clipsCategoryDetailRecycler = null;
    target.clipsCategoryDetailTitle = null;
    target.clipsCategoryDetailDescription = null;
    target.clipsCategoryDetailResourcesNumber = null;
    target.clipsCategoryDetailDivider = null;
    target.clipsCategoryDetailIcon = null;

    // Removing the listener drops the reference its anonymous class holds to the fragment, so the
    // toolbar no longer keeps the fragment reachable.
    toolbarView.setOnClickListener(null);
    toolbarView = null;
  }
}
