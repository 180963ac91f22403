package net.norteza.res;

/**
 * iandroid dimension IDs.
 */
public final class Dimens {
	/**
	 * Dimension ids read by PreferenceAdapter; these must match the resource table of the app
	 * that packages the dimensions.
	 */
	public static final int pref_default_category_title_empty_height = 2131230720;
	/**
	 * Minimum height of a category row whose title is not empty and whose height is 0.
	 */
	public static final int pref_default_category_title_height = 2131230721;
	public static final int pref_header_image_text_item_margin_left = 2131230722;
	public static final int pref_text_only_item_margin_left = 2131230723;
}
