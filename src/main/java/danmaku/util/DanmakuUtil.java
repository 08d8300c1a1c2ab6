/*
 * Static helpers for danmaku rendering and layout. They build or reuse an item's drawing cache,
 * test whether two items of the same type collide or overlap at a given time, order items, split
 * item text into lines, and compute a buffer size from dimensions.
 */
package danmaku.util;

import android.text.TextUtils;

import media.danmaku.core.engine.model.CanvasRenderer;
import media.danmaku.core.engine.model.DanmakuCanvas;
import media.danmaku.core.engine.model.DanmakuItem;
import media.danmaku.core.engine.model.impl.DrawingCache;
import media.danmaku.core.engine.model.impl.DrawingCacheItem;

public class DanmakuUtil {
	
	/**
	 * Reuses the passed cache or makes a new one, sized to the rounded-up paint size, e.g. 120.3 ×
	 * 24.0 gives 121 × 24. The item is drawn at the origin of the cache canvas. With hardware
	 * acceleration, the cache is split into tiles no larger than the canvas's maximum cache size.
	 * The canvas must be a CanvasRenderer, and the cache is returned even when get() gives nothing
	 * to draw into.
	 */
	public static DrawingCache prepareDrawingCache(DanmakuItem danmakuItem, DanmakuCanvas canvas, DrawingCache draw) {
		DrawingCache drawingCache = draw;
		if (drawingCache == null) {
			drawingCache = new DrawingCache();
		}
		drawingCache.build((int) Math.ceil(danmakuItem.paintWidth),
				(int) Math.ceil(danmakuItem.paintHeight), canvas.getDensityDpi(), false);
		DrawingCacheItem item = drawingCache.get();
		if (item != null) {
            ((CanvasRenderer)canvas).drawDanmaku(danmakuItem, item.canvas, 0, 0, true);
			if (canvas.isHardwareAccelerated()) {// 硬件加速时按最大缓存尺寸切分
				item.splitWith(canvas.getWidth(), canvas.getHeight(),
						canvas.getMaximumCacheWidth(), canvas.getMaximumCacheHeight());
			}
		}
		return drawingCache;
	}

	/**
	 * Items of different types never collide. Type 1 collides when r2[0] < r1[2], type 6 when
	 * r2[2] > r1[0], and every other type does not. Example: type 1 with r1[2]=200 and r2[0]=150
	 * gives true.
	 */
	public static boolean checkCollision(final int itemType, final int sameType, final float[] r1, final float[] r2) {
		if (itemType != sameType) {
			return false;
		}
		boolean result = false;
		if (itemType == 1) {
			result = (r2[0] < r1[2]);
		} else if (itemType == 6) {
			result = (r2[2] > r1[0]);
		}
		return result;
	}

	/**
	 * Both rectangles are taken at the same moment; if either item returns null, the answer is
	 * false.
	 */
	public static boolean isCollision(DanmakuCanvas canvas, DanmakuItem item1, DanmakuItem item2, long currentMills) {
		float[] frame1 = item1.getRectAtTime(canvas, currentMills);
		float[] frame2 = item2.getRectAtTime(canvas, currentMills);
		if ((frame1 != null) && (frame2 != null)) {
			return checkCollision(item1.getType(), item2.getType(), frame1, frame2);
		}
		return false;
	}

	/**
	 * A null item sorts first. Items are then ordered by time, type, text and the two tie-break
	 * fields, each ascending. Example: times 1000 and 1500 give -1 without looking at anything
	 * else.
	 */
	public static final int compareDanmaku(final DanmakuItem item1, final DanmakuItem item2) {
		if (item1 == item2) {
			return 0;
		}
		if (item1 == null) {
			return -1;
		}
		if (item2 == null) {
			return 1;
		}
		final long timeOffset = item1.getTime() - item2.getTime();
		if (timeOffset > 0L) {
			return 1;
		}
		if (timeOffset < 0L) {
			return -1;
		}
		int typeOffset = item1.getType() - item2.getType();
		if (typeOffset > 0) {
			return 1;
		}
		if (typeOffset < 0) {
			return -1;
		}
		if (item1.text == null) {
			return -1;
		}
		if (item2.text == null) {
			return 1;
		}
		typeOffset = item1.text.toString().compareTo(item2.text.toString());
		if (typeOffset != 0) {
			return typeOffset;
		}
		typeOffset = item1.primaryTieBreak - item2.primaryTieBreak;
		if (typeOffset != 0) {
			return (typeOffset >= 0) ? 1 : -1;
		}
		typeOffset = item1.secondaryTieBreak - item2.secondaryTieBreak;
		if (typeOffset != 0) {
			return (typeOffset >= 0) ? 1 : -1;
		}
		return item1.hashCode() - item1.hashCode();
	}

	/**
	 * Splits on the literal two-character sequence "/n", not a newline. The -1 limit keeps empty
	 * parts, so "a/n/nb" gives ["a","","b"]. lines is assigned only when there are at least two
	 * parts.
	 */
	public static void setDanmakuText(DanmakuItem item, CharSequence text) {
		item.text = text;
		if (!TextUtils.isEmpty(text) && text.toString().contains("/n")) {
			final String[] lines = String.valueOf(item.text).split("/n", -1);
			if (lines.length > 1) {
				item.lines = lines;
			}
		}
	}

	public static final boolean isTextEqual(DanmakuItem item1, DanmakuItem item2) {
		if (item1 == item2) {
			return false;
		}
		final CharSequence text1 = item1.text;
		final CharSequence text2 = item2.text;
		return (text1 == text2) || ((text1 != null) && text1.equals(text2));
	}

	/**
	 * Needs the same type and an unexpired item1. If item2 starts no later than item1, the answer
	 * is true at once. Otherwise the start gap must be under overlappingMillisecond and neither
	 * item may be skipped. Types 5 and 4 then count as overlapping outright, and other types are
	 * tested for a collision now or at item1's end. Example: starts 1000 and 1300 with a 500
	 * window pass the gap test, since 300 < 500.
	 */
	public static boolean checkOverlap(
			DanmakuCanvas canvas,
			DanmakuItem item1, DanmakuItem item2,
			long overlappingMillisecond, long currentMills) {
		final int type1 = item1.getType();
		final int type2 = item2.getType();
		if (type1 != type2) {
			return false;
		}
		if (item1.isExpired()) {
			return false;
		}
		final long startSelfExt = (item2.getStartTime() - item1.getStartTime());
		if (startSelfExt <= 0L) {
			return true;
		}
		if ((Math.abs(startSelfExt) < overlappingMillisecond) && !item1.isSkipped() && !item2.isSkipped()) {
			if ((type1 == 5) || (type1 == 4)) {
				return true;
			}
			return isCollision(canvas, item1, item2, currentMills) || isCollision(canvas, item1, item2, item1.getStartTime() + item1.getDuration());
		}
		return false;
	}

	public static int calculateBufferSize(int width, int height) {
		// Example: 100 × 50 gives 20000.
		return width * height * 4;
	}
}
