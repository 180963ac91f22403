package iandroid.widget.preference.item;

/**
 * A row of header image, a slider and a footer image (view type 6).
 */
public interface HeaderSliderFooterItem extends HeaderImageItem, SliderItem, FooterImageItem {
}
