/*
 * Static plane-geometry helpers on PointF: symmetric offset points along a slope, radian
 * conversion, quadrant of a point around a center, quadrant-based angle adjustment and Euclidean
 * distance.
 */
package badge.animation;

import android.graphics.PointF;

import java.util.List;

public class GeometryUtils {

    /**
     * Adds two points mirrored about center, at distance offsets along the direction whose tangent
     * is slope; null means horizontal. Slope 1 with offsets 10 gives center ±(7.07, 7.07).
     */
    public static void addOffsetPoints(PointF center, float offsets, Double slope, List<PointF> list) {

        float offsetX, offsetY;

        if (slope != null) {

            double newSlope = (float) Math.atan(slope);

            offsetX = (float) (Math.cos(newSlope) * offsets);
            offsetY = (float) (Math.sin(newSlope) * offsets);

        } else {
            offsetX = offsets;
            offsetY = 0;
        }

        list.add(new PointF(center.x + offsetX, center.y + offsetY));

        list.add(new PointF(center.x - offsetX, center.y - offsetY));
    }

    public static double radiansToDegrees(double angle) {
        return (angle / (Math.PI * 2.0) * 360.0);
    }

    /**
     * A point with smaller x and larger y gives 1, larger x and larger y gives 2, larger x and
     * smaller y gives 3, and smaller x and smaller y gives 4.
     */
    public static int quadrant(PointF center, PointF point) {
        if (center.x > point.x) {
            if (center.y > point.y) {
                return 4;
            } else if (center.y < point.y) {
                return 1;
            }
        } else if (center.x < point.x) {
            if (center.y > point.y) {
                return 3;
            } else if (center.y < point.y) {
                return 2;
            }
        }
        // points sharing an x or y coordinate have no quadrant
        return -1;
    }

    /**
     * A negative angle first gains a quarter turn, and each quadrant past 1 adds another: -π/6 in
     * quadrant 3 becomes π/3 + π.
     */
    public static double adjustAngle(double angle, int quadrant) {
        if (angle < 0)
            angle += Math.PI / 2;
        return angle + (quadrant - 1) * (Math.PI / 2);
    }

    public static float distance(PointF p1, PointF p2) {
        return (float) Math.sqrt(Math.pow(p1.x - p2.x, 2) + Math.pow(p1.y - p2.y, 2));
    }
}
