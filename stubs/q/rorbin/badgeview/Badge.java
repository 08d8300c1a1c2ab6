package q.rorbin.badgeview;

import android.view.View;

/** Stand-in for QBadgeView's Badge interface (q.rorbin.badgeview): the badge bound to a view. */
public interface Badge {

    Badge bindTarget(View targetView);

    Badge setBadgeNumber(int number);

    int getBadgeNumber();

    Badge setBadgeText(String text);

    String getBadgeText();

    Badge setGravityOffset(float offsetX, float offsetY, boolean isDpValue);

    Badge setBadgeTextSize(float size, boolean isSpValue);

    void hide(boolean animate);
}
