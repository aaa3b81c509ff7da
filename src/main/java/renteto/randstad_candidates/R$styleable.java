/*
 * Maps each custom view's XML attributes to positions. Every int array lists attribute resource
 * ids from R.attr, and each int constant named Prefix_attribute gives the position of that
 * attribute in the array with the same prefix. A caller passes an array to Android's
 * obtainStyledAttributes, then reads the returned TypedArray using the matching constant as its
 * index, so an array and its constants must always change together. Most arrays are set where they
 * are declared. The rest are assigned in the static block at the end, which runs when the class is
 * first initialized, and several of those are empty and have no index constants.
 */
package renteto.randstad_candidates;

/**
 * The class declares no constructor or method and, being abstract, cannot be instantiated. Its
 * whole state is static final fields, reached by class name; there is nothing to create, call or
 * tear down.
 */
public abstract class R$styleable {
  /**
   * Blank here and assigned a zero-length array in the static block. A TypedArray obtained with it
   * holds no values, and the class defines no CheckInDetailCardView index constant to read with.
   */
  public static final int[] CheckInDetailCardView;
  
  /**
   * Each index constant is a compile-time constant, so Java copies its value into every class that
   * reads it. Changing a value therefore means rebuilding those readers, or they keep using the
   * old position. Here 0 selects R.attr.randstad_availability_switch_checked, the first entry of
   * CustomAvailabilityItem.
   */
  public static final int CustomAvailabilityItem_randstad_availability_switch_checked = 0;
  
  /**
   * Position 1 selects the hidden flag. Like the other constants in this group, it is only
   * meaningful on a TypedArray obtained from CustomAvailabilityItem, not from any other array.
   */
  public static final int CustomAvailabilityItem_randstad_availability_switch_hidden = 1;
  
  public static final int CustomAvailabilityItem_randstad_availability_switch_padding_bottom = 2;
  
  public static final int CustomAvailabilityItem_randstad_availability_switch_padding_end = 3;
  
  public static final int CustomAvailabilityItem_randstad_availability_switch_padding_start = 4;
  
  public static final int CustomAvailabilityItem_randstad_availability_switch_padding_top = 5;
  
  /**
   * The last index of the group. Six is valid because CustomAvailabilityItem has seven entries, so
   * valid positions run from 0 to 6.
   */
  public static final int CustomAvailabilityItem_randstad_availability_switch_text = 6;
  
  /**
   * Seven entries, in alphabetical order of attribute name, and the constants above count through
   * them in the same order. For example, padding_start is the fifth name alphabetically, so it
   * sits at index 4. Inserting a new attribute in the middle would shift every later entry by one,
   * and every later constant would need renumbering.
   */
  public static final int[] CustomAvailabilityItem = new int[] { R.attr.randstad_availability_switch_checked, R.attr.randstad_availability_switch_hidden, R.attr.randstad_availability_switch_padding_bottom, R.attr.randstad_availability_switch_padding_end, R.attr.randstad_availability_switch_padding_start, R.attr.randstad_availability_switch_padding_top, R.attr.randstad_availability_switch_text };
  
  /**
   * Assigned an empty array in the static block, so it supplies no attributes and has no index
   * constants.
   */
  public static final int[] CustomExpandableTextView;
  
  /**
   * Also assigned an empty array in the static block. A TypedArray built from it has length zero.
   */
  public static final int[] CustomPlanDayShiftCardView;
  
  /**
   * A one-entry group, so 0 is the only valid index. It reads R.attr.switchfontName from a
   * TypedArray obtained with CustomSwitch.
   */
  public static final int CustomSwitch_switchfontName = 0;
  
  public static final int[] CustomSwitch = new int[] { R.attr.switchfontName };
  
  /**
   * Declared next to the CustomTextView constant, but it indexes the CustomTextViewComponent array
   * defined two fields below. Pairing is by name prefix, not by position in this class.
   */
  public static final int CustomTextViewComponent_customFontName = 0;
  
  /**
   * Also 0, but it indexes CustomTextView, whose single entry R.attr.fontName is set in the static
   * block. Both constants equal 0, so swapping them compiles and reads the same slot. The
   * attribute read, however, depends on which array built the TypedArray.
   */
  public static final int CustomTextView_fontName = 0;
  
  /**
   * Blank at declaration and filled in the static block with the one entry R.attr.fontName. Unlike
   * the other static-block arrays near it, this one is not empty.
   */
  public static final int[] CustomTextView;
  
  /**
   * One entry, R.attr.customFontName. It is distinct from the fontName attribute that
   * CustomTextView carries.
   */
  public static final int[] CustomTextViewComponent = new int[] { R.attr.customFontName };
  
  /**
   * The only index for NewsletterCalendarView. It selects R.attr.calendarBackgroundColor.
   */
  public static final int NewsletterCalendarView_calendarBackgroundColor = 0;
  
  public static final int[] NewsletterCalendarView = new int[] { R.attr.calendarBackgroundColor };
  
  /**
   * NewsletterEmptyState has eleven positions. Positions 0 to 3 hold the description margins, 4
   * the icon, 5 and 6 the description and title texts, and 7 to 10 the title margins.
   */
  public static final int NewsletterEmptyState_desc_margin_bottom = 0;
  
  public static final int NewsletterEmptyState_desc_margin_left = 1;
  
  public static final int NewsletterEmptyState_desc_margin_right = 2;
  
  public static final int NewsletterEmptyState_desc_margin_top = 3;
  
  /**
   * Index 4 sits between the margin groups because the array is in alphabetical order: src_icon
   * comes after every desc_margin name and before every text_ and title_ name.
   */
  public static final int NewsletterEmptyState_src_icon = 4;
  
  public static final int NewsletterEmptyState_text_desc = 5;
  
  public static final int NewsletterEmptyState_text_title = 6;
  
  public static final int NewsletterEmptyState_title_margin_bottom = 7;
  
  public static final int NewsletterEmptyState_title_margin_left = 8;
  
  public static final int NewsletterEmptyState_title_margin_right = 9;
  
  /**
   * Index 10, the highest valid position, because NewsletterEmptyState has eleven entries.
   */
  public static final int NewsletterEmptyState_title_margin_top = 10;
  
  /**
   * Worked example: a TypedArray obtained with this array, read at NewsletterEmptyState_text_title
   * (6), returns the value given for R.attr.text_title, the seventh entry. Valid indexes are 0
   * through 10.
   */
  public static final int[] NewsletterEmptyState = new int[] { R.attr.desc_margin_bottom, R.attr.desc_margin_left, R.attr.desc_margin_right, R.attr.desc_margin_top, R.attr.src_icon, R.attr.text_desc, R.attr.text_title, R.attr.title_margin_bottom, R.attr.title_margin_left, R.attr.title_margin_right, R.attr.title_margin_top };
  
  /**
   * Five positions, 0 to 4, for NewsletterRandstadCollapsableToolbar: background, title text
   * color, icon, image and title text.
   */
  public static final int NewsletterRandstadCollapsableToolbar_newsletter_randstad_collapsable_background = 0;
  
  public static final int NewsletterRandstadCollapsableToolbar_newsletter_randstad_collapsable_color_text_title = 1;
  
  public static final int NewsletterRandstadCollapsableToolbar_newsletter_randstad_collapsable_src_icon = 2;
  
  public static final int NewsletterRandstadCollapsableToolbar_newsletter_randstad_collapsable_src_image = 3;
  
  public static final int NewsletterRandstadCollapsableToolbar_newsletter_randstad_collapsable_text_title = 4;
  
  /**
   * Five entries in the same order as the constants above. For instance, index 3 is
   * R.attr.newsletter_randstad_collapsable_src_image.
   */
  public static final int[] NewsletterRandstadCollapsableToolbar = new int[] { R.attr.newsletter_randstad_collapsable_background, R.attr.newsletter_randstad_collapsable_color_text_title, R.attr.newsletter_randstad_collapsable_src_icon, R.attr.newsletter_randstad_collapsable_src_image, R.attr.newsletter_randstad_collapsable_text_title };
  
