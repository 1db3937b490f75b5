package top.solvezo.pdf;

import top.solvezo.core.exceptions.ExceptionUtil;
import top.solvezo.core.util.RsString;

public class PdfConvertException extends RuntimeException {

    private static final long serialVersionUID = 8247610319171014183L;

    /**
     * 由throwable导致的异常
     *
     * @param throwable 可捕获异常
     */
    public PdfConvertException(Throwable throwable) {
        // The message is taken from the cause, so the exception reads like the underlying error
        // while keeping it as the cause.
        super(ExceptionUtil.getMessage(throwable), throwable);
    }

    /**
     * 由指定错误消息导致的异常
     *
     * @param message 错误消息
     */
    public PdfConvertException(String message) {
        super(message);
    }

    /**
     * 由指定错误消息模板导致的异常
     *
     * @param messageTemplate 错误消息模板
     * @param params          错误消息模板中变量对于的值
     */
    public PdfConvertException(String messageTemplate, Object... params) {
        // The template is filled with params before reaching the superclass; with no params the
        // template is used as is.
        super(RsString.format(messageTemplate, params));
    }

    /**
     * 由指定错误消息和可捕获异常导致的异常
     *
     * @param message   错误消息
     * @param throwable 可捕获异常
     */
    public PdfConvertException(String message, Throwable throwable) {
        super(message, throwable);
    }

    /**
     * 由指定错误消息模板，变量和可捕获异常导致的异常
     *
     * @param messageTemplate 错误消息模板
     * @param params          错误消息模板中变量对于的值
     * @param throwable       可捕获异常
     */
    public PdfConvertException(Throwable throwable, String messageTemplate, Object... params) {
        // The throwable comes first so this overload is not confused with the varargs constructor
        // whose first argument is a String.
        super(RsString.format(messageTemplate, params), throwable);
    }
}
