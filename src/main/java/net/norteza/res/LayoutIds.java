/*
 * Int layout resource IDs for list, dialog, title bar and preference screens. PreferenceAdapter
 * passes the pref_* values to LayoutInflater.inflate, one per row view type, with types 4 and 5
 * sharing pref_header_text_footer.
 */
package net.norteza.res;

/**
 * iandroid layout IDs.
 */
public final class LayoutIds {
	/**
	 * Set in their declarations, these are compile-time constants that the compiler copies into
	 * every class using them, so changing one means rebuilding those classes.
	 */
	public static final int center_aligned_item = 2130903041;
	public static final int complex_list_item = 2130903042;
	public static final int complex_list_item_edittext = 2130903043;
	public static final int complex_list_item_footer_image = 2130903044;
	public static final int complex_list_item_footer_text = 2130903045;
	public static final int complex_list_item_header_image = 2130903046;
	public static final int complex_list_item_hint = 2130903047;
	public static final int complex_list_item_slider = 2130903048;
	public static final int complex_list_item_switcher = 2130903049;
	public static final int dialog_button = 2130903051;
	public static final int dialog_button_default = 2130903052;
	public static final int simple_list_item_1 = 2130903069;

	/**
	 * Left blank and set in the static block, these are not compile-time constants, so callers
	 * read them at run time; each must equal the ID of the layout it names.
	 */
	public static final int
	dialog,
	dialog_edit_text,
	pref_category_title,
	pref_header_slider_footer,
	pref_header_text_footer,
	pref_header_text_switch,
	pref_text,
	pref_text_slider,
	pref_text_switch,
	preference_activity,
	preference_content,
	titlebar;

	static {
		dialog = 2130903050;
		dialog_edit_text = 2130903053;
		pref_category_title = 2130903060;
		pref_header_slider_footer = 2130903061;
		pref_header_text_footer = 2130903062;
		pref_header_text_switch = 2130903063;
		pref_text = 2130903064;
		pref_text_slider = 2130903065;
		pref_text_switch = 2130903066;
		preference_activity = 2130903067;
		preference_content = 2130903068;
		titlebar = 2130903072;
	}
}