  /**
   * Four positions, 0 to 3, for NewsletterRandstadCollapsedToolbar. Compared with the collapsable
   * variant, it has no image slot, and its title color is named color_text.
   */
  public static final int NewsletterRandstadCollapsedToolbar_newsletter_randstad_collapsed_background_color = 0;
  
  public static final int NewsletterRandstadCollapsedToolbar_newsletter_randstad_collapsed_color_text = 1;
  
  public static final int NewsletterRandstadCollapsedToolbar_newsletter_randstad_collapsed_src_icon = 2;
  
  public static final int NewsletterRandstadCollapsedToolbar_newsletter_randstad_collapsed_text_title = 3;
  
  /**
   * Four entries. Reading index 2 from a TypedArray built here yields the
   * R.attr.newsletter_randstad_collapsed_src_icon value.
   */
  public static final int[] NewsletterRandstadCollapsedToolbar = new int[] { R.attr.newsletter_randstad_collapsed_background_color, R.attr.newsletter_randstad_collapsed_color_text, R.attr.newsletter_randstad_collapsed_src_icon, R.attr.newsletter_randstad_collapsed_text_title };
  
  /**
   * Empty once the static block runs, with no index constants.
   */
  public static final int[] OfferDetailInfoView;
  
  /**
   * Likewise empty after the static block, with no index constants.
   */
  public static final int[] OffersCardView;
  
  /**
   * Three positions for OptionsMenuView: 0 and 1 are two icon attributes, and 2 is the text.
   */
  public static final int OptionsMenuView_srcIconCompat = 0;
  
  public static final int OptionsMenuView_srcIconDrawable = 1;
  
  public static final int OptionsMenuView_text = 2;
  
  /**
   * Three entries. srcIconCompat precedes srcIconDrawable alphabetically, which is why the Compat
   * index is 0 and the Drawable index is 1.
   */
  public static final int[] OptionsMenuView = new int[] { R.attr.srcIconCompat, R.attr.srcIconDrawable, R.attr.text };
  
  /**
   * The only index of a one-entry group, so it reads R.attr.randstad_base_collapsable_background.
   */
  public static final int RandstadBaseCollapsableToolbar_randstad_base_collapsable_background = 0;
  
  public static final int[] RandstadBaseCollapsableToolbar = new int[] { R.attr.randstad_base_collapsable_background };
  
  /**
   * Ten positions, 0 to 9, for RandstadCollapsableToolbar, covering background, search icon,
   * filter button background and icon, icon, image, and subtitle and title with their colors.
   */
  public static final int RandstadCollapsableToolbar_randstad_collapsable_background = 0;
  
  public static final int RandstadCollapsableToolbar_randstad_collapsable_drawable_search_icon = 1;
  
  public static final int RandstadCollapsableToolbar_randstad_collapsable_filter_button_background = 2;
  
  public static final int RandstadCollapsableToolbar_randstad_collapsable_filter_button_icon = 3;
  
  public static final int RandstadCollapsableToolbar_randstad_collapsable_src_icon = 4;
  
  public static final int RandstadCollapsableToolbar_randstad_collapsable_src_image = 5;
  
  public static final int RandstadCollapsableToolbar_randstad_collapsable_text_subtitle = 6;
  
  public static final int RandstadCollapsableToolbar_randstad_collapsable_text_subtitle_color = 7;
  
  public static final int RandstadCollapsableToolbar_randstad_collapsable_text_title = 8;
  
  public static final int RandstadCollapsableToolbar_randstad_collapsable_text_title_color = 9;
  
  /**
   * Ten entries. For example, RandstadCollapsableToolbar_randstad_collapsable_text_title is 8, and
   * the ninth entry is R.attr.randstad_collapsable_text_title. Its color follows at 9 because the
   * _color suffix sorts after the bare name.
   */
  public static final int[] RandstadCollapsableToolbar = new int[] { R.attr.randstad_collapsable_background, R.attr.randstad_collapsable_drawable_search_icon, R.attr.randstad_collapsable_filter_button_background, R.attr.randstad_collapsable_filter_button_icon, R.attr.randstad_collapsable_src_icon, R.attr.randstad_collapsable_src_image, R.attr.randstad_collapsable_text_subtitle, R.attr.randstad_collapsable_text_subtitle_color, R.attr.randstad_collapsable_text_title, R.attr.randstad_collapsable_text_title_color };
  
  /**
   * Two positions: 0 is the layout attribute and 1 is the title attribute of
   * RandstadCollapsableView.
   */
  public static final int RandstadCollapsableView_collapsable_view_layout = 0;
  
  public static final int RandstadCollapsableView_collapsable_view_title = 1;
  
  public static final int[] RandstadCollapsableView = new int[] { R.attr.collapsable_view_layout, R.attr.collapsable_view_title };
  
  /**
   * Four positions for RandstadCollapsedToolbar: background, icon, title text and title color.
   */
  public static final int RandstadCollapsedToolbar_randstad_collapsed_background = 0;
  
  public static final int RandstadCollapsedToolbar_randstad_collapsed_icon = 1;
  
  public static final int RandstadCollapsedToolbar_randstad_collapsed_text_title = 2;
  
  public static final int RandstadCollapsedToolbar_randstad_collapsed_text_title_color = 3;
  
  /**
   * Four entries. Index 3, the last, is R.attr.randstad_collapsed_text_title_color.
   */
  public static final int[] RandstadCollapsedToolbar = new int[] { R.attr.randstad_collapsed_background, R.attr.randstad_collapsed_icon, R.attr.randstad_collapsed_text_title, R.attr.randstad_collapsed_text_title_color };
  
  /**
   * Seven positions, 0 to 6: background, then date, tag and title, each followed by its color.
   */
  public static final int RandstadContent360CollapsableToolbar_randstad_content360_collapsable_background = 0;
  
  public static final int RandstadContent360CollapsableToolbar_randstad_content360_collapsable_text_date = 1;
  
  public static final int RandstadContent360CollapsableToolbar_randstad_content360_collapsable_text_date_color = 2;
  
  public static final int RandstadContent360CollapsableToolbar_randstad_content360_collapsable_text_tag = 3;
  
  public static final int RandstadContent360CollapsableToolbar_randstad_content360_collapsable_text_tag_color = 4;
  
  public static final int RandstadContent360CollapsableToolbar_randstad_content360_collapsable_text_title = 5;
  
  public static final int RandstadContent360CollapsableToolbar_randstad_content360_collapsable_text_title_color = 6;
  
  /**
   * Seven entries. Each text attribute is followed directly by its _color attribute, so every
   * color index is its text index plus one; for example, the tag is at 3 and its color at 4.
   */
  public static final int[] RandstadContent360CollapsableToolbar = new int[] { R.attr.randstad_content360_collapsable_background, R.attr.randstad_content360_collapsable_text_date, R.attr.randstad_content360_collapsable_text_date_color, R.attr.randstad_content360_collapsable_text_tag, R.attr.randstad_content360_collapsable_text_tag_color, R.attr.randstad_content360_collapsable_text_title, R.attr.randstad_content360_collapsable_text_title_color };
  
  /**
   * Six positions, 0 to 5, for RandstadContent360Toolbar. back_icon comes before background
   * because an underscore sorts before the letter g.
   */
  public static final int RandstadContent360Toolbar_randstad_content360_toolbar_back_icon = 0;
  
  public static final int RandstadContent360Toolbar_randstad_content360_toolbar_background = 1;
  
  public static final int RandstadContent360Toolbar_randstad_content360_toolbar_header_background = 2;
  
  public static final int RandstadContent360Toolbar_randstad_content360_toolbar_share_icon = 3;
  
  public static final int RandstadContent360Toolbar_randstad_content360_toolbar_text_title = 4;
  
