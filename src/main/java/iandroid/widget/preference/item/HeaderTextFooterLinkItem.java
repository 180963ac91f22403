package iandroid.widget.preference.item;

/**
 * A row of header image, text, footer text and the item's own footer image (view type 4).
 */
public interface HeaderTextFooterLinkItem extends HeaderImageItem, TextItem, FooterTextItem, FooterImageItem {
}
