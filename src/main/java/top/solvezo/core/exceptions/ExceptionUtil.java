package top.solvezo.core.exceptions;

/**
 * 异常工具类
 *
 */
public class ExceptionUtil {

    /**
     * 获得异常的简单类名和消息，如 IOException: disk full
     *
     * @param e 异常
     * @return 异常类名和消息
     */
    public static String getMessage(Throwable e) {
        // A null message prints as "null", e.g. "IOException: null".
        return e.getClass().getSimpleName() + ": " + e.getMessage();
    }
}
