package tab;

import com.flyco.tablayout.listener.CustomTabEntity;

/**
 * One tab of the main screen's tab bar: its title and its unselected / selected icons.
 */
public class TabItem implements CustomTabEntity {
    public String title;
    public int unselectedIcon;
    public int selectedIcon;

    /**
     * The argument order is title, unselected icon, then selected icon. Swapping the two ints
     * still compiles but shows the icons reversed.
     */
    public TabItem(String title, int unselectedIcon, int selectedIcon) {
        this.title = title;
        this.unselectedIcon = unselectedIcon;
        this.selectedIcon = selectedIcon;
    }

    @Override
    public String getTabTitle() {
        return title;
    }

    @Override
    public int getTabSelectedIcon() {
        return selectedIcon;
    }

    @Override
    public int getTabUnselectedIcon() {
        return unselectedIcon;
    }
}
