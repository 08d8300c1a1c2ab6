package app.ui.badge;

import android.graphics.PointF;

import java.util.List;

public class PointMath {
    /**
     * Adds two points at the given distance from origin, mirrored through it, along a line of
     * slope tangens. A null slope puts them on the horizontal. Example: tangens 1 and distance √2
     * give origin ± (1, 1).
     */
    public static void addSymmetricPoints(final PointF origin, float distance, Double tangens, final List<PointF> dst) {
        float dx = 0;
        float dy = 0;
        if (tangens != null) {
            // atan returns values in (-π/2, π/2), so dx is never negative for a non-negative
            // distance.
            double angle = (float) Math.atan(tangens);
            dx = (float) (distance * Math.cos(angle));
            dy = (float) (distance * Math.sin(angle));
        } else
            dx = distance;

        dst.add(new PointF(origin.x + dx, origin.y + dy));
        dst.add(new PointF(origin.x - dx, origin.y - dy));
    }

    public static float distance(PointF p1, PointF p2) {
        return (float) Math.sqrt(Math.pow(p1.x - p2.x, 2) + Math.pow(p1.y - p2.y, 2));
    }

    /**
     * get the quadrant (1-4) that the center is from the perspective of the origin
     * or -1 if on one of the axis
     */
    public static int quadrant(PointF origin, PointF center) {
        // A center that shares either coordinate with origin falls through to -1.
        if (origin.x > center.x && origin.y > center.y)
            return 4;
        else if (origin.x > center.x && origin.y < center.y)
            return 1;
        else if (origin.x < center.x && origin.y > center.y)
            return 3;
        else if (origin.x < center.x && origin.y < center.y)
            return 2;
        else
            return -1;
    }

    /**
     * shift the radians by a quarter turn for each quadrant after the first;
     * negative radians are first moved up by a quarter turn
     *
     * @param radians the radians
     * @param quadrant 1-4
     */
    public static double rotateByQuadrant(double radians, int quadrant) {
        // Example: -π/6 in quadrant 2 becomes π/3, then 5π/6.
        if (radians < 0)
            radians = radians + Math.PI / 2d;
        radians = radians + (quadrant - 1) * Math.PI / 2d;
        return radians;
    }

    public static double radiansToDegrees(double radians) {
        // Example: π gives 180.
        return radians / (2 * Math.PI) * 360d;
    }
}
