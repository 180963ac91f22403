package iandroid.widget.preference.item;

/**
 * An item whose row holds a switch that shows the item's state.
 */
public interface SwitchItem {
   /**
    * Read on each bind, and again after a change to decide on a redraw.
    */
   boolean isSwitchOn();
}
