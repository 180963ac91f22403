/*
 * Binds a list of preference item objects to list rows, giving each item one of eight view types
 * by testing which item interfaces it implements. getItemViewType maps an item to a type number.
 * getView inflates that type's layout once per row, caches the row's children as tags keyed by
 * their IDs, then fills text, images, switch and slider state from the item. Switch and slider
 * changes go back to the item when it implements the matching listener interface. Divider
 * visibility and indent depend on the neighbouring rows, so they are recomputed on every bind from
 * the adapter's current contents.
 */
package iandroid.widget.preference;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import iandroid.util.ViewHelper;
import iandroid.widget.Slider;
import iandroid.widget.Switch;
import iandroid.widget.SliderTouchUpListener;
import iandroid.widget.SliderValueListener;
import iandroid.widget.preference.item.CategoryItem;
import iandroid.widget.preference.item.FooterImageItem;
import iandroid.widget.preference.item.FooterTextItem;
import iandroid.widget.preference.item.HeaderImageItem;
import iandroid.widget.preference.item.HeaderSliderFooterItem;
import iandroid.widget.preference.item.HeaderTextFooterItem;
import iandroid.widget.preference.item.HeaderTextFooterLinkItem;
import iandroid.widget.preference.item.HeaderTextSwitchItem;
import iandroid.widget.preference.item.IdentifiedItem;
import iandroid.widget.preference.item.SelectableItem;
import iandroid.widget.preference.item.SliderItem;
import iandroid.widget.preference.item.SwitchItem;
import iandroid.widget.preference.item.TextItem;
import iandroid.widget.preference.item.TextSliderItem;
import iandroid.widget.preference.item.TextSwitchItem;

import net.norteza.res.Dimens;
import net.norteza.res.Drawables;
import net.norteza.res.LayoutIds;
import net.norteza.res.ViewIds;

/**
 * Holds raw, unparameterised items. The pixel dimensions are read only once, in the constructor,
 * so later resource changes do not reach an existing adapter.
 */
public class PreferenceAdapter extends ArrayAdapter {
   /**
    * Pixel sizes from loadDimensions. The two category heights are used when an item reports
    * height 0. The two left margins set the text indent and the lower divider indent, for rows
    * without and with a header image.
    */
   private int emptyCategoryTitleHeight, categoryTitleHeight, textOnlyItemMarginLeft, headerImageTextItemMarginLeft;

   public PreferenceAdapter(Context context) {
      // ArrayAdapter's own row layout (0 here) is never inflated, because getView is fully
      // overridden and builds every row itself.
      super(context, 0);
      loadDimensions();
   }

   private void loadDimensions() {
      final Resources resources = getContext().getResources();
      // getDimension returns a float already scaled to pixels for this display; the int cast
      // truncates, so 12.75 becomes 12.
      categoryTitleHeight = (int)resources.getDimension(Dimens.pref_default_category_title_height);
      emptyCategoryTitleHeight = (int)resources.getDimension(Dimens.pref_default_category_title_empty_height);
      textOnlyItemMarginLeft = (int)resources.getDimension(Dimens.pref_text_only_item_margin_left);
      headerImageTextItemMarginLeft = (int)resources.getDimension(Dimens.pref_header_image_text_item_margin_left);
   }

   @Override
   public boolean isEnabled(int position) {
      final Object item = getItem(position);
      // Items implementing SelectableItem decide for themselves. Otherwise only header-text-footer
      // rows (types 4 and 5) and plain text rows (type 7) are enabled, so category, switch and
      // slider rows are not.
      if (item instanceof SelectableItem) {
         return ((SelectableItem)item).isEnabled();
      } else {
         final int type = getItemViewType(position);
         return type == 5 || type == 4 || type == 7;
      }
   }

   @Override
   public int getViewTypeCount() {
      // Must equal the number of values getItemViewType can return (0 to 7), because ListView
      // keeps one recycle pool per type index.
      return 8;
   }

