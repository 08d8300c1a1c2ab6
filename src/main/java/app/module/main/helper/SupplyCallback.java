package app.module.main.helper;

/**
 * Host of an EntInformationFragment: its "more" button asks the host to show the full list, 1 for
 * supply and 2 for purchase.
 */
public interface SupplyCallback {
    void showMore(int type);
}
