/*
 * Checks switch and slider rows. The bound widget should show its item's state, range and value.
 * User actions should reach an item only when it implements the matching listener, and rebinding a
 * recycled row should drop the previous item's listeners. Two tests set the adapter on a real
 * ListView and lay it out, so that notifyDataSetChanged leads to rebuilt rows; the rest call
 * getView directly.
 */
package iandroid.widget.preference;

import static org.junit.Assert.*;

import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;

import java.util.Arrays;
import java.util.Collections;

import net.norteza.res.ViewIds;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import iandroid.widget.Slider;
import iandroid.widget.Switch;
import iandroid.widget.preference.Items.*;

/** Switch and slider rows and the items they talk to. */
@RunWith(RobolectricTestRunner.class)
public class SwitchSliderRowTest {
   private final ListView list = new ListView(RuntimeEnvironment.getApplication());
   private final PreferenceAdapter adapter = new PreferenceAdapter(RuntimeEnvironment.getApplication());

   /** Sets the adapter on the list and lays the list out, as a screen would. */
   private View laidOutFirstRow() {
      // Rows exist as children only after layout, so getChildAt(0) is read after layOut.
      list.setAdapter(adapter);
      layOut();
      return list.getChildAt(0);
   }

   private void layOut() {
      // Fixed exact sizes give the rows, and so the slider, a real width to drag across.
      list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
      list.layout(0, 0, 480, 800);
   }

   private static Switch switchOf(View row) {
      return row.findViewById(ViewIds.switch_button);
   }

   private static void assertSliderShows(int min, int max, int value, View row) {
      final Slider slider = row.findViewById(ViewIds.slider);
      assertEquals(Arrays.asList(min, max, value), Arrays.asList(slider.getMin(), slider.getMax(), slider.getProgress()));
   }

   @Test
   public void switchShowsItsItemAndTellsOnlyAListeningItem() {
      final ListeningSwitch listening = new ListeningSwitch() {{ on = true; }};
      adapter.add(listening);
      adapter.add(new TextSwitch());

      final View row = adapter.getView(0, null, list);
      assertTrue(switchOf(row).isChecked());
      // The switch starts checked from on = true, so the click turns it off and the item records
      // false.
      switchOf(row).performClick();
      assertEquals(Collections.singletonList(false), listening.changes);

      // Rebinding the row to an item that does not listen neither tells the first item nor
      // leaves its listener on the switch.
      listening.on = true;
      adapter.getView(0, row, list);
      adapter.getView(1, row, list);
      // Binding the plain item moves the switch from checked to unchecked; since the change list
      // still holds one entry, the listening item's listener was gone before that happened.
      assertFalse(switchOf(row).isChecked());
      switchOf(row).performClick();
      assertEquals(Collections.singletonList(false), listening.changes);
   }

   @Test
   public void switchOfAnItemThatKeepsItsStateIsRedrawn() {
      final ListeningSwitch keeping = new ListeningSwitch() {{ keep = true; }};
      adapter.add(keeping);

      // The click turns the switch on, and the item records true but stays off, so
      // SwitchChangeListener sees the mismatch and calls notifyDataSetChanged.
      switchOf(laidOutFirstRow()).performClick();
      assertEquals(Collections.singletonList(true), keeping.changes);
      // Laying out again rebuilds the rows after the data-set change, and the switch again shows
      // off.
      layOut();
      assertFalse(switchOf(list.getChildAt(0)).isChecked());
   }

   @Test
   public void sliderRowsShowTheirItemsRangeAndValue() {
      adapter.add(new TextSlider() {{ min = 1; max = 9; value = 4; }});
      adapter.add(new HeaderSliderFooter() {{ min = -5; max = 5; value = 2; }});

      assertSliderShows(1, 9, 4, adapter.getView(0, null, list));
      assertSliderShows(-5, 5, 2, adapter.getView(1, null, list));
   }

   @Test
   public void draggingTheSliderTellsAListeningItem() {
      final ListeningSlider listening = new ListeningSlider() {{ max = 10; }};
      adapter.add(listening);
      adapter.add(new TextSlider() {{ max = 10; }});
      final View row = laidOutFirstRow(), slider = row.findViewById(ViewIds.slider);
      // The range is 0 to 10; y is the slider's middle, and dragging to its full width lands on
      // the maximum.
      final float y = slider.getHeight() / 2f, end = slider.getWidth();

      slider.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, y, 0));
      slider.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_MOVE, end, y, 0));
      // The touch-up listener is told only when tracking stops, on ACTION_UP.
      assertEquals(0, listening.touchUps);
      slider.dispatchTouchEvent(MotionEvent.obtain(0, 20, MotionEvent.ACTION_UP, end, y, 0));

      assertEquals(Collections.singletonList(10), listening.values);
      assertEquals(1, listening.touchUps);

      // Once the row shows an item without a touch-up listener, releasing it tells no one.
      adapter.getView(1, row, list);
      // The slider is the same view, now bound to the plain item, which listens for nothing.
      slider.dispatchTouchEvent(MotionEvent.obtain(0, 30, MotionEvent.ACTION_DOWN, 0, y, 0));
      slider.dispatchTouchEvent(MotionEvent.obtain(0, 40, MotionEvent.ACTION_UP, 0, y, 0));
      assertEquals(1, listening.touchUps);
   }

   @Test
   public void recycledSliderTakesARangeWhollyAboveOrBelowTheOldOne() {
      // Row 0 takes the range 0 to 10. The range 20 to 50 lies wholly above it, so Slider raises
      // the maximum before the minimum; otherwise SeekBar would clamp the minimum of 20 down to
      // 10. The range -50 to -20 then lies wholly below 20 to 50, so the minimum is lowered first.
      final ListeningSlider first = new ListeningSlider() {{ max = 10; value = 5; }};
      adapter.add(first);
      adapter.add(new TextSlider() {{ min = 20; max = 50; value = 30; }});
      adapter.add(new TextSlider() {{ min = -50; max = -20; value = -25; }});

      final View row = adapter.getView(0, null, list);
      assertSliderShows(20, 50, 30, adapter.getView(1, row, list));
      assertSliderShows(-50, -20, -25, adapter.getView(2, row, list));
      // Rebinding the row told the first item nothing.
      assertEquals(Collections.emptyList(), first.values);
   }
}
