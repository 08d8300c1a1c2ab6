/*
 * Serializable list of report entries. For each entry only id and title are readable; the other
 * fields are kept and serialized but have no getters.
 */
package bean;

import java.io.Serializable;
import java.util.List;

public class ReportTypeBean implements Serializable {


    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }


    public static class ListBean implements Serializable {

        private int id;
        private String optimistic;
        private String title;
        private String createTime;
        private String updateTime;
        private String deleted;

        public int getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

    }
}
