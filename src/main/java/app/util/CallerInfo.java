/*
 * Walks the current thread's stack from the innermost frame and returns the first frame after the
 * CallerInfo and Logger2 frames, skipping any Thread frame.
 */
package app.util;

/**
 * 日志调用位置: the stack frame of the code that called Logger2.
 */
public class CallerInfo {

    public static StackTraceElement getCallerElement() {
        StackTraceElement[] stack = Thread.currentThread().getStackTrace();
        boolean seenLogger = false;
        for (StackTraceElement element : stack) {
            String cls = element.getClassName();
            // Frames run innermost first, so once a logger frame has been seen, the next other
            // frame is the caller.
            if (cls.equals(CallerInfo.class.getName()) || cls.equals(Logger2.class.getName())) {
                seenLogger = true;
            } else if (seenLogger && !cls.equals(Thread.class.getName())) {
                return element;
            }
        }
        // If no logger frame is on the stack, the outermost frame is returned.
        return stack[stack.length - 1];
    }
}
