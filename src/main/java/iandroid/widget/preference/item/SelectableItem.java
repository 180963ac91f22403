package iandroid.widget.preference.item;

/**
 * An item that decides for itself whether its row can be clicked.
 */
public interface SelectableItem {
   /**
    * Overrides the kind's default: text rows are clickable, switch and category rows are not.
    */
   boolean isEnabled();
}
