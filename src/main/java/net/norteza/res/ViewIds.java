/*
 * Int view resource IDs looked up inside inflated layouts. PreferenceAdapter uses the row-related
 * ones both with findViewById and as View.setTag keys that cache each row's child views, so every
 * one must be a real resource ID.
 */
package net.norteza.res;

/**
 * iandroid {@link View}s' IDs.
 */
public final class ViewIds {
	/**
	 * Set in their declarations, these are compile-time constants copied into the classes that use
	 * them, unlike the group set in the static block.
	 */
	public static final int complex_list_item_edittext = 2131558401;
	public static final int complex_list_item_footer_image = 2131558402;
	public static final int complex_list_item_footer_text = 2131558403;
	public static final int complex_list_item_hint = 2131558405;
	public static final int complex_list_item_image = 2131558404;
	public static final int complex_list_item_slider = 2131558409;
	public static final int complex_list_item_slider_container = 2131558406;
	public static final int complex_list_item_slider_image_left = 2131558407;
	public static final int complex_list_item_slider_image_right = 2131558408;
	public static final int complex_list_item_switcher = 2131558410;
	public static final int complex_list_item_text = 2131558400;

	/**
	 * Declared as a group and assigned once in the static block below; each value
	 * must match the id inside the layouts that PreferenceAdapter inflates.
	 */
	public static final int
	content_container,
	dialog_title,
	dialog_message,
	ok_cancel_container,
	button_cancel,
	button_ok,
	titlebar_text,
	navigation_back_button,
	navigation_right_button,
	title,
	upper_divider,
	slider,
	header_image,
	lower_divider,
	footer_text,
	text,
	footer_image,
	switch_button,
	preference_container;

	static {
		button_cancel = 2131558415;
		button_ok = 2131558416;

		content_container = 2131558413;

		dialog_title = 2131558411;
		dialog_message = 2131558412;
		ok_cancel_container = 2131558414;

		navigation_back_button = 2131558464;
		navigation_right_button = 2131558466;

		// Each of these is a separate tag key on a preference row; two entries with the same value
		// would make one cached child overwrite the other in getView.
		title = 2131558439;
		upper_divider = 2131558440;
		slider = 2131558443;
		header_image = 2131558441;
		lower_divider = 2131558444;
		footer_text = 2131558445;
		text = 2131558446;
		footer_image = 2131558442;
		switch_button = 2131558447;

		preference_container = 2131558448;

		titlebar_text = 2131558465;
	}
}
