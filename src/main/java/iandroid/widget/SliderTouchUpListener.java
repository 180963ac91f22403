package iandroid.widget;

/**
 * Told when the user lifts the finger from a {@link Slider} after dragging it.
 */
public interface SliderTouchUpListener {
   /**
    * Called once each time tracking stops, when the finger lifts.
    */
   void onSliderTouchUp(Slider slider);
}
