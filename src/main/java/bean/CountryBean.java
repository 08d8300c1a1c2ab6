/*
 * Holds a list of cities, each exposing a city code and a name, with the name also returned as its
 * PickerItem text.
 */
package bean;

import widget.picker.item.PickerItem;

import java.util.List;

import model.BaseModel;

public class CountryBean extends BaseModel{

    private int pid;
    private String pName;
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    /**
     * getPickerText and getCityName return the same field, so the two can never differ.
     */
    public static class ListBean implements PickerItem{

        private int cityCode;
        private String cityName;

        public int getCityCode() {
            return cityCode;
        }


        public String getCityName() {
            return cityName;
        }

        @Override
        public String getPickerText() {
            return cityName;
        }
    }
}
