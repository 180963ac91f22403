package iandroid.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.SeekBar;

/**
 * A seek bar whose progress is its value, kept inside a range of minimum and maximum values.
 */
public class Slider extends SeekBar {
   private SliderValueListener valueListener;
   private SliderTouchUpListener touchUpListener;

   /**
    * Layout inflation calls this two-argument constructor.
    */
   public Slider(Context context, AttributeSet attrs) {
      super(context, attrs);
      // The listeners are read on each event, so swapping or clearing them takes effect on the
      // next event.
      setOnSeekBarChangeListener(new OnSeekBarChangeListener() {
         @Override
         public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            // fromUser is not checked, so changes made by code are reported as well as drags.
            if (valueListener != null) {
               valueListener.onSliderValueChanged(Slider.this, progress);
            }
         }

         @Override
         public void onStartTrackingTouch(SeekBar seekBar) {
         }

         @Override
         public void onStopTrackingTouch(SeekBar seekBar) {
            // Reported once for each time tracking stops, when the finger lifts.
            if (touchUpListener != null) {
               touchUpListener.onSliderTouchUp(Slider.this);
            }
         }
      });
   }

   public void setMinValue(int min) {
      // SeekBar clamps a minimum to the current maximum, so a range above the old one first
      // raises the maximum.
      if (min > getMax()) {
         setMax(min);
      }
      setMin(min);
   }

   public void setMaxValue(int max) {
      // Likewise, SeekBar clamps a maximum to the current minimum.
      if (max < getMin()) {
         setMin(max);
      }
      setMax(max);
   }

   /**
    * SeekBar clamps progress to the current range, so set the range before the value.
    */
   public void setValue(int value) {
      setProgress(value);
   }

   /** Sets the listener told of value changes; null removes it. */
   public void setOnValueChangeListener(SliderValueListener listener) {
      valueListener = listener;
   }

   /** Sets the listener told when the user lifts the finger after dragging. */
   public void setOnTouchUpListener(SliderTouchUpListener listener) {
      touchUpListener = listener;
   }
}
