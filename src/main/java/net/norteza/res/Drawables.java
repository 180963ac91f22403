package net.norteza.res;

/**
 * iandroid drawable IDs.
 */
public final class Drawables {
	/**
	 * The disclosure mark PreferenceAdapter draws at the right end of a footer-text row; it must
	 * match the resource table of the app that packages the drawable.
	 */
	public static final int right_clamp = 2130837504;
}
