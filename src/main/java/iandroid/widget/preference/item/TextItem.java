package iandroid.widget.preference.item;

/**
 * An item whose row shows a line of text.
 */
public interface TextItem {
   /**
    * Shown in the row's main text view.
    */
   String getItemText();
}