  public static final int RandstadContent360Toolbar_randstad_content360_toolbar_text_title_color = 5;
  
  /**
   * Six entries. Reading index 3 from a TypedArray obtained with this array gives the
   * R.attr.randstad_content360_toolbar_share_icon value.
   */
  public static final int[] RandstadContent360Toolbar = new int[] { R.attr.randstad_content360_toolbar_back_icon, R.attr.randstad_content360_toolbar_background, R.attr.randstad_content360_toolbar_header_background, R.attr.randstad_content360_toolbar_share_icon, R.attr.randstad_content360_toolbar_text_title, R.attr.randstad_content360_toolbar_text_title_color };
  
  /**
   * Eight positions, 0 to 7, for RandstadDateInputField: error text and color, title text and
   * color, then the value's background color, focusable flag, text and text color.
   */
  public static final int RandstadDateInputField_randstad_date_field_error_text = 0;
  
  public static final int RandstadDateInputField_randstad_date_field_error_text_color = 1;
  
  public static final int RandstadDateInputField_randstad_date_field_title_text = 2;
  
  public static final int RandstadDateInputField_randstad_date_field_title_text_color = 3;
  
  public static final int RandstadDateInputField_randstad_date_field_value_background_color = 4;
  
  public static final int RandstadDateInputField_randstad_date_field_value_focusable = 5;
  
  public static final int RandstadDateInputField_randstad_date_field_value_text = 6;
  
  public static final int RandstadDateInputField_randstad_date_field_value_text_color = 7;
  
  /**
   * Eight entries. The value attributes occupy the last four slots, 4 to 7.
   */
  public static final int[] RandstadDateInputField = new int[] { R.attr.randstad_date_field_error_text, R.attr.randstad_date_field_error_text_color, R.attr.randstad_date_field_title_text, R.attr.randstad_date_field_title_text_color, R.attr.randstad_date_field_value_background_color, R.attr.randstad_date_field_value_focusable, R.attr.randstad_date_field_value_text, R.attr.randstad_date_field_value_text_color };
  
  /**
   * Twelve positions, 0 to 11, for RandstadDocumentPicker. The three document_input attributes
   * sort before the document_picker ones, so they take 0 to 2.
   */
  public static final int RandstadDocumentPicker_randstad_document_input_error_text = 0;
  
  public static final int RandstadDocumentPicker_randstad_document_input_error_text_color = 1;
  
  public static final int RandstadDocumentPicker_randstad_document_input_title = 2;
  
  public static final int RandstadDocumentPicker_randstad_document_picker_empty_button_title = 3;
  
  public static final int RandstadDocumentPicker_randstad_document_picker_filled_button_title = 4;
  
  /**
   * Index 5 holds the maximum element count, and the next index, 6, holds the maximum size.
   */
  public static final int RandstadDocumentPicker_randstad_document_picker_max_elements = 5;
  
  public static final int RandstadDocumentPicker_randstad_document_picker_max_size = 6;
  
  public static final int RandstadDocumentPicker_randstad_document_picker_not_empty_button_title = 7;
  
  public static final int RandstadDocumentPicker_randstad_document_picker_show_camera_action = 8;
  
  public static final int RandstadDocumentPicker_randstad_document_picker_show_file_size = 9;
  
  public static final int RandstadDocumentPicker_randstad_document_picker_show_gallery_action = 10;
  
  public static final int RandstadDocumentPicker_randstad_document_picker_title = 11;
  
  /**
   * Twelve entries. Index 11, the last, is R.attr.randstad_document_picker_title. That entry is
   * separate from R.attr.randstad_document_input_title at index 2.
   */
  public static final int[] RandstadDocumentPicker = new int[] { R.attr.randstad_document_input_error_text, R.attr.randstad_document_input_error_text_color, R.attr.randstad_document_input_title, R.attr.randstad_document_picker_empty_button_title, R.attr.randstad_document_picker_filled_button_title, R.attr.randstad_document_picker_max_elements, R.attr.randstad_document_picker_max_size, R.attr.randstad_document_picker_not_empty_button_title, R.attr.randstad_document_picker_show_camera_action, R.attr.randstad_document_picker_show_file_size, R.attr.randstad_document_picker_show_gallery_action, R.attr.randstad_document_picker_title };
  
  /**
   * Eight positions for RandstadEmpty: icon, link text, subtitle and title at 0 to 3, then the
   * four title margins at 4 to 7.
   */
  public static final int RandstadEmpty_randstad_empty_icon = 0;
  
  public static final int RandstadEmpty_randstad_empty_link_text = 1;
  
  public static final int RandstadEmpty_randstad_empty_subtitle = 2;
  
  public static final int RandstadEmpty_randstad_empty_title = 3;
  
  public static final int RandstadEmpty_randstad_empty_title_margin_bottom = 4;
  
  public static final int RandstadEmpty_randstad_empty_title_margin_left = 5;
  
  public static final int RandstadEmpty_randstad_empty_title_margin_right = 6;
  
  public static final int RandstadEmpty_randstad_empty_title_margin_top = 7;
  
  /**
   * Eight entries. Reading index 7 from a TypedArray built here yields the
   * R.attr.randstad_empty_title_margin_top value.
   */
  public static final int[] RandstadEmpty = new int[] { R.attr.randstad_empty_icon, R.attr.randstad_empty_link_text, R.attr.randstad_empty_subtitle, R.attr.randstad_empty_title, R.attr.randstad_empty_title_margin_bottom, R.attr.randstad_empty_title_margin_left, R.attr.randstad_empty_title_margin_right, R.attr.randstad_empty_title_margin_top };
  
  /**
   * Two positions: 0 is the background and 1 is the image of RandstadFilterButton.
   */
  public static final int RandstadFilterButton_randstad_filter_button_background = 0;
  
  public static final int RandstadFilterButton_randstad_filter_button_image = 1;
  
  public static final int[] RandstadFilterButton = new int[] { R.attr.randstad_filter_button_background, R.attr.randstad_filter_button_image };
  
  /**
   * Four positions for RandstadFilterCollapsableToolbar: background, image, title text and title
   * color.
   */
  public static final int RandstadFilterCollapsableToolbar_randstad_filter_collapsable_background = 0;
  
  public static final int RandstadFilterCollapsableToolbar_randstad_filter_collapsable_src_image = 1;
  
  public static final int RandstadFilterCollapsableToolbar_randstad_filter_collapsable_text_title = 2;
  
  public static final int RandstadFilterCollapsableToolbar_randstad_filter_collapsable_text_title_color = 3;
  
  /**
   * Four entries, matching the constants above one for one.
   */
  public static final int[] RandstadFilterCollapsableToolbar = new int[] { R.attr.randstad_filter_collapsable_background, R.attr.randstad_filter_collapsable_src_image, R.attr.randstad_filter_collapsable_text_title, R.attr.randstad_filter_collapsable_text_title_color };
  
  /**
   * Four positions for RandstadFilterToolbar: background, header background, title text and title
   * color.
   */
  public static final int RandstadFilterToolbar_randstad_filter_toolbar_background = 0;
  
  public static final int RandstadFilterToolbar_randstad_filter_toolbar_header_background = 1;
  
  public static final int RandstadFilterToolbar_randstad_filter_toolbar_text_title = 2;
  
  public static final int RandstadFilterToolbar_randstad_filter_toolbar_text_title_color = 3;
  
  /**
   * Four entries. Index 1 is R.attr.randstad_filter_toolbar_header_background.
   */
  public static final int[] RandstadFilterToolbar = new int[] { R.attr.randstad_filter_toolbar_background, R.attr.randstad_filter_toolbar_header_background, R.attr.randstad_filter_toolbar_text_title, R.attr.randstad_filter_toolbar_text_title_color };
  
  /**
   * Index 0 belongs to an attribute whose name starts randstad_clean rather than
   * randstad_filter_type. It still sorts first, because clean comes before filter.
   */
  public static final int RandstadFilterTypesRecyclerView_randstad_clean_filter_type_icon = 0;
  
