/*
 * Fills a PreferenceAdapter with the test items and checks the rows its getView builds: texts,
 * images, margins, minimum heights and divider visibility, along with view types, isEnabled and
 * getItemId. Each test gets a fresh adapter and list from the field initializers. Rows are built
 * with a null convertView unless a test passes an earlier row, which checks that rebinding a
 * recycled view resets what the previous item set. Expected sizes are read from the dimension
 * resources through px, so they follow whatever values the resources define.
 */
package iandroid.widget.preference;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import net.norteza.res.Dimens;
import net.norteza.res.Drawables;
import net.norteza.res.ViewIds;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import iandroid.widget.preference.Items.*;
import iandroid.widget.preference.item.IdentifiedItem;
import iandroid.widget.preference.item.SelectableItem;

/** Rows, clickable rows, ids and dividers of a preference list. */
@RunWith(RobolectricTestRunner.class)
public class PreferenceAdapterTest {
   /**
    * The list is only the parent handed to getView; the adapter is never set on it here.
    */
   private final ListView list = new ListView(RuntimeEnvironment.getApplication());
   private final PreferenceAdapter adapter = new PreferenceAdapter(RuntimeEnvironment.getApplication());
   private final Drawable red = new ColorDrawable(Color.RED), blue = new ColorDrawable(Color.BLUE);

   private View row(int position) {
      return adapter.getView(position, null, list);
   }

   private static String text(View row, int id) {
      return ((TextView)row.findViewById(id)).getText().toString();
   }

   private static Drawable image(View row, int id) {
      return ((ImageView)row.findViewById(id)).getDrawable();
   }

   /**
    * getDimension gives float pixels; the cast truncates them for comparison with integer heights
    * and margins.
    */
   private static int px(int dimen) {
      return (int)RuntimeEnvironment.getApplication().getResources().getDimension(dimen);
   }

   private static int leftMargin(View row, int id) {
      return ((ViewGroup.MarginLayoutParams)row.findViewById(id).getLayoutParams()).leftMargin;
   }

   @Test
   public void eachKindDrawsItsRow() {
      adapter.add(new Category() {{ title = "General"; }});
      adapter.add(new TextSwitch() {{ text = "Wi-Fi"; }});
      adapter.add(new TextSlider() {{ text = "Volume"; }});
      adapter.add(new HeaderTextSwitch() {{ header = red; text = "Bluetooth"; }});
      adapter.add(new HeaderTextFooterLink() {{ header = red; text = "Account"; footerText = "me"; footer = blue; }});
      adapter.add(new HeaderTextFooter() {{ text = "About"; footerText = "1.0"; }});
      adapter.add(new HeaderSliderFooter() {{ header = red; footer = blue; }});
      adapter.add(new Text() {{ text = "Help"; }});
      for (int position = 0; position < adapter.getCount(); position++) {
         assertEquals(position, adapter.getItemViewType(position));
      }

      final View category = row(0);
      assertEquals("General", text(category, ViewIds.title));
      // A non-empty title with height 0 takes the default category height.
      assertEquals(px(Dimens.pref_default_category_title_height), category.getMinimumHeight());
      final View textSwitch = row(1);
      assertEquals("Wi-Fi", text(textSwitch, ViewIds.text));
      // The switch takes no focus, so the row still gets the list's item clicks.
      assertEquals(ViewGroup.FOCUS_BLOCK_DESCENDANTS, ((ViewGroup)textSwitch).getDescendantFocusability());
      assertEquals("Volume", text(row(2), ViewIds.text));
      final View headerSwitch = row(3);
      assertEquals("Bluetooth", text(headerSwitch, ViewIds.text));
      assertSame(red, image(headerSwitch, ViewIds.header_image));

      final View link = row(4);
      assertEquals("Account me", text(link, ViewIds.text) + " " + text(link, ViewIds.footer_text));
      assertSame(red, image(link, ViewIds.header_image));
      assertSame(blue, image(link, ViewIds.footer_image));
      assertEquals(0, leftMargin(link, ViewIds.text));

      // The link row is recycled for the footer-text row, whose header image is null.
      final View footer = adapter.getView(5, link, list);
      assertEquals("About 1.0", text(footer, ViewIds.text) + " " + text(footer, ViewIds.footer_text));
      // The recycled link row had a red header image and a text margin of 0, so these checks show
      // that the image is hidden and cleared and that the text moves to the text-only margin.
      assertEquals(View.GONE, footer.findViewById(ViewIds.header_image).getVisibility());
      assertNull(image(footer, ViewIds.header_image));
      assertEquals(px(Dimens.pref_text_only_item_margin_left), leftMargin(footer, ViewIds.text));
      // The footer image is the built-in right clamp, not an item image; the shadow reports the
      // resource id the drawable was created from.
      assertEquals(Drawables.right_clamp, shadowOf(image(footer, ViewIds.footer_image)).getCreatedFromResId());

      final View slider = row(6);
      assertSame(red, image(slider, ViewIds.header_image));
      assertSame(blue, image(slider, ViewIds.footer_image));
      assertEquals("Help", text(row(7), ViewIds.text));
   }

