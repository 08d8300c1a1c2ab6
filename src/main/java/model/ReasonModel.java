package model;

/**
 * A selectable reason (or option) row.
 */
public class ReasonModel {
    public String id;
    public String name;
    /**
     * False until it is set. Several rows may be true at once.
     */
    public boolean isSelect;
}