  public static final int RandstadFilterTypesRecyclerView_randstad_filter_type_background = 1;
  
  public static final int RandstadFilterTypesRecyclerView_randstad_filter_type_color_text_title = 2;
  
  public static final int RandstadFilterTypesRecyclerView_randstad_filter_type_color_text_value = 3;
  
  public static final int RandstadFilterTypesRecyclerView_randstad_filter_type_text_title = 4;
  
  public static final int RandstadFilterTypesRecyclerView_randstad_filter_type_text_value = 5;
  
  /**
   * Six entries, 0 to 5. Index 1 is the background, 2 and 3 are the title and value text colors,
   * and 4 and 5 are the title and value texts.
   */
  public static final int[] RandstadFilterTypesRecyclerView = new int[] { R.attr.randstad_clean_filter_type_icon, R.attr.randstad_filter_type_background, R.attr.randstad_filter_type_color_text_title, R.attr.randstad_filter_type_color_text_value, R.attr.randstad_filter_type_text_title, R.attr.randstad_filter_type_text_value };
  
  /**
   * Empty once the static block runs, with no index constants.
   */
  public static final int[] RandstadForm;
  
  /**
   * Four positions: label text and color at 0 and 1, value text and color at 2 and 3.
   */
  public static final int RandstadFormDataDisplayView_randstad_form_data_display_label_text = 0;
  
  public static final int RandstadFormDataDisplayView_randstad_form_data_display_label_text_color = 1;
  
  public static final int RandstadFormDataDisplayView_randstad_form_data_display_value_text = 2;
  
  public static final int RandstadFormDataDisplayView_randstad_form_data_display_value_text_color = 3;
  
  public static final int[] RandstadFormDataDisplayView = new int[] { R.attr.randstad_form_data_display_label_text, R.attr.randstad_form_data_display_label_text_color, R.attr.randstad_form_data_display_value_text, R.attr.randstad_form_data_display_value_text_color };
  
  /**
   * Four positions for RandstadFormSectionDisplayView: icon button, title id, title text and title
   * text color.
   */
  public static final int RandstadFormSectionDisplayView_randstad_form_section_icon_button = 0;
  
  public static final int RandstadFormSectionDisplayView_randstad_form_section_title_id = 1;
  
  public static final int RandstadFormSectionDisplayView_randstad_form_section_title_text = 2;
  
  public static final int RandstadFormSectionDisplayView_randstad_form_section_title_text_color = 3;
  
  /**
   * Four entries in the order of the constants above. For instance, index 1 is
   * R.attr.randstad_form_section_title_id.
   */
  public static final int[] RandstadFormSectionDisplayView = new int[] { R.attr.randstad_form_section_icon_button, R.attr.randstad_form_section_title_id, R.attr.randstad_form_section_title_text, R.attr.randstad_form_section_title_text_color };
  
  /**
   * Eight positions, 0 to 7: background, avatar, image, profile icon, then subtitle and title each
   * followed by its color.
   */
  public static final int RandstadImpulseCollapsableToolbar_randstad_impulse_collapsable_background = 0;
  
  public static final int RandstadImpulseCollapsableToolbar_randstad_impulse_collapsable_src_avatar = 1;
  
  public static final int RandstadImpulseCollapsableToolbar_randstad_impulse_collapsable_src_image = 2;
  
  public static final int RandstadImpulseCollapsableToolbar_randstad_impulse_collapsable_src_profile_icon = 3;
  
  public static final int RandstadImpulseCollapsableToolbar_randstad_impulse_collapsable_text_subtitle = 4;
  
  public static final int RandstadImpulseCollapsableToolbar_randstad_impulse_collapsable_text_subtitle_color = 5;
  
  public static final int RandstadImpulseCollapsableToolbar_randstad_impulse_collapsable_text_title = 6;
  
  public static final int RandstadImpulseCollapsableToolbar_randstad_impulse_collapsable_text_title_color = 7;
  
  /**
   * Eight entries. Each color index is one above its text index: subtitle 4 and 5, title 6 and 7.
   */
  public static final int[] RandstadImpulseCollapsableToolbar = new int[] { R.attr.randstad_impulse_collapsable_background, R.attr.randstad_impulse_collapsable_src_avatar, R.attr.randstad_impulse_collapsable_src_image, R.attr.randstad_impulse_collapsable_src_profile_icon, R.attr.randstad_impulse_collapsable_text_subtitle, R.attr.randstad_impulse_collapsable_text_subtitle_color, R.attr.randstad_impulse_collapsable_text_title, R.attr.randstad_impulse_collapsable_text_title_color };
  
  /**
   * Eight positions for RandstadImpulseToolbar, following the same pattern as the collapsable
   * variant but with an icon slot at 2 in place of an image.
   */
  public static final int RandstadImpulseToolbar_randstad_impulse_toolbar_avatar = 0;
  
  public static final int RandstadImpulseToolbar_randstad_impulse_toolbar_background = 1;
  
  public static final int RandstadImpulseToolbar_randstad_impulse_toolbar_icon = 2;
  
  public static final int RandstadImpulseToolbar_randstad_impulse_toolbar_profile_icon = 3;
  
  public static final int RandstadImpulseToolbar_randstad_impulse_toolbar_text_subtitle = 4;
  
  public static final int RandstadImpulseToolbar_randstad_impulse_toolbar_text_subtitle_color = 5;
  
  public static final int RandstadImpulseToolbar_randstad_impulse_toolbar_text_title = 6;
  
  public static final int RandstadImpulseToolbar_randstad_impulse_toolbar_text_title_color = 7;
  
  /**
   * Eight entries. Reading RandstadImpulseToolbar_randstad_impulse_toolbar_profile_icon (3)
   * returns the fourth entry's value.
   */
  public static final int[] RandstadImpulseToolbar = new int[] { R.attr.randstad_impulse_toolbar_avatar, R.attr.randstad_impulse_toolbar_background, R.attr.randstad_impulse_toolbar_icon, R.attr.randstad_impulse_toolbar_profile_icon, R.attr.randstad_impulse_toolbar_text_subtitle, R.attr.randstad_impulse_toolbar_text_subtitle_color, R.attr.randstad_impulse_toolbar_text_title, R.attr.randstad_impulse_toolbar_text_title_color };
  
  /**
   * Eight positions, 0 to 7, for RandstadMultiSelectRecyclerView: background, title color, expand
   * icon, three item count attributes, icon and title text.
   */
  public static final int RandstadMultiSelectRecyclerView_randstad_multi_select_background = 0;
  
  public static final int RandstadMultiSelectRecyclerView_randstad_multi_select_color_text_title = 1;
  
  public static final int RandstadMultiSelectRecyclerView_randstad_multi_select_expand_button_icon = 2;
  
  /**
   * The three item count attributes sit together at 3 to 5, because they share the item_count
   * prefix and sort next to each other.
   */
  public static final int RandstadMultiSelectRecyclerView_randstad_multi_select_item_count_background_color = 3;
  
  public static final int RandstadMultiSelectRecyclerView_randstad_multi_select_item_count_text = 4;
  
  public static final int RandstadMultiSelectRecyclerView_randstad_multi_select_item_count_text_color = 5;
  
  public static final int RandstadMultiSelectRecyclerView_randstad_multi_select_src_icon = 6;
  
  public static final int RandstadMultiSelectRecyclerView_randstad_multi_select_text_title = 7;
  
  /**
   * Eight entries. Index 7, the last, is R.attr.randstad_multi_select_text_title.
   */
  public static final int[] RandstadMultiSelectRecyclerView = new int[] { R.attr.randstad_multi_select_background, R.attr.randstad_multi_select_color_text_title, R.attr.randstad_multi_select_expand_button_icon, R.attr.randstad_multi_select_item_count_background_color, R.attr.randstad_multi_select_item_count_text, R.attr.randstad_multi_select_item_count_text_color, R.attr.randstad_multi_select_src_icon, R.attr.randstad_multi_select_text_title };
  
