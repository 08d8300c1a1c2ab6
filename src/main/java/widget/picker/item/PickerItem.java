package widget.picker.item;

import com.contrarywind.interfaces.IPickerViewData;

/**
 * A row of a picker list: the text the picker shows for it (the pickers ask getPickerViewText).
 */
public interface PickerItem extends IPickerViewData {
    /**
     * Implementers supply only this; getPickerViewText forwards to it.
     */
    String getPickerText();

    @Override
    default String getPickerViewText() {
        return getPickerText();
    }
}
