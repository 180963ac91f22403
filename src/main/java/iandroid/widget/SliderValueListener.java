package iandroid.widget;

/**
 * Told of every change of a {@link Slider}'s value, by the user or by code.
 */
public interface SliderValueListener {
   /**
    * value is the new progress, already inside the slider's range.
    */
   void onSliderValueChanged(Slider slider, int value);
}
