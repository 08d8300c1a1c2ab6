/*
 * One saved search: a keyword and a long time, both set freely with no checks; time stays 0 if it
 * is never set.
 */
package model;

/**
 * A search history entry.
 */
public class SearchHistoryBean {
    private String keyword;
    private long time;

    public String getKeyword() {
        return keyword;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }
}
