package app.util;

/**
 * 日志调用位置: the stack frame of the code that called Logger2.
 */
public class CallerInfo {

    public static StackTraceElement getCallerElement() {
        StackTraceElement[] stack = Thread.currentThread().getStackTrace();
        for (StackTraceElement element : stack) {
            String cls = element.getClassName();
            if (!cls.equals(Thread.class.getName()) && !cls.equals(CallerInfo.class.getName())
                    && !cls.equals(Logger2.class.getName())) {
                return element;
            }
        }
        return stack[stack.length - 1];
    }
}
