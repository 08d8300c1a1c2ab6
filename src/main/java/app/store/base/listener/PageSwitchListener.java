package app.store.base.listener;

/**
 * Host of an OperatingStatisticsFragment: its "more" button asks the host to switch to page 1
 * (sales) or 2 (income / rebate).
 */
public interface PageSwitchListener {
    void onPageSwitch(int page);
}
