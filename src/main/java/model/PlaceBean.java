/*
 * One picker row: id, code, name and a selected flag the picker toggles, plus a multiSelect mode
 * set by the caller.
 */
package model;

/**
 * A row of the place / category picker.
 */
public class PlaceBean {
    private String id;
    private String code;
    private String name;
    private boolean selected;
    /**
     * multiSelect has a setter but no getter of its own; it is read only through isShowCheck.
     */
    private boolean multiSelect;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public void setMultiSelect(boolean multiSelect) {
        this.multiSelect = multiSelect;
    }

    /**
     * Multi-select rows show a check mark.
     */
    public boolean isShowCheck() {
        // Only the mode is returned and selected is ignored, so a multi-select row shows its check
        // even when unpicked, and a single-select row never shows one, even when selected.
        return multiSelect;
    }
}