   @Override
   public int getItemViewType(int position) {
      // The checks run in order and the first match wins, so an item implementing several
      // interfaces, such as HeaderTextSwitchItem and TextItem, takes the earlier type. Keep the
      // more specific interfaces above TextItem. An object that matches none keeps the default 0.
      int type = 0;
      final Object item = getItem(position);
      if (item instanceof CategoryItem) {
         type = 0;
      } else if (item instanceof HeaderTextSwitchItem) {
         type = 3;
      } else if (item instanceof HeaderTextFooterItem) {
         type = 5;
      } else if (item instanceof HeaderTextFooterLinkItem) {
         type = 4;
      } else if (item instanceof TextSwitchItem) {
         type = 1;
      } else if (item instanceof TextSliderItem) {
         type = 2;
      } else if (item instanceof HeaderSliderFooterItem) {
         type = 6;
      } else if (item instanceof TextItem) {
         type = 7;
      }
      return type;
   }

   @Override
   public View getView(int position, View view, ViewGroup parent) {
      final int type = getItemViewType(position);
      final Object item = getItem(position);

      // Only a new row is inflated. ListView hands back a recycled view only for the same view
      // type, so its tagged children already fit this layout.
      if (view == null) {
         final LayoutInflater inflater = (LayoutInflater)getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
         switch(type)
         {
            case 0:
               view = inflater.inflate(LayoutIds.pref_category_title, parent, false);
               // Each child is stored as a tag keyed by its own resource ID, so later binds skip
               // findViewById; View.setTag(int, Object) requires the key to be a resource ID.
               view.setTag(ViewIds.title, view.findViewById(ViewIds.title));
               break;
            case 1:
               view = inflater.inflate(LayoutIds.pref_text_switch, parent, false);
               view.setTag(ViewIds.text, view.findViewById(ViewIds.text));
               view.setTag(ViewIds.switch_button, view.findViewById(ViewIds.switch_button));
               break;
            case 2:
               view = inflater.inflate(LayoutIds.pref_text_slider, parent, false);
               view.setTag(ViewIds.text, view.findViewById(ViewIds.text));
               view.setTag(ViewIds.slider, view.findViewById(ViewIds.slider));
               break;
            case 3:
               view = inflater.inflate(LayoutIds.pref_header_text_switch, parent, false);
               view.setTag(ViewIds.header_image, view.findViewById(ViewIds.header_image));
               view.setTag(ViewIds.text, view.findViewById(ViewIds.text));
               view.setTag(ViewIds.switch_button, view.findViewById(ViewIds.switch_button));
               break;
            case 4:
            case 5:
               // Types 4 and 5 share one layout and differ only in how the footer image is filled
               // further down.
               view = inflater.inflate(LayoutIds.pref_header_text_footer, parent, false);
               view.setTag(ViewIds.header_image, view.findViewById(ViewIds.header_image));
               view.setTag(ViewIds.text, view.findViewById(ViewIds.text));
               view.setTag(ViewIds.footer_text, view.findViewById(ViewIds.footer_text));
               view.setTag(ViewIds.footer_image, view.findViewById(ViewIds.footer_image));
               break;
            case 6:
               view = inflater.inflate(LayoutIds.pref_header_slider_footer, parent, false);
               view.setTag(ViewIds.header_image, view.findViewById(ViewIds.header_image));
               view.setTag(ViewIds.footer_image, view.findViewById(ViewIds.footer_image));
               view.setTag(ViewIds.slider, view.findViewById(ViewIds.slider));
               break;
            case 7:
               view = inflater.inflate(LayoutIds.pref_text, parent, false);
               view.setTag(ViewIds.text, view.findViewById(ViewIds.text));
               break;
         }
         // The divider tags are set for every type; a layout without these children stores null,
         // and the divider step at the end checks for that.
         view.setTag(ViewIds.upper_divider, view.findViewById(ViewIds.upper_divider));
         view.setTag(ViewIds.lower_divider, view.findViewById(ViewIds.lower_divider));

         ViewHelper.initView(view, true);
      }

      // Default indent for the lower divider; cases 3, 4 and 5 change it when a header image
      // shifts the text.
      int dividerMarginLeft = textOnlyItemMarginLeft;
      switch(type)
      {
         case 0:
            final CategoryItem category = (CategoryItem)getItem(position);
            final String title = category.getCategoryTitle();
            final boolean empty = TextUtils.isEmpty(title);

            // A height of 0 means the item set none. An empty or null title then gets the
            // empty-title height and the title view is hidden; otherwise the normal title height
            // is used.
            int categoryHeight = category.getCategoryHeight();
            if (categoryHeight == 0) {
               categoryHeight = empty? emptyCategoryTitleHeight: categoryTitleHeight;
            }
            view.setMinimumHeight(categoryHeight);

            final TextView titleView = (TextView)view.getTag(ViewIds.title);
            titleView.setText(title);
            titleView.setVisibility(empty? View.GONE: View.VISIBLE);
            break;
         case 1:
            final TextSwitchItem textSwitchItem = (TextSwitchItem)getItem(position);
            final TextView switchText = (TextView)view.getTag(ViewIds.text);
            switchText.setText(textSwitchItem.getItemText());

            dividerMarginLeft = textOnlyItemMarginLeft;
            break;
         case 2:
            final TextSliderItem textSliderItem = (TextSliderItem)getItem(position);
            final TextView sliderText = (TextView)view.getTag(ViewIds.text);
            sliderText.setText(textSliderItem.getItemText());
            break;
         case 3:
            final HeaderTextSwitchItem headerTextSwitchItem = (HeaderTextSwitchItem)getItem(position);
            final ImageView headerSwitchImage = (ImageView)view.getTag(ViewIds.header_image);
            final TextView headerSwitchText = (TextView)view.getTag(ViewIds.text);
            headerSwitchImage.setImageDrawable(headerTextSwitchItem.getItemHeaderImage());
            headerSwitchText.setText(headerTextSwitchItem.getItemText());

            dividerMarginLeft = headerImageTextItemMarginLeft;
            break;
         case 4:
         case 5:
            // Types 4 and 5 read one item through several interfaces, so it must implement
            // HeaderImageItem, TextItem and FooterTextItem, and type 4 must also implement
            // FooterImageItem; a missing one throws ClassCastException here.
            final HeaderImageItem headerImageItem = (HeaderImageItem)item;
            final TextItem textItem = (TextItem)item;
            final FooterTextItem footerTextItem = (FooterTextItem)item;
            final ImageView headerImage = (ImageView)view.getTag(ViewIds.header_image);
            final TextView text = (TextView)view.getTag(ViewIds.text);
            final TextView footerText = (TextView)view.getTag(ViewIds.footer_text);
            final ImageView footerImage = (ImageView)view.getTag(ViewIds.footer_image);

            final Drawable headerDrawable = headerImageItem.getItemHeaderImage();
            // A null header image also clears the drawable, so a recycled row does not keep the
            // previous item's picture.
            if (headerDrawable == null) {
               headerImage.setVisibility(View.GONE);
               headerImage.setImageDrawable(null);
            } else {
               headerImage.setVisibility(View.VISIBLE);
               headerImage.setImageDrawable(headerDrawable);
            }

            text.setText(textItem.getItemText());
            footerText.setText(footerTextItem.getItemFooterText());


            // Type 5 always shows the fixed right_clamp drawable; type 4 takes its footer image
            // from the item.
            if (type == 5) {
               footerImage.setImageResource(Drawables.right_clamp);
            } else {
               footerImage.setImageDrawable(((FooterImageItem)item).getItemFooterImage());
            }

            // The chained assignment gives the text's left margin and the divider indent the same
            // text-only value when there is no header. With a header the image supplies the
            // offset, so the text margin is 0 and the divider uses headerImageTextItemMarginLeft.
            if (headerDrawable == null) {
               ((ViewGroup.MarginLayoutParams)text.getLayoutParams()).leftMargin =
               dividerMarginLeft = textOnlyItemMarginLeft;
            } else {
               ((ViewGroup.MarginLayoutParams)text.getLayoutParams()).leftMargin =0;
               dividerMarginLeft = headerImageTextItemMarginLeft;
            }
            break;
         case 6:
            final HeaderSliderFooterItem headerSliderFooterItem = (HeaderSliderFooterItem)getItem(position);
            final ImageView sliderHeaderImage = (ImageView)view.getTag(ViewIds.header_image);
            final ImageView sliderFooterImage = (ImageView)view.getTag(ViewIds.footer_image);
            sliderHeaderImage.setImageDrawable(headerSliderFooterItem.getItemHeaderImage());
            sliderFooterImage.setImageDrawable(headerSliderFooterItem.getItemFooterImage());
            break;
         case 7:
            final TextItem plainTextItem = (TextItem)item;
            final TextView plainText = (TextView)view.getTag(ViewIds.text);
            plainText.setText(plainTextItem.getItemText());
            break;
      }

      // Runs after the per-type step, so a row of any type whose item implements SwitchItem gets
      // its switch restored; that row's layout must then contain a switch_button child.
      if (item instanceof SwitchItem) {
         final SwitchItem switchItem = (SwitchItem)item;
         final Switch switchView = (Switch)view.getTag(ViewIds.switch_button);
         // Cleared first so that setChecked on a recycled row cannot report the new state to the
         // previous item's listener.
         switchView.setOnCheckedChangeListener(null);
         switchView.setChecked(switchItem.isSwitchOn());

         if (item instanceof CompoundButton.OnCheckedChangeListener) {
            // A new listener is built on every bind, from this adapter, the item as SwitchItem and
            // the item itself.
            switchView.setOnCheckedChangeListener(new SwitchChangeListener(this, switchItem, item));
         }
      }

      if (item instanceof SliderItem) {
         final SliderItem sliderItem = (SliderItem)item;
         final Slider slider = (Slider)view.getTag(ViewIds.slider);
         // As with the switch, the old listeners are removed before min, max and value are
         // set. Min and max are set before the value so the value is checked against this item's
         // range.
         slider.setOnValueChangeListener(null);
         slider.setOnTouchUpListener(null);
         slider.setMinValue(sliderItem.getSliderMinValue());
         slider.setMaxValue(sliderItem.getSliderMaxValue());
         slider.setValue(sliderItem.getSliderValue());

         // The listeners are attached only after setValue, so restoring the stored value cannot
         // reach the item's listener.
         if (item instanceof SliderValueListener) {
            slider.setOnValueChangeListener((SliderValueListener)item);
         }
         if (item instanceof SliderTouchUpListener) {
            slider.setOnTouchUpListener((SliderTouchUpListener)item);
         }
      }


      // Dividers next to a category title (or the list edges) are shown and span the full width.
      final View upperDivider = (View)view.getTag(ViewIds.upper_divider);
      final View lowerDivider = (View)view.getTag(ViewIds.lower_divider);
      // Visible only at position 0 or directly below a category row (type 0); short-circuit
      // evaluation keeps position - 1 from being looked up at position 0.
      if (upperDivider != null) {
         upperDivider.setVisibility(
               position == 0 || getItemViewType(position - 1) == 0? View.VISIBLE: View.GONE);
      }
      if (lowerDivider != null) {
         // The last row, or one followed by a category, gets a full-width divider (margin 0).
         // Other rows indent it by dividerMarginLeft; for example, a plain text row followed by
         // another item uses textOnlyItemMarginLeft. position + 1 is looked up only when this is
         // not the last row.
         final boolean lastItem = position == getCount() - 1 || getItemViewType(position + 1) == 0;
         final ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams)lowerDivider
                 .getLayoutParams();
         params.leftMargin = lastItem? 0: dividerMarginLeft;
         // Changing leftMargin on the existing layout params does not by itself start a new layout
         // pass, so one is requested here.
         lowerDivider.requestLayout();
      }

      return view;
   }

   @Override
   public long getItemId(int position) {
      final Object item = getItem(position);
      // IdentifiedItem supplies its own id; other items fall back to ArrayAdapter's default, which
      // is the position.
      return item instanceof IdentifiedItem? ((IdentifiedItem)item).getItemId(): super.getItemId(position);
   }
}
