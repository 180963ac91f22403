/*
 * Supplies plain test items. One base class holds every getter the item interfaces declare, backed
 * by fields a test sets in an initializer block. Empty subclasses then choose a row kind only by
 * the interfaces they implement. Two listening subclasses also record what a switch or slider
 * tells them, so tests can check which item was told, with what value and how often.
 */
package iandroid.widget.preference;

import android.graphics.drawable.Drawable;
import android.widget.CompoundButton;

import java.util.ArrayList;
import java.util.List;

import iandroid.widget.Slider;
import iandroid.widget.SliderTouchUpListener;
import iandroid.widget.SliderValueListener;
import iandroid.widget.preference.item.*;

/**
 * Test items as a caller writes them: one class a row kind, each taking the interfaces of its kind.
 */
class Items {
   /**
    * Item implements none of the interfaces itself; its public getters satisfy them only in a
    * subclass that names one. Unset fields keep Java defaults, so a category with no height
    * reports 0 and an unset title is null.
    */
   static class Item {
      String title, text, footerText;
      int height, min, max, value;
      Drawable header, footer;
      boolean on;

      public String getCategoryTitle() { return title; }
      public int getCategoryHeight() { return height; }
      public String getItemText() { return text; }
      public Drawable getItemHeaderImage() { return header; }
      public String getItemFooterText() { return footerText; }
      public Drawable getItemFooterImage() { return footer; }
      public boolean isSwitchOn() { return on; }
      public int getSliderMinValue() { return min; }
      public int getSliderMaxValue() { return max; }
      public int getSliderValue() { return value; }
   }

   static class Category extends Item implements CategoryItem {}
   static class Text extends Item implements TextItem {}
   static class TextSwitch extends Item implements TextSwitchItem {}
   static class TextSlider extends Item implements TextSliderItem {}
   static class HeaderTextSwitch extends Item implements HeaderTextSwitchItem {}
   static class HeaderTextFooter extends Item implements HeaderTextFooterItem {}
   static class HeaderTextFooterLink extends Item implements HeaderTextFooterLinkItem {}
   static class HeaderSliderFooter extends Item implements HeaderSliderFooterItem {}

   /** A switch item that takes each change, unless told to keep its state. */
   static class ListeningSwitch extends TextSwitch implements CompoundButton.OnCheckedChangeListener {
      final List<Boolean> changes = new ArrayList<>();
      /**
       * When keep is true, the item records a change but leaves on as it was, so isSwitchOn then
       * disagrees with the switch.
       */
      boolean keep;

      @Override
      public void onCheckedChanged(CompoundButton button, boolean checked) {
         changes.add(checked);
         if (!keep) {
            on = checked;
         }
      }
   }

   static class ListeningSlider extends TextSlider implements SliderValueListener, SliderTouchUpListener {
      final List<Integer> values = new ArrayList<>();
      /**
       * touchUps counts releases; values keeps every reported value in order.
       */
      int touchUps;

      @Override
      public void onSliderValueChanged(Slider slider, int newValue) {
         values.add(newValue);
      }

      @Override
      public void onSliderTouchUp(Slider slider) {
         touchUps++;
      }
   }
}
