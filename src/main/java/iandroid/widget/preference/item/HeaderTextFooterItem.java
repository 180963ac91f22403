package iandroid.widget.preference.item;

/**
 * A row of header image, text, footer text and the built-in right clamp (view type 5).
 */
public interface HeaderTextFooterItem extends HeaderImageItem, TextItem, FooterTextItem {
}
