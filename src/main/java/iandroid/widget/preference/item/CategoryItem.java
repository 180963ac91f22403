package iandroid.widget.preference.item;

/**
 * A category row: its title, and its height in pixels (0 for the default height).
 */
public interface CategoryItem {
   String getCategoryTitle();

   /**
    * In pixels; 0 picks a default, depending on whether the title is empty.
    */
   int getCategoryHeight();
}
