package iandroid.widget.preference;

import android.widget.CompoundButton;

import iandroid.widget.preference.item.SwitchItem;

/**
 * Hands a row switch's change on to its item, and redraws the list when the item keeps its old
 * state, so the switch shows what the item says.
 */
public class SwitchChangeListener implements CompoundButton.OnCheckedChangeListener {
   private final PreferenceAdapter adapter;
   private final SwitchItem switchItem;
   private final Object item;

   /** {@code item} is the same item as {@code switchItem}, and a change listener as well. */
   public SwitchChangeListener(PreferenceAdapter adapter, SwitchItem switchItem, Object item) {
      this.adapter = adapter;
      this.switchItem = switchItem;
      this.item = item;
   }

   @Override
   public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
      ((CompoundButton.OnCheckedChangeListener)item).onCheckedChanged(buttonView, isChecked);
      // If the item kept its old state, the switch now shows the wrong one, and a redraw rebinds
      // it from the item. The cast fails when item is not a listener.
      if (switchItem.isSwitchOn() != isChecked) {
         adapter.notifyDataSetChanged();
      }
   }
}
