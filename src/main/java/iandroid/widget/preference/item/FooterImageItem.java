package iandroid.widget.preference.item;

import android.graphics.drawable.Drawable;

/**
 * An item whose row ends with a footer image.
 */
public interface FooterImageItem {
   /**
    * The row's footer image view shows this very drawable.
    */
   Drawable getItemFooterImage();
}
