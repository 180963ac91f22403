package iandroid.widget.preference.item;

/**
 * A row of text and a switch (view type 1).
 */
public interface TextSwitchItem extends TextItem, SwitchItem {
}
