package model;

/**
 * A sort option of the supply detail list.
 */
public class SupplyDetailSortBean {
    private String name;
    /** 1 default, 2 price high to low, 3 low to high */
    private int sortType;
    /**
     * This is per option. Nothing here keeps exactly one sort option selected.
     */
    private boolean selected;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getSortType() {
        return sortType;
    }

    public void setSortType(int sortType) {
        // Accepts any int. Values outside 1-3 are not rejected.
        this.sortType = sortType;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
