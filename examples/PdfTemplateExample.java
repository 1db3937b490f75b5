/*
 * Writes an A4 PDF to the path given as the first argument, with as many pages as the second
 * argument and one paragraph on each. A PdfTemplateHandle is registered on the writer as its page
 * event, built from the header and footer settings set up first. The settings place `${page}` in
 * the texts and a `${total}` placeholder in the footer's total text, and skip the header on page
 * 1.
 */
import com.itextpdf.text.Document;
import com.itextpdf.text.PageSize;
import com.itextpdf.text.Paragraph;
import com.itextpdf.text.pdf.PdfWriter;

import java.io.FileOutputStream;
import java.util.Collections;

import top.solvezo.pdf.FooterSetting;
import top.solvezo.pdf.HeaderSetting;
import top.solvezo.pdf.PdfTemplateHandle;

/**
 * 示例：写出带页眉页脚的PDF
 * 用法：PdfTemplateExample 输出文件 页数
 */
public class PdfTemplateExample {

    public static void main(String[] args) throws Exception {
        // Missing arguments throw ArrayIndexOutOfBoundsException, and a non-numeric page count
        // throws NumberFormatException.
        String path = args[0];
        int pages = Integer.parseInt(args[1]);

        HeaderSetting header = new HeaderSetting();
        header.setTextLeft("Solvezo");
        header.setTextCenter("Page ${page}");
        header.setTextRight("Report");
        header.setLineBottom(true);
        header.setExcludePages(Collections.singleton(1));

        FooterSetting footer = new FooterSetting();
        footer.setTextCenter("第${page}页");
        footer.setTotalText("共${total}页");
        footer.setTotalAlign("center");
        footer.setTotalLeftOrRight("right");
        footer.setLineTop(true);

        Document document = new Document(PageSize.A4);
        try (FileOutputStream out = new FileOutputStream(path)) {
            PdfWriter writer = PdfWriter.getInstance(document, out);
            // The event is registered before document.open() so it is already attached when the
            // first page starts.
            writer.setPageEvent(new PdfTemplateHandle(12, PageSize.A4, header, footer));
            document.open();
            for (int i = 1; i <= pages; i++) {
                // newPage() runs only between pages, so a count of 3 gives exactly three pages,
                // not a blank leading one.
                if (i > 1) {
                    document.newPage();
                }
                document.add(new Paragraph("Body text of page " + i + "."));
            }
            // The document is closed inside the try block, so iText finishes writing while the
            // output stream is still open.
            document.close();
        }
        System.out.println(path);
    }
}
