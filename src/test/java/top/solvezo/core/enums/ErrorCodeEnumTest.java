/*
 * Checks that an ErrorCodeEnum constant exposes its code and message, and that toString joins them
 * as "code: message".
 */
package top.solvezo.core.enums;

import org.junit.Test;

import static org.junit.Assert.assertEquals;

public class ErrorCodeEnumTest {

    @Test
    public void constantCarriesCodeAndMessage() {
        assertEquals("U0110", ErrorCodeEnum.U_ACCOUNT_NOT_EXIST.getCode());
        assertEquals("账号不存在", ErrorCodeEnum.U_ACCOUNT_NOT_EXIST.getMessage());
        assertEquals("U0110: 账号不存在", ErrorCodeEnum.U_ACCOUNT_NOT_EXIST.toString());
    }
}
