/*
 * Models one province entry for a picker. Its name is the text the picker shows, and it holds a
 * list of city entries, each with its own name and a list of area names, as the sample below
 * shows.
 */
package com.welbenex.glny.model;

import com.contrarywind.interfaces.IPickerViewData;

import java.util.List;

public class JsonBean implements IPickerViewData {


    /**
     * name : 北京
     * city : [{"name":"北京市","area":["东城区","西城区","崇文区","宣武区","朝阳区","丰台区","石景山区","海淀区","门头沟区","房山区","通州区","顺义区","昌平区","大兴区","平谷区","怀柔区","密云县","延庆县"]}]
     */

    private String name;
    private List<CityBean> city;

    @Override
    public String getPickerViewText() {
        // The picker displays only the province name; cities and areas are not part of this text.
        return name;
    }

    /**
     * One city inside a province, with its area names as plain strings.
     */
    public static class CityBean {
        /**
         * name : 北京市
         * area : ["东城区","西城区","崇文区","宣武区","朝阳区","丰台区","石景山区","海淀区","门头沟区","房山区","通州区","顺义区","昌平区","大兴区","平谷区","怀柔区","密云县","延庆县"]
         */

        private String name;
        private List<String> area;

    }
}
