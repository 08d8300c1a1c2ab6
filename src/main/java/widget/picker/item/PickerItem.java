package widget.picker.item;

/**
 * A row of a picker list: the text the picker shows for it.
 */
public interface PickerItem {
    String getPickerText();
}
