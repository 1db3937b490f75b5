/*
 * Checks that a PdfConvertException built from a cause takes the "SimpleName: message" text and
 * keeps the cause. One built from a template has its `{}` placeholders filled in order.
 */
package top.solvezo.pdf;

import org.junit.Test;

import java.io.IOException;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

public class PdfConvertExceptionTest {

    @Test
    public void messageComesFromCauseOrFilledTemplate() {
        IOException cause = new IOException("disk full");
        PdfConvertException fromCause = new PdfConvertException(cause);
        assertEquals("IOException: disk full", fromCause.getMessage());
        assertSame(cause, fromCause.getCause());

        assertEquals("page 2 of 3", new PdfConvertException("page {} of {}", 2, 3).getMessage());
        // An empty parameter array is expected to leave the template text unchanged.
        assertEquals("page {} of {}", new PdfConvertException("page {} of {}", new Object[0]).getMessage());
    }
}
