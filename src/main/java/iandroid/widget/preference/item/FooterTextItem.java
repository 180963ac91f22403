package iandroid.widget.preference.item;

/**
 * An item whose row shows a footer text at its right end.
 */
public interface FooterTextItem {
   /**
    * Shown in the row's footer text view, next to the item text.
    */
   String getItemFooterText();
}
