package iandroid.widget.preference.item;

/**
 * An item with a stable id of its own.
 */
public interface IdentifiedItem {
   /**
    * Used as the adapter's id; items without it take their position.
    */
   long getItemId();
}
