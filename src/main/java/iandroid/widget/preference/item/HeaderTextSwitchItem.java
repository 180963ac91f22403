package iandroid.widget.preference.item;

/**
 * A row of header image, text and a switch (view type 3).
 */
public interface HeaderTextSwitchItem extends HeaderImageItem, TextItem, SwitchItem {
}