  /**
   * Twelve positions, 0 to 11, for RandstadNumberInputField: error text and color, four title
   * attributes, a title icon group, then five value attributes including a maximum length.
   */
  public static final int RandstadNumberInputField_randstad_number_field_error_text = 0;
  
  public static final int RandstadNumberInputField_randstad_number_field_error_text_color = 1;
  
  public static final int RandstadNumberInputField_randstad_number_field_title_icon = 2;
  
  public static final int RandstadNumberInputField_randstad_number_field_title_icon_explanation = 3;
  
  public static final int RandstadNumberInputField_randstad_number_field_title_icon_visibility = 4;
  
  public static final int RandstadNumberInputField_randstad_number_field_title_text = 5;
  
  public static final int RandstadNumberInputField_randstad_number_field_title_text_color = 6;
  
  public static final int RandstadNumberInputField_randstad_number_field_value_background_color = 7;
  
  public static final int RandstadNumberInputField_randstad_number_field_value_focusable = 8;
  
  /**
   * Index 9 selects the maximum length attribute, the tenth entry of RandstadNumberInputField.
   */
  public static final int RandstadNumberInputField_randstad_number_field_value_max_length = 9;
  
  public static final int RandstadNumberInputField_randstad_number_field_value_text = 10;
  
  public static final int RandstadNumberInputField_randstad_number_field_value_text_color = 11;
  
  /**
   * Twelve entries, split across lines: ten on the first line, indexes 0 to 9, then indexes 10 and
   * 11 on the next. The split changes nothing about the positions.
   */
  public static final int[] RandstadNumberInputField = new int[] { 
      R.attr.randstad_number_field_error_text, R.attr.randstad_number_field_error_text_color, R.attr.randstad_number_field_title_icon, R.attr.randstad_number_field_title_icon_explanation, R.attr.randstad_number_field_title_icon_visibility, R.attr.randstad_number_field_title_text, R.attr.randstad_number_field_title_text_color, R.attr.randstad_number_field_value_background_color, R.attr.randstad_number_field_value_focusable, R.attr.randstad_number_field_value_max_length, 
      R.attr.randstad_number_field_value_text, R.attr.randstad_number_field_value_text_color };
  
  /**
   * Four positions for RandstadOffersCard: button text, icon, title and value.
   */
  public static final int RandstadOffersCard_randstad_offers_button_text = 0;
  
  public static final int RandstadOffersCard_randstad_offers_icon = 1;
  
  public static final int RandstadOffersCard_randstad_offers_title = 2;
  
  public static final int RandstadOffersCard_randstad_offers_value = 3;
  
  /**
   * Four entries. Index 3 is R.attr.randstad_offers_value.
   */
  public static final int[] RandstadOffersCard = new int[] { R.attr.randstad_offers_button_text, R.attr.randstad_offers_icon, R.attr.randstad_offers_title, R.attr.randstad_offers_value };
  
  /**
   * Thirteen positions, 0 to 12, for RandstadPasswordTextInputField. Index 2 is the show button
   * visibility flag, sorted between the error and title attributes.
   */
  public static final int RandstadPasswordTextInputField_randstad_pass_text_field_error_text = 0;
  
  public static final int RandstadPasswordTextInputField_randstad_pass_text_field_error_text_color = 1;
  
  public static final int RandstadPasswordTextInputField_randstad_pass_text_field_show_button_visibility = 2;
  
  public static final int RandstadPasswordTextInputField_randstad_pass_text_field_title_icon = 3;
  
  public static final int RandstadPasswordTextInputField_randstad_pass_text_field_title_icon_explanation = 4;
  
  public static final int RandstadPasswordTextInputField_randstad_pass_text_field_title_icon_visibility = 5;
  
  public static final int RandstadPasswordTextInputField_randstad_pass_text_field_title_text = 6;
  
  public static final int RandstadPasswordTextInputField_randstad_pass_text_field_title_text_color = 7;
  
  public static final int RandstadPasswordTextInputField_randstad_pass_text_field_value_background_color = 8;
  
  public static final int RandstadPasswordTextInputField_randstad_pass_text_field_value_focusable = 9;
  
  /**
   * Index 10 selects the hint. The value attributes run from 8 to 12: background color, focusable,
   * hint, text and text color.
   */
  public static final int RandstadPasswordTextInputField_randstad_pass_text_field_value_hint = 10;
  
  public static final int RandstadPasswordTextInputField_randstad_pass_text_field_value_text = 11;
  
  public static final int RandstadPasswordTextInputField_randstad_pass_text_field_value_text_color = 12;
  
  /**
   * Thirteen entries: ten on the first line, indexes 0 to 9, and three on the next, 10 to 12.
   */
  public static final int[] RandstadPasswordTextInputField = new int[] { 
      R.attr.randstad_pass_text_field_error_text, R.attr.randstad_pass_text_field_error_text_color, R.attr.randstad_pass_text_field_show_button_visibility, R.attr.randstad_pass_text_field_title_icon, R.attr.randstad_pass_text_field_title_icon_explanation, R.attr.randstad_pass_text_field_title_icon_visibility, R.attr.randstad_pass_text_field_title_text, R.attr.randstad_pass_text_field_title_text_color, R.attr.randstad_pass_text_field_value_background_color, R.attr.randstad_pass_text_field_value_focusable, 
      R.attr.randstad_pass_text_field_value_hint, R.attr.randstad_pass_text_field_value_text, R.attr.randstad_pass_text_field_value_text_color };
  
  /**
   * Thirteen positions, 0 to 12, for RandstadPhoneNumberInputField. The first twelve mirror
   * RandstadNumberInputField, so matching attributes share the same index number in both groups.
   */
  public static final int RandstadPhoneNumberInputField_randstad_phone_number_field_error_text = 0;
  
  public static final int RandstadPhoneNumberInputField_randstad_phone_number_field_error_text_color = 1;
  
  public static final int RandstadPhoneNumberInputField_randstad_phone_number_field_title_icon = 2;
  
  public static final int RandstadPhoneNumberInputField_randstad_phone_number_field_title_icon_explanation = 3;
  
  public static final int RandstadPhoneNumberInputField_randstad_phone_number_field_title_icon_visibility = 4;
  
  public static final int RandstadPhoneNumberInputField_randstad_phone_number_field_title_text = 5;
  
  public static final int RandstadPhoneNumberInputField_randstad_phone_number_field_title_text_color = 6;
  
  public static final int RandstadPhoneNumberInputField_randstad_phone_number_field_value_background_color = 7;
  
  public static final int RandstadPhoneNumberInputField_randstad_phone_number_field_value_focusable = 8;
  
  public static final int RandstadPhoneNumberInputField_randstad_phone_number_field_value_max_length = 9;
  
  public static final int RandstadPhoneNumberInputField_randstad_phone_number_field_value_text = 10;
  
  public static final int RandstadPhoneNumberInputField_randstad_phone_number_field_value_text_color = 11;
  
  /**
   * Index 12, the last, selects an attribute named randstad_phone_number_spinner_input_hint. It
   * belongs to this group even though its name lacks the field part, and it sorts after every
   * field_ name.
   */
  public static final int RandstadPhoneNumberInputField_randstad_phone_number_spinner_input_hint = 12;
  
  /**
   * Thirteen entries. The spinner hint is the single entry on the last line, at index 12.
   */
  public static final int[] RandstadPhoneNumberInputField = new int[] { 
      R.attr.randstad_phone_number_field_error_text, R.attr.randstad_phone_number_field_error_text_color, R.attr.randstad_phone_number_field_title_icon, R.attr.randstad_phone_number_field_title_icon_explanation, R.attr.randstad_phone_number_field_title_icon_visibility, R.attr.randstad_phone_number_field_title_text, R.attr.randstad_phone_number_field_title_text_color, R.attr.randstad_phone_number_field_value_background_color, R.attr.randstad_phone_number_field_value_focusable, R.attr.randstad_phone_number_field_value_max_length, 
      R.attr.randstad_phone_number_field_value_text, R.attr.randstad_phone_number_field_value_text_color, R.attr.randstad_phone_number_spinner_input_hint };
  
