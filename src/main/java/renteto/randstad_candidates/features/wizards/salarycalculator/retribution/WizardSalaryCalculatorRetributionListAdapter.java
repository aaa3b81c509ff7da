/*
 * Feeds the retribution list to a RecyclerView using data held by the presenter; the adapter keeps
 * no list of its own. Each element's view type is a layout resource id. That id is used both to
 * inflate the row and to pick one of four holder classes. Binding goes back to the presenter, with
 * the holder cast to its row contract. Holders report seek bar moves and row taps to the same
 * presenter, which can ask the adapter to redraw through notifyAdapter.
 */
package renteto.randstad_candidates.features.wizards.salarycalculator.retribution;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SeekBar;

import androidx.recyclerview.widget.RecyclerView;

import org.jetbrains.annotations.NotNull;

import es.randstad.empleo.R;

import renteto.randstad_candidates.features.customs.CustomTextView;
import renteto.randstad_candidates.model.wizards.SalaryCalculatorRetributionBO;

public class WizardSalaryCalculatorRetributionListAdapter extends RecyclerView.Adapter<WizardSalaryCalculatorRetributionListAdapter.WizardSalaryCalculatorRetributionListViewHolder> implements
    WizardSalaryCalculatorRetributionContract.WizardSalaryCalculatorRetributionListAdapter {

  /**
   * Supplies the count, the element types and the binding, and is shared with every holder created
   * here.
   */
  private final WizardSalaryCalculatorRetributionContract.Presenter presenter;

  public WizardSalaryCalculatorRetributionListAdapter(WizardSalaryCalculatorRetributionContract.Presenter presenter) {
    this.presenter = presenter;
    // Because registration happens in the constructor, the presenter can call notifyAdapter as
    // soon as the adapter exists, even before it is attached to the recycler.
    this.presenter.onBindWizardSalaryCalculatorRetributionListAdapter(this);
  }

  @Override
  public int getItemViewType(int position) {
    // Returns a layout resource id rather than a small index; for example, an element whose type
    // is R.layout.element_salary_calculator_main_row is inflated from that layout below and bound
    // as a main category row.
    return presenter.getElement(position).getItemViewType();
  }

  @NotNull
  @Override
  public WizardSalaryCalculatorRetributionListViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
    WizardSalaryCalculatorRetributionListViewHolder viewHolder;
    // viewType goes straight to inflate, so each element's type must be a valid layout id.
    View view = LayoutInflater.from(parent.getContext()).inflate(viewType, parent, false);

    switch (viewType) {
      case R.layout.element_salary_calculator_seekbar_row:
        viewHolder = new WizardSalaryCalculatorRetributionSeekBarViewHolder(view, presenter);
        break;
      case R.layout.element_salary_calculator_main_row:
        viewHolder = new WizardSalaryCalculatorRetributionMainCategoryViewHolder(view, presenter);
        break;
      case R.layout.element_salary_calculator_title_row:
        viewHolder = new WizardSalaryCalculatorRetributionTitleViewHolder(view, presenter);
        break;
      // Any layout id other than the three named ones gets the secondary category holder;
      // onBindViewHolder uses the same fallback, which keeps the holder class and the cast in
      // step.
      default:
        viewHolder = new WizardSalaryCalculatorRetributionSecondaryCategoryViewHolder(view, presenter);
        break;
    }

    return viewHolder;
  }

  @Override
  public void onBindViewHolder(@NotNull WizardSalaryCalculatorRetributionListViewHolder holder, int position) {
    // Reads the type again for this position instead of checking the holder; if the presenter's
    // element here changed type without a refresh, the cast below would throw ClassCastException.
    switch (getItemViewType(position)) {
      case R.layout.element_salary_calculator_seekbar_row:
        presenter.onBindWizardSalaryCalculatorRetributionSeekBarAtPosition(position,(WizardSalaryCalculatorRetributionSeekBarViewHolder)holder);
        break;
      case R.layout.element_salary_calculator_main_row:
        presenter.onBindWizardSalaryCalculatorRetributionMainCategoryAtPosition(position, (WizardSalaryCalculatorRetributionMainCategoryViewHolder)holder);
        break;
      case R.layout.element_salary_calculator_title_row:
        presenter.onBindWizardSalaryCalculatorRetributionTitleAtPosition(position, (WizardSalaryCalculatorRetributionTitleViewHolder)holder);
        break;
      default:
        presenter.onBindWizardSalaryCalculatorRetributionSecondaryAtPosition(position,(WizardSalaryCalculatorRetributionSecondaryCategoryViewHolder)holder);
        break;
    }

  }

  @Override
  public int getItemCount() {
    // The count comes from the presenter on each call, so after the presenter's data changes,
    // notifyAdapter must run for the list to follow.
    return presenter.getWizardSalaryCalculatorRetributionListCount();
  }

  @Override
  public void notifyAdapter() {
    // A full refresh that redraws every row and gives up per-item animations.
    this.notifyDataSetChanged();
  }

  /**
   * Common base, so onCreateViewHolder can return any of the four row kinds.
   */
  public class WizardSalaryCalculatorRetributionListViewHolder extends RecyclerView.ViewHolder {

    public WizardSalaryCalculatorRetributionListViewHolder(@NotNull View itemView) {
      super(itemView);
    }
  }

  public class WizardSalaryCalculatorRetributionSeekBarViewHolder extends WizardSalaryCalculatorRetributionListViewHolder implements
      WizardSalaryCalculatorRetributionContract.WizardSalaryCalculatorRetributionSeekbarRow {

    private final SeekBar seekBar;

    private final CustomTextView seekBarText;

    private final WizardSalaryCalculatorRetributionContract.Presenter presenter;

    /**
     * Needed because inside the anonymous listener below, this refers to the listener and not the
     * holder.
     */
    private final WizardSalaryCalculatorRetributionContract.WizardSalaryCalculatorRetributionSeekbarRow holder = this;

    public WizardSalaryCalculatorRetributionSeekBarViewHolder(View itemView, WizardSalaryCalculatorRetributionContract.Presenter presenter) {
      super(itemView);
      this.seekBarText = itemView.findViewById(R.id.element_salary_calculator_retribution_seekbar_text);
      this.seekBar = itemView.findViewById(R.id.element_salary_calculator_retribution_seekbar_value);
      this.presenter = presenter;
    }

    @Override
    public void setOnSeekbarChangeListener() {

      // Attached only when setOnSeekbarChangeListener is called through the row contract, not in
      // the constructor; once attached, progress set through setSeekBarProgress also reaches
      // onProgressChanged, because fromUser is not checked.
      seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
        @Override
        public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
          presenter.onSeekBarProgressChanged(progress, holder);
        }

        @Override
        public void onStartTrackingTouch(SeekBar seekBar) {
        }

        @Override
        public void onStopTrackingTouch(SeekBar seekBar) {
        }
      });
    }

    @Override
    public void setSeekBarText(int percentage) {
      // A positive value shows the number followed by the percent string, so 25 becomes "25" plus
      // that suffix; zero or a negative value shows the empty-state string instead.
      seekBarText.setText(percentage > 0 ? percentage + itemView.getContext().getString(R.string.salary_calculator_seek_percent) : itemView.getContext().getString(R.string.salary_calculator_seek_empty));
    }

    @Override
    public void setSeekBarProgress(int seekBarProgress) {
      seekBar.setProgress(seekBarProgress);
    }

  }

  public class WizardSalaryCalculatorRetributionTitleViewHolder extends WizardSalaryCalculatorRetributionListViewHolder implements
      WizardSalaryCalculatorRetributionContract.WizardSalaryCalculatorRetributionTitleRow {

    private CustomTextView titleLabel;

    public WizardSalaryCalculatorRetributionTitleViewHolder(View itemView, WizardSalaryCalculatorRetributionContract.Presenter presenter) {
      super(itemView);

      titleLabel = itemView.findViewById(R.id.element_magnet_level_text_view);
      titleLabel = itemView.findViewById(R.id.element_magnet_level_button);
    }
  }

  public class WizardSalaryCalculatorRetributionMainCategoryViewHolder extends WizardSalaryCalculatorRetributionListViewHolder implements
      WizardSalaryCalculatorRetributionContract.WizardSalaryCalculatorRetributionMainCategoryRow,
      View.OnClickListener {

    private final ImageView mainRowIcon;

    private final ImageView mainRowSelectedIcon;

    private final CustomTextView mainRowTitle;

    private final WizardSalaryCalculatorRetributionContract.Presenter presenter;

    private SalaryCalculatorRetributionBO retributionBO;

    public WizardSalaryCalculatorRetributionMainCategoryViewHolder(@NotNull View itemView, WizardSalaryCalculatorRetributionContract.Presenter presenter) {
      super(itemView);

      mainRowIcon = itemView.findViewById(R.id.element_salary_main_row_icon);
      mainRowTitle = itemView.findViewById(R.id.element_salary_main_row_title);
      mainRowSelectedIcon = itemView.findViewById(R.id.element_salary_main_row_selected);
      this.presenter = presenter;

      // The whole row takes the tap, not only its icon or title.
      itemView.setOnClickListener(this);
    }

    @Override
    public void setMainRowIcon(int icon) {
      mainRowIcon.setImageResource(icon);
    }

    @Override
    public void setMainRowText(String text) {
      mainRowTitle.setText(text);
    }

    @Override
    public void setRetributionBO(SalaryCalculatorRetributionBO retributionBO) {
      this.retributionBO = retributionBO;
    }

    @Override
    public void setMainRowSelectedIconVisibility(boolean visibility) {
      // INVISIBLE keeps the icon's space, so the row does not shift when its selection changes.
      mainRowSelectedIcon.setVisibility(visibility ? View.VISIBLE : View.INVISIBLE);
    }

    @Override
    public void onClick(View v) {
      // Forwards whichever BO setRetributionBO stored last; until that call it is null.
      presenter.onRetributionClick(retributionBO);
    }
  }

  public class WizardSalaryCalculatorRetributionSecondaryCategoryViewHolder extends WizardSalaryCalculatorRetributionListViewHolder implements
      WizardSalaryCalculatorRetributionContract.WizardSalaryCalculatorRetributionSubCategoryRow,
      View.OnClickListener {

    private final ImageView secondaryRowIcon;

    private final CustomTextView subRowTitle;

    private final ImageView secondaryRowSelectedIcon;

    private final WizardSalaryCalculatorRetributionContract.Presenter presenter;

    /**
     * Replaced on each rebind, because holders are recycled across positions.
     */
    private SalaryCalculatorRetributionBO retributionBO;

    public WizardSalaryCalculatorRetributionSecondaryCategoryViewHolder(@NotNull View itemView, WizardSalaryCalculatorRetributionContract.Presenter presenter) {
      super(itemView);
      this.presenter = presenter;

      secondaryRowIcon = itemView.findViewById(R.id.element_salary_specific_row_icon);
      subRowTitle = itemView.findViewById(R.id.element_salary_specific_row_title);
      secondaryRowSelectedIcon = itemView.findViewById(R.id.element_salary_specific_row_selected);

      itemView.setOnClickListener(this);
    }

    @Override
    public void setSecondaryRowIcon(int secondaryRowIcon) {
      this.secondaryRowIcon.setImageResource(secondaryRowIcon);
    }

    @Override
    public void setSecondaryRowTitle(String secondaryRowText) {
      this.subRowTitle.setText(secondaryRowText);
    }

    @Override
    public void setSecondaryRowSelectedIconVisibility(boolean visibility) {
      this.secondaryRowSelectedIcon.setVisibility(visibility ? View.VISIBLE : View.INVISIBLE);
    }

    @Override
    public void setRetributionBO(SalaryCalculatorRetributionBO retributionBO) {
      this.retributionBO = retributionBO;
    }

    @Override
    public void onClick(View v) {
      presenter.onRetributionClick(retributionBO);
    }
  }
}
