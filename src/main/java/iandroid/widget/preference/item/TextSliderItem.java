package iandroid.widget.preference.item;

/**
 * A row of text and a slider (view type 2).
 */
public interface TextSliderItem extends TextItem, SliderItem {
}