  /**
   * Ten positions, 0 to 9, for RandstadProfileCard: background, badge icon, button background,
   * text and text color, progress value, then subtitle and title each with its color.
   */
  public static final int RandstadProfileCard_randstad_profile_card_background = 0;
  
  public static final int RandstadProfileCard_randstad_profile_card_badge_icon = 1;
  
  public static final int RandstadProfileCard_randstad_profile_card_button_background = 2;
  
  public static final int RandstadProfileCard_randstad_profile_card_button_text = 3;
  
  public static final int RandstadProfileCard_randstad_profile_card_button_text_color = 4;
  
  /**
   * Index 5 selects the progress value attribute. It sorts after the button attributes and before
   * the text ones.
   */
  public static final int RandstadProfileCard_randstad_profile_card_progress_value = 5;
  
  public static final int RandstadProfileCard_randstad_profile_card_text_subtitle = 6;
  
  public static final int RandstadProfileCard_randstad_profile_card_text_subtitle_color = 7;
  
  public static final int RandstadProfileCard_randstad_profile_card_text_title = 8;
  
  public static final int RandstadProfileCard_randstad_profile_card_text_title_color = 9;
  
  /**
   * Ten entries on one continuation line. Index 9, the last, is
   * R.attr.randstad_profile_card_text_title_color.
   */
  public static final int[] RandstadProfileCard = new int[] { 
      R.attr.randstad_profile_card_background, R.attr.randstad_profile_card_badge_icon, R.attr.randstad_profile_card_button_background, R.attr.randstad_profile_card_button_text, R.attr.randstad_profile_card_button_text_color, R.attr.randstad_profile_card_progress_value, R.attr.randstad_profile_card_text_subtitle, R.attr.randstad_profile_card_text_subtitle_color, R.attr.randstad_profile_card_text_title, R.attr.randstad_profile_card_text_title_color };
  
  /**
   * Seven positions, 0 to 6, for RandstadProfileCollapsableToolbar: background, avatar, profile
   * icon, then subtitle and title each with its color.
   */
  public static final int RandstadProfileCollapsableToolbar_randstad_profile_collapsable_background = 0;
  
  public static final int RandstadProfileCollapsableToolbar_randstad_profile_collapsable_src_avatar = 1;
  
  public static final int RandstadProfileCollapsableToolbar_randstad_profile_collapsable_src_profile_icon = 2;
  
  public static final int RandstadProfileCollapsableToolbar_randstad_profile_collapsable_text_subtitle = 3;
  
  public static final int RandstadProfileCollapsableToolbar_randstad_profile_collapsable_text_subtitle_color = 4;
  
  public static final int RandstadProfileCollapsableToolbar_randstad_profile_collapsable_text_title = 5;
  
  public static final int RandstadProfileCollapsableToolbar_randstad_profile_collapsable_text_title_color = 6;
  
  /**
   * Seven entries. For example, index 4 is
   * R.attr.randstad_profile_collapsable_text_subtitle_color.
   */
  public static final int[] RandstadProfileCollapsableToolbar = new int[] { R.attr.randstad_profile_collapsable_background, R.attr.randstad_profile_collapsable_src_avatar, R.attr.randstad_profile_collapsable_src_profile_icon, R.attr.randstad_profile_collapsable_text_subtitle, R.attr.randstad_profile_collapsable_text_subtitle_color, R.attr.randstad_profile_collapsable_text_title, R.attr.randstad_profile_collapsable_text_title_color };
  
  /**
   * Two positions: 0 is the title and 1 is the value of RandstadProfileCvCard.
   */
  public static final int RandstadProfileCvCard_randstad_profile_cv_title = 0;
  
  public static final int RandstadProfileCvCard_randstad_profile_cv_value = 1;
  
  public static final int[] RandstadProfileCvCard = new int[] { R.attr.randstad_profile_cv_title, R.attr.randstad_profile_cv_value };
  
  /**
   * Nine positions, 0 to 8, for RandstadProfileToolbar, with first and second icon slots at 2 and
   * 4 around the profile icon at 3.
   */
  public static final int RandstadProfileToolbar_randstad_profile_toolbar_avatar = 0;
  
  public static final int RandstadProfileToolbar_randstad_profile_toolbar_background = 1;
  
  public static final int RandstadProfileToolbar_randstad_profile_toolbar_first_icon = 2;
  
  public static final int RandstadProfileToolbar_randstad_profile_toolbar_profile_icon = 3;
  
  public static final int RandstadProfileToolbar_randstad_profile_toolbar_second_icon = 4;
  
  public static final int RandstadProfileToolbar_randstad_profile_toolbar_text_subtitle = 5;
  
  public static final int RandstadProfileToolbar_randstad_profile_toolbar_text_subtitle_color = 6;
  
  public static final int RandstadProfileToolbar_randstad_profile_toolbar_text_title = 7;
  
  public static final int RandstadProfileToolbar_randstad_profile_toolbar_text_title_color = 8;
  
  /**
   * Nine entries. The title color is the ninth, read with index 8.
   */
  public static final int[] RandstadProfileToolbar = new int[] { R.attr.randstad_profile_toolbar_avatar, R.attr.randstad_profile_toolbar_background, R.attr.randstad_profile_toolbar_first_icon, R.attr.randstad_profile_toolbar_profile_icon, R.attr.randstad_profile_toolbar_second_icon, R.attr.randstad_profile_toolbar_text_subtitle, R.attr.randstad_profile_toolbar_text_subtitle_color, R.attr.randstad_profile_toolbar_text_title, R.attr.randstad_profile_toolbar_text_title_color };
  
  /**
   * Six positions for RandstadSearchBar: background color, delete icon, focusable flag, icon, text
   * and text color.
   */
  public static final int RandstadSearchBar_randstad_search_bar_background_color = 0;
  
  public static final int RandstadSearchBar_randstad_search_bar_delete_icon = 1;
  
  public static final int RandstadSearchBar_randstad_search_bar_focusable = 2;
  
  public static final int RandstadSearchBar_randstad_search_bar_icon = 3;
  
  public static final int RandstadSearchBar_randstad_search_bar_text = 4;
  
  public static final int RandstadSearchBar_randstad_search_bar_text_color = 5;
  
  /**
   * Six entries. Index 2 is the focusable attribute and index 3 is the icon, since focusable sorts
   * before icon.
   */
  public static final int[] RandstadSearchBar = new int[] { R.attr.randstad_search_bar_background_color, R.attr.randstad_search_bar_delete_icon, R.attr.randstad_search_bar_focusable, R.attr.randstad_search_bar_icon, R.attr.randstad_search_bar_text, R.attr.randstad_search_bar_text_color };
  
  /**
   * Six positions, 0 to 5: background, image, then subtitle and title each followed by its color.
   */
  public static final int RandstadSearchCollapsableToolbar_randstad_search_collapsable_background = 0;
  
  public static final int RandstadSearchCollapsableToolbar_randstad_search_collapsable_src_image = 1;
  
  public static final int RandstadSearchCollapsableToolbar_randstad_search_collapsable_text_subtitle = 2;
  
  public static final int RandstadSearchCollapsableToolbar_randstad_search_collapsable_text_subtitle_color = 3;
  
  public static final int RandstadSearchCollapsableToolbar_randstad_search_collapsable_text_title = 4;
  
  public static final int RandstadSearchCollapsableToolbar_randstad_search_collapsable_text_title_color = 5;
  
