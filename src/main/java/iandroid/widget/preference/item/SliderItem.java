package iandroid.widget.preference.item;

/**
 * An item whose row holds a slider that shows the item's range and value.
 */
public interface SliderItem {
   /**
    * Keep min at most max and the value inside the range, or SeekBar clamps them.
    */
   int getSliderMinValue();

   int getSliderMaxValue();

   int getSliderValue();
}
