package iandroid.util;

import android.view.View;
import android.view.ViewGroup;

/**
 * Helpers that prepare views for use in a list.
 */
public final class ViewHelper {
   private ViewHelper() {
   }

   /**
    * Prepares a newly inflated row: with {@code blockDescendantFocus}, a view group's children
    * take no focus, so the row still gets its list's item clicks while its controls take touches.
    */
   public static void initView(View view, boolean blockDescendantFocus) {
      // Only a view group has children to block; without the flag the focus setting stays as
      // inflated.
      if (blockDescendantFocus && view instanceof ViewGroup) {
         ((ViewGroup)view).setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
      }
   }
}