  /**
   * Six entries, matching the constants above in order.
   */
  public static final int[] RandstadSearchCollapsableToolbar = new int[] { R.attr.randstad_search_collapsable_background, R.attr.randstad_search_collapsable_src_image, R.attr.randstad_search_collapsable_text_subtitle, R.attr.randstad_search_collapsable_text_subtitle_color, R.attr.randstad_search_collapsable_text_title, R.attr.randstad_search_collapsable_text_title_color };
  
  /**
   * Four positions for RandstadSearchToolbar: background, icon, title text and title color.
   */
  public static final int RandstadSearchToolbar_randstad_search_toolbar_background = 0;
  
  public static final int RandstadSearchToolbar_randstad_search_toolbar_icon = 1;
  
  public static final int RandstadSearchToolbar_randstad_search_toolbar_text_title = 2;
  
  public static final int RandstadSearchToolbar_randstad_search_toolbar_text_title_color = 3;
  
  public static final int[] RandstadSearchToolbar = new int[] { R.attr.randstad_search_toolbar_background, R.attr.randstad_search_toolbar_icon, R.attr.randstad_search_toolbar_text_title, R.attr.randstad_search_toolbar_text_title_color };
  
  /**
   * Four positions for RandstadSecondaryCollapsableToolbar, following the same pattern as
   * RandstadFilterCollapsableToolbar: background, image, title and title color.
   */
  public static final int RandstadSecondaryCollapsableToolbar_randstad_secondary_collapsable_background = 0;
  
  public static final int RandstadSecondaryCollapsableToolbar_randstad_secondary_collapsable_src_image = 1;
  
  public static final int RandstadSecondaryCollapsableToolbar_randstad_secondary_collapsable_text_title = 2;
  
  public static final int RandstadSecondaryCollapsableToolbar_randstad_secondary_collapsable_text_title_color = 3;
  
  public static final int[] RandstadSecondaryCollapsableToolbar = new int[] { R.attr.randstad_secondary_collapsable_background, R.attr.randstad_secondary_collapsable_src_image, R.attr.randstad_secondary_collapsable_text_title, R.attr.randstad_secondary_collapsable_text_title_color };
  
  /**
   * Five positions, 0 to 4. back_icon takes 0 ahead of background because an underscore sorts
   * before g.
   */
  public static final int RandstadSecondaryToolbar_randstad_secondary_toolbar_back_icon = 0;
  
  public static final int RandstadSecondaryToolbar_randstad_secondary_toolbar_background = 1;
  
  public static final int RandstadSecondaryToolbar_randstad_secondary_toolbar_header_background = 2;
  
  public static final int RandstadSecondaryToolbar_randstad_secondary_toolbar_text_title = 3;
  
  public static final int RandstadSecondaryToolbar_randstad_secondary_toolbar_text_title_color = 4;
  
  /**
   * Five entries. Index 2 is R.attr.randstad_secondary_toolbar_header_background.
   */
  public static final int[] RandstadSecondaryToolbar = new int[] { R.attr.randstad_secondary_toolbar_back_icon, R.attr.randstad_secondary_toolbar_background, R.attr.randstad_secondary_toolbar_header_background, R.attr.randstad_secondary_toolbar_text_title, R.attr.randstad_secondary_toolbar_text_title_color };
  
  /**
   * Eight positions, 0 to 7, laid out like RandstadDateInputField, so the same attribute role has
   * the same index in both groups.
   */
  public static final int RandstadSingleDateInputField_randstad_single_date_field_error_text = 0;
  
  public static final int RandstadSingleDateInputField_randstad_single_date_field_error_text_color = 1;
  
  public static final int RandstadSingleDateInputField_randstad_single_date_field_title_text = 2;
  
  public static final int RandstadSingleDateInputField_randstad_single_date_field_title_text_color = 3;
  
  public static final int RandstadSingleDateInputField_randstad_single_date_field_value_background_color = 4;
  
  public static final int RandstadSingleDateInputField_randstad_single_date_field_value_focusable = 5;
  
  public static final int RandstadSingleDateInputField_randstad_single_date_field_value_text = 6;
  
  public static final int RandstadSingleDateInputField_randstad_single_date_field_value_text_color = 7;
  
  /**
   * Eight entries. The value attributes sit at 4 to 7.
   */
  public static final int[] RandstadSingleDateInputField = new int[] { R.attr.randstad_single_date_field_error_text, R.attr.randstad_single_date_field_error_text_color, R.attr.randstad_single_date_field_title_text, R.attr.randstad_single_date_field_title_text_color, R.attr.randstad_single_date_field_value_background_color, R.attr.randstad_single_date_field_value_focusable, R.attr.randstad_single_date_field_value_text, R.attr.randstad_single_date_field_value_text_color };
  
  /**
   * Nine positions, 0 to 8, for RandstadSpinnerInputView: error text and color, hint, section
   * title, the three title icon attributes, and title text and color.
   */
  public static final int RandstadSpinnerInputView_randstad_spinner_input_error_text = 0;
  
  public static final int RandstadSpinnerInputView_randstad_spinner_input_error_text_color = 1;
  
  public static final int RandstadSpinnerInputView_randstad_spinner_input_hint = 2;
  
  public static final int RandstadSpinnerInputView_randstad_spinner_input_section_title = 3;
  
  public static final int RandstadSpinnerInputView_randstad_spinner_input_title_icon = 4;
  
  public static final int RandstadSpinnerInputView_randstad_spinner_input_title_icon_explanation = 5;
  
  public static final int RandstadSpinnerInputView_randstad_spinner_input_title_icon_visibility = 6;
  
  public static final int RandstadSpinnerInputView_randstad_spinner_input_title_text = 7;
  
  public static final int RandstadSpinnerInputView_randstad_spinner_input_title_text_color = 8;
  
  /**
   * Nine entries, all on one continuation line. Index 3 is
   * R.attr.randstad_spinner_input_section_title.
   */
  public static final int[] RandstadSpinnerInputView = new int[] { 
      R.attr.randstad_spinner_input_error_text, R.attr.randstad_spinner_input_error_text_color, R.attr.randstad_spinner_input_hint, R.attr.randstad_spinner_input_section_title, R.attr.randstad_spinner_input_title_icon, R.attr.randstad_spinner_input_title_icon_explanation, R.attr.randstad_spinner_input_title_icon_visibility, R.attr.randstad_spinner_input_title_text, R.attr.randstad_spinner_input_title_text_color };
  
  /**
   * Six positions for RandstadTags: background color, left icon, right icon and its visibility,
   * text and text color.
   */
  public static final int RandstadTags_randstad_tag_background_color = 0;
  
  public static final int RandstadTags_randstad_tag_icon_left = 1;
  
  public static final int RandstadTags_randstad_tag_icon_right = 2;
  
  public static final int RandstadTags_randstad_tag_icon_right_visibility = 3;
  
  public static final int RandstadTags_randstad_tag_text = 4;
  
  public static final int RandstadTags_randstad_tag_text_color = 5;
  
  /**
   * Six entries. The right icon visibility at 3 follows the right icon at 2, because the longer
   * name sorts after its prefix.
   */
  public static final int[] RandstadTags = new int[] { 
      R.attr.randstad_tag_background_color, R.attr.randstad_tag_icon_left, R.attr.randstad_tag_icon_right, R.attr.randstad_tag_icon_right_visibility, R.attr.randstad_tag_text, R.attr.randstad_tag_text_color };
  
  /**
   * Eleven positions, 0 to 10, for RandstadTextAreaInputField. It has the same layout as
   * RandstadNumberInputField minus the maximum length slot, so the value text falls to 9.
   */
  public static final int RandstadTextAreaInputField_randstad_text_area_field_error_text = 0;
  
  public static final int RandstadTextAreaInputField_randstad_text_area_field_error_text_color = 1;
  
  public static final int RandstadTextAreaInputField_randstad_text_area_field_title_icon = 2;
  
  public static final int RandstadTextAreaInputField_randstad_text_area_field_title_icon_explanation = 3;
  
