/*
 * Holds a list of provinces, each with its own list of cities. Both levels implement PickerItem,
 * returning provinceName and cityName as picker text, so the same objects serve as data and as
 * picker entries.
 */
package bean;

import widget.picker.item.PickerItem;

import java.util.ArrayList;

import model.BaseModel;

public class ProvinceCityBean extends BaseModel {

    private ArrayList<ListBean> list;

    public ArrayList<ListBean> getList() {
        return list;
    }

    public static class ListBean implements PickerItem {

        /**
         * Declared as ArrayList rather than List, like the outer list. getCityList returns this
         * field itself, not a copy.
         */
        private ArrayList<CityListBean> cityList;
        private String provinceCode;
        private String provinceName;

        @Override
        public String getPickerText() {
            return provinceName;
        }

        public ArrayList<CityListBean> getCityList() {
            return cityList;
        }

        public String getProvinceCode() {
            return provinceCode;
        }

        public String getProvinceName() {
            return provinceName;
        }

        public static class CityListBean implements PickerItem{

            private String cityCode;
            private String cityName;
            /**
             * Codes here are Strings, unlike the int cityCode in CountryBean. Each city also
             * carries its own provinceCode.
             */
            private String provinceCode;

            @Override
            public String getPickerText() {
                return cityName;
            }

            public String getCityCode() {
                return cityCode;
            }

            public String getCityName() {
                return cityName;
            }

            public String getProvinceCode() {
                return provinceCode;
            }
        }
    }
}