   @Test
   public void categoryHeightFollowsTitleUnlessSet() {
      // An empty title hides the title view and takes the empty-title height; a set height of 77
      // is used as is, in pixels.
      adapter.add(new Category() {{ title = ""; }});
      adapter.add(new Category() {{ height = 77; }});

      final View empty = row(0);
      assertEquals(View.GONE, empty.findViewById(ViewIds.title).getVisibility());
      assertEquals(px(Dimens.pref_default_category_title_empty_height), empty.getMinimumHeight());
      assertEquals(77, row(1).getMinimumHeight());
   }

   @Test
   public void selectableItemsDecideAndOthersGoByKind() {
      class Selectable extends TextSwitch implements SelectableItem {
         boolean enabled;
         public boolean isEnabled() { return enabled; }
      }
      adapter.add(new Selectable() {{ enabled = true; }});
      adapter.add(new Selectable());
      adapter.add(new Text());
      adapter.add(new TextSwitch());
      adapter.add(new Category());

      // Trace: the enabled Selectable gives true and the default one false, although both are
      // switch rows; without SelectableItem, plain text is clickable while switch and category
      // rows are not.
      final boolean[] expected = {true, false, true, false, false};
      for (int position = 0; position < expected.length; position++) {
         assertEquals(expected[position], adapter.isEnabled(position));
      }
   }

   @Test
   public void identifiedItemsKeepTheirIdsAndOthersTakeThePosition() {
      class Identified extends Text implements IdentifiedItem {
         public long getItemId() { return 42; }
      }
      adapter.add(new Text());
      adapter.add(new Identified());

      // The plain item takes its position, 0; the identified one keeps 42 although it sits at
      // position 1.
      assertEquals(0, adapter.getItemId(0));
      assertEquals(42, adapter.getItemId(1));
   }

   @Test
   public void dividersMarkTheEdgesOfEachGroup() {
      adapter.add(new Text());
      adapter.add(new HeaderTextFooter() {{ header = red; }});
      adapter.add(new Text());
      adapter.add(new Category());
      adapter.add(new Text());
      adapter.add(new Text());
      // A group is a run of rows between categories, here positions 0 to 2 and 4 to 5. Its first
      // row shows the upper divider. Its last row's lower divider has margin 0, and the other rows
      // indent it to where their text starts: the header-image margin for row 1, which has an
      // image, and the text-only margin otherwise.
      final int textOnly = px(Dimens.pref_text_only_item_margin_left);
      // Per row but the category: upper divider visibility, lower divider margin.
      final int[][] expected = {{View.VISIBLE, textOnly}, {View.GONE, px(Dimens.pref_header_image_text_item_margin_left)},
            {View.GONE, 0}, null, {View.VISIBLE, textOnly}, {View.GONE, 0}};

      View row = null;
      for (int position = 0; position < expected.length; position++) {
         if (expected[position] != null) {
            // Row 4 reuses row 2's view, whose upper divider was GONE and lower margin 0, so its
            // checks also prove that both are reset; the skipped category leaves row unchanged.
            row = adapter.getView(position, position == 4? row: null, list);
            assertEquals(expected[position][0], row.findViewById(ViewIds.upper_divider).getVisibility());
            assertEquals(expected[position][1], leftMargin(row, ViewIds.lower_divider));
         }
      }
   }
}
