/*
 * String helpers: a blank check that treats null, "" and all-whitespace as blank, and a formatter
 * that fills `{}` placeholders left to right.
 */
package top.solvezo.core.util;

/**
 * 字符串工具类
 *
 */
public class RsString {

    /**
     * 占位符
     */
    private static final String PLACEHOLDER = "{}";

    /**
     * 字符串是否不为空白：不为null且含有非空白字符
     *
     * @param str 字符串
     * @return 是否不为空白
     */
    public static boolean isNotBlank(String str) {
        if (str == null) {
            return false;
        }
        // Returns at the first non-whitespace character, and an empty string falls through to
        // false.
        for (int i = 0; i < str.length(); i++) {
            if (!Character.isWhitespace(str.charAt(i))) {
                return true;
            }
        }
        return false;
    }

    /**
     * 按顺序用参数替换模板中的{}，无参数时原样返回模板
     *
     * @param messageTemplate 消息模板
     * @param params          模板中变量对应的值
     * @return 格式化后的字符串
     */
    public static String format(String messageTemplate, Object... params) {
        if (params == null || params.length == 0) {
            return messageTemplate;
        }
        StringBuilder sb = new StringBuilder();
        int start = 0;
        // For format("page {} of {}", 2, 3), the first `{}` is at index 5 and gives "page 2" with
        // start=7. The next is at 11 and gives " of 3" with start=13, and the empty tail yields
        // "page 2 of 3".
        for (Object param : params) {
            int index = messageTemplate.indexOf(PLACEHOLDER, start);
            if (index < 0) {
                // Parameters beyond the placeholder count are dropped, and placeholders beyond the
                // parameter count stay literal in the copied tail.
                break;
            }
            sb.append(messageTemplate, start, index).append(param);
            start = index + PLACEHOLDER.length();
        }
        return sb.append(messageTemplate.substring(start)).toString();
    }
}
