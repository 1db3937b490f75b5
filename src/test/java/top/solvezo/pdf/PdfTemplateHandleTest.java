/*
 * Renders three A4 pages in memory with a header and footer attached through PdfTemplateHandle,
 * then extracts each page's text to check what was drawn. A second test reruns that rendering in a
 * child JVM whose classpath lacks the Asian font package. It expects the failure to surface as
 * PdfConvertException and not as a NullPointerException.
 */
package top.solvezo.pdf;

import com.itextpdf.text.Document;
import com.itextpdf.text.PageSize;
import com.itextpdf.text.Paragraph;
import com.itextpdf.text.pdf.PdfReader;
import com.itextpdf.text.pdf.PdfWriter;
import com.itextpdf.text.pdf.parser.PdfTextExtractor;
import org.junit.Test;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.util.Collections;
import java.util.Scanner;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class PdfTemplateHandleTest {

    @Test
    public void drawsHeaderAndFooterWithTotalFilledOnClose() throws Exception {
        HeaderSetting header = new HeaderSetting();
        header.setTextLeft("页眉${page}");
        header.setLineBottom(true);
        header.setExcludePages(Collections.singleton(1));
        FooterSetting footer = new FooterSetting();
        footer.setTextCenter("第${page}页");
        footer.setTotalText("共${total}页");

        ByteArrayOutputStream out = new ByteArrayOutputStream();
        Document document = new Document(PageSize.A4);
        PdfWriter writer = PdfWriter.getInstance(document, out);
        writer.setPageEvent(new PdfTemplateHandle(12, PageSize.A4, header, footer));
        document.open();
        for (int i = 1; i <= 3; i++) {
            if (i > 1) {
                document.newPage();
            }
            document.add(new Paragraph("body " + i));
        }
        document.close();

        PdfReader reader = new PdfReader(out.toByteArray());
        for (int page = 1; page <= 3; page++) {
            String text = PdfTextExtractor.getTextFromPage(reader, page);
            assertTrue(text, text.contains("第" + page + "页"));
            // "共3页" must appear even on page 1, which was written before the page count was known.
            // So the total has to be filled in when the document closes.
            assertTrue(text, text.contains("共3页"));
            // On page 1 the header text is absent entirely, and on later pages `${page}` is
            // replaced, giving "页眉2" and "页眉3".
            assertTrue(text, page == 1 ? !text.contains("页眉") : text.contains("页眉" + page));
        }
        reader.close();
    }

    @Test
    public void missingFontFailsWithPdfConvertException() throws Exception {
        // itext-asian is left off the classpath of a separate JVM, so the STSong-Light font cannot be created.
        String classPath = location(PdfTemplateHandle.class) + File.pathSeparator + location(PdfWriter.class)
            + File.pathSeparator + location(Test.class) + File.pathSeparator + location(PdfTemplateHandleTest.class);
        // Runs the same java binary as the current JVM and merges stderr into stdout, so the
        // child's stack trace can be read.
        Process process = new ProcessBuilder(System.getProperty("java.home") + "/bin/java", "-cp", classPath,
            WithoutAsianFont.class.getName()).redirectErrorStream(true).start();
        // The "\\A" delimiter reads the whole stream as one token. Reading it before waitFor()
        // keeps the child from blocking on a full pipe, and empty output makes next() throw
        // NoSuchElementException.
        String output = new Scanner(process.getInputStream(), "UTF-8").useDelimiter("\\A").next();
        process.waitFor();
        // The child's exit code is not checked, only its output text.
        assertTrue(output, output.contains(PdfConvertException.class.getName()) && !output.contains("NullPointerException"));
    }

    private static String location(Class<?> type) throws Exception {
        // toURI() decodes escaped characters such as spaces before the location becomes a file
        // path.
        return new File(type.getProtectionDomain().getCodeSource().getLocation().toURI()).getPath();
    }

    public static class WithoutAsianFont {
        /**
         * An exception escaping this main ends the child JVM with a printed stack trace, which is
         * the text the parent test inspects.
         */
        public static void main(String[] args) throws Exception {
            new PdfTemplateHandleTest().drawsHeaderAndFooterWithTotalFilledOnClose();
        }
    }
}