  public static final int RandstadTextAreaInputField_randstad_text_area_field_title_icon_visibility = 4;
  
  public static final int RandstadTextAreaInputField_randstad_text_area_field_title_text = 5;
  
  public static final int RandstadTextAreaInputField_randstad_text_area_field_title_text_color = 6;
  
  public static final int RandstadTextAreaInputField_randstad_text_area_field_value_background_color = 7;
  
  public static final int RandstadTextAreaInputField_randstad_text_area_field_value_focusable = 8;
  
  public static final int RandstadTextAreaInputField_randstad_text_area_field_value_text = 9;
  
  public static final int RandstadTextAreaInputField_randstad_text_area_field_value_text_color = 10;
  
  /**
   * Eleven entries: ten on the first line, 0 to 9, and the text color alone at 10.
   */
  public static final int[] RandstadTextAreaInputField = new int[] { 
      R.attr.randstad_text_area_field_error_text, R.attr.randstad_text_area_field_error_text_color, R.attr.randstad_text_area_field_title_icon, R.attr.randstad_text_area_field_title_icon_explanation, R.attr.randstad_text_area_field_title_icon_visibility, R.attr.randstad_text_area_field_title_text, R.attr.randstad_text_area_field_title_text_color, R.attr.randstad_text_area_field_value_background_color, R.attr.randstad_text_area_field_value_focusable, R.attr.randstad_text_area_field_value_text, 
      R.attr.randstad_text_area_field_value_text_color };
  
  /**
   * Twelve positions, 0 to 11, for RandstadTextInputField. The hint is at 9, between focusable at
   * 8 and the value text at 10.
   */
  public static final int RandstadTextInputField_randstad_text_field_error_text = 0;
  
  public static final int RandstadTextInputField_randstad_text_field_error_text_color = 1;
  
  public static final int RandstadTextInputField_randstad_text_field_title_icon = 2;
  
  public static final int RandstadTextInputField_randstad_text_field_title_icon_explanation = 3;
  
  public static final int RandstadTextInputField_randstad_text_field_title_icon_visibility = 4;
  
  public static final int RandstadTextInputField_randstad_text_field_title_text = 5;
  
  public static final int RandstadTextInputField_randstad_text_field_title_text_color = 6;
  
  public static final int RandstadTextInputField_randstad_text_field_value_background_color = 7;
  
  public static final int RandstadTextInputField_randstad_text_field_value_focusable = 8;
  
  public static final int RandstadTextInputField_randstad_text_field_value_hint = 9;
  
  public static final int RandstadTextInputField_randstad_text_field_value_text = 10;
  
  public static final int RandstadTextInputField_randstad_text_field_value_text_color = 11;
  
  /**
   * Twelve entries: ten on the first line, 0 to 9, then 10 and 11 on the next.
   */
  public static final int[] RandstadTextInputField = new int[] { 
      R.attr.randstad_text_field_error_text, R.attr.randstad_text_field_error_text_color, R.attr.randstad_text_field_title_icon, R.attr.randstad_text_field_title_icon_explanation, R.attr.randstad_text_field_title_icon_visibility, R.attr.randstad_text_field_title_text, R.attr.randstad_text_field_title_text_color, R.attr.randstad_text_field_value_background_color, R.attr.randstad_text_field_value_focusable, R.attr.randstad_text_field_value_hint, 
      R.attr.randstad_text_field_value_text, R.attr.randstad_text_field_value_text_color };
  
  /**
   * Ten positions, 0 to 9, for RandstadTimeInputField. Index 3 selects an attribute named
   * randstad_time_field_title, while index 4 is the separate title_text attribute.
   */
  public static final int RandstadTimeInputField_randstad_time_field_error_text = 0;
  
  public static final int RandstadTimeInputField_randstad_time_field_error_text_color = 1;
  
  public static final int RandstadTimeInputField_randstad_time_field_hint = 2;
  
  public static final int RandstadTimeInputField_randstad_time_field_title = 3;
  
  public static final int RandstadTimeInputField_randstad_time_field_title_text = 4;
  
  public static final int RandstadTimeInputField_randstad_time_field_title_text_color = 5;
  
  public static final int RandstadTimeInputField_randstad_time_field_value_background_color = 6;
  
  public static final int RandstadTimeInputField_randstad_time_field_value_focusable = 7;
  
  public static final int RandstadTimeInputField_randstad_time_field_value_text = 8;
  
  public static final int RandstadTimeInputField_randstad_time_field_value_text_color = 9;
  
  /**
   * Ten entries. The value attributes occupy the last four slots, 6 to 9.
   */
  public static final int[] RandstadTimeInputField = new int[] { 
      R.attr.randstad_time_field_error_text, R.attr.randstad_time_field_error_text_color, R.attr.randstad_time_field_hint, R.attr.randstad_time_field_title, R.attr.randstad_time_field_title_text, R.attr.randstad_time_field_title_text_color, R.attr.randstad_time_field_value_background_color, R.attr.randstad_time_field_value_focusable, R.attr.randstad_time_field_value_text, R.attr.randstad_time_field_value_text_color };
  
  /**
   * Two positions: 0 selects the corner attribute and 1 the radius attribute of
   * RoundedCornerImageView.
   */
  public static final int RoundedCornerImageView_corner = 0;
  
  public static final int RoundedCornerImageView_radius = 1;
  
  public static final int[] RoundedCornerImageView = new int[] { R.attr.corner, R.attr.radius };
  
  /**
   * Blank at declaration and filled in the static block with two entries. The index constants just
   * below refer to this array.
   */
  public static final int[] theme;
  
  /**
   * Index 0 of theme, the primary text color attribute. Position 1 is the secondary color.
   */
  public static final int theme_text_color_primary = 0;
  
  public static final int theme_text_color_secondary = 1;
  
  /**
   * Index 0 of newsletter_report_concept_view, the hint attribute. The title attribute is at
   * position 1.
   */
  public static final int newsletter_report_concept_view_report_concept_hint = 0;
  
  public static final int newsletter_report_concept_view_report_concept_title = 1;
  
  /**
   * Filled in the static block with R.attr.report_concept_hint and R.attr.report_concept_title, in
   * the order the two constants above expect.
   */
  public static final int[] newsletter_report_concept_view;
  
  /**
   * Index 0 of newsletter_report_time_view, the hint attribute. The title attribute is at position
   * 1.
   */
  public static final int newsletter_report_time_view_report_time_hint = 0;
  
  public static final int newsletter_report_time_view_report_time_title = 1;
  
  /**
   * Filled in the static block with the time hint and time title attributes, in that order.
   */
  public static final int[] newsletter_report_time_view;
  
  static {
    // Java runs field initializers and this block in textual order, so the blank finals assigned
    // here are null until this point. Each must be assigned exactly once, or the class does not
    // compile. theme gets two entries, matching indexes 0 and 1.
    theme = new int[] { R.attr.text_color_primary, R.attr.text_color_secondary };
    // A zero-length array. obtainStyledAttributes with it yields an empty TypedArray.
    OfferDetailInfoView = new int[0];
    OffersCardView = new int[0];
    // Two entries, so the hint and title constants, 0 and 1, both fall inside it.
    newsletter_report_concept_view = new int[] { R.attr.report_concept_hint, R.attr.report_concept_title };
    newsletter_report_time_view = new int[] { R.attr.report_time_hint, R.attr.report_time_title };
    CustomExpandableTextView = new int[0];
    // The only non-empty array among the plain view names assigned here. Its single entry is read
    // with CustomTextView_fontName, 0.
    CustomTextView = new int[] { R.attr.fontName };
    // Empty, like the other view arrays here that have no index constants.
    CheckInDetailCardView = new int[0];
    CustomPlanDayShiftCardView = new int[0];
    // RandstadForm is the last assignment. After this, every blank final array in the class holds
    // a value.
    RandstadForm = new int[0];
  }
}
