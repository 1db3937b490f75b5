/*
 * Defines the fixed set of error codes, each pairing a five-character code (U, S or T, then four
 * digits) with a message. Constants are grouped by the leading letter, and toString joins the pair
 * for display.
 */
package top.solvezo.core.enums;

/**
 * 错误码
 * <p>错误码以5位数表示，分三段（以U0110为例）.</p>
 * <p>第1位（U[用户端]、S[系统端]、T[调用第三方]）.</p>
 * <p>第2-3位（列2-3表示错误发生在哪一个功能模块）</p>
 * <p>第4-5位（错误的具体原因）</p>
 */
public enum ErrorCodeEnum {

    // ==========用户端错误 START==========

    /**
     * 用户端错误
     */
    U_ERROR("U0001", "用户端错误"),

    /**
     * 登录错误
     */
    U_LOGIN_ERROR("U0100", "用户登录失败"),

    /**
     * U0110 to U0140 share module digits 01 with U0100, and their last two digits give the cause.
     */
    U_ACCOUNT_NOT_EXIST("U0110", "账号不存在"),

    U_ACCOUNT_DISABLED("U0111", "账号已禁用"),

    U_PASSWORD_ERROR("U0120", "密码输入错误"),

    U_PASSWORD_TIMES_EXCEED("U0121", "输入密码错误次数超限"),

    U_MOBILE_NOT_EXIST("U0130", "手机号不存在"),

    U_EMAIL_NOT_EXIST("U0140", "邮箱不存在"),

    /**
     * 注册错误
     */
    U_REGISTER_ERROR("U0200", "用户注册错误"),

    /**
     * U0210 to U0212 share module digits 02 with U0200.
     */
    U_ACCOUNT_EXIST("U0210", "账号已存在"),

    U_MOBILE_EXIST("U0211", "手机号已存在"),

    U_EMAIL_EXIST("U0212", "邮箱已存在"),

    // ==========用户端错误 END==========

    // ==========系统端错误 START==========

    /**
     * 系统端错误
     */
    S_ERROR("S0001", "系统错误"),

    /**
     * 系统执行超时
     */
    S_TIMEOUT("S0100", "系统执行超时"),

    // ==========系统端错误 END==========

    // ==========调用第三方错误 START==========

    /**
     * 调用第三方服务出错
     */
    T_ERROR("T0001", "调用第三方服务出错"),

    /**
     * 第三方系统执行超时
     */
    T_TIMEOUT("T0100", "第三方系统执行超时"),

    /**
     * 中间件服务出错
     */
    T_MIDDLEWARE_ERROR("T0200", "中间件服务出错");
    // ==========调用第三方错误 END==========

    ErrorCodeEnum(String code, String message) {
        // Both values go through the public setters, so they can also be replaced after startup.
        setCode(code);
        setMessage(message);
    }

    private String code;
    private String message;

    public String getCode() {
        return code;
    }

    /**
     * A constant exists once, so a value set here is seen by every later use of it.
     */
    public void setCode(String code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    @Override
    public String toString() {
        // For example, U_ACCOUNT_NOT_EXIST yields "U0110: 账号不存在".
        return code + ": " + message;
    }
}
