package iandroid.widget.preference.item;

import android.graphics.drawable.Drawable;

/**
 * An item whose row starts with a header image; null hides it in a footer-text row.
 */
public interface HeaderImageItem {
   /**
    * In a footer-text row, null also moves the text to the text-only margin.
    */
   Drawable getItemHeaderImage();
}
