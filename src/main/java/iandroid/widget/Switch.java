package iandroid.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The switch of a preference row; the platform switch does the work.
 */
public class Switch extends android.widget.Switch {
   /**
    * Provides only the constructor that layout inflation calls.
    */
   public Switch(Context context, AttributeSet attrs) {
      super(context, attrs);
   }
}
