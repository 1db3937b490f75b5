/*
 * Draws a header and footer on each page as iText finishes it. onOpenDocument creates one 50 by 50
 * template. onEndPage lazily builds the font, writes the header texts above the document top and
 * the footer texts below its bottom, replaces ${page} and ${total}, and stamps the shared template
 * at a computed x. onCloseDocument only then writes the total text into that template, so every
 * page that shows it carries the final wording. The open event must therefore fire before any page
 * ends, and bf must have been created by a page end before close.
 */
package top.solvezo.pdf;

import com.itextpdf.text.BaseColor;
import com.itextpdf.text.Chunk;
import com.itextpdf.text.Document;
import com.itextpdf.text.DocumentException;
import com.itextpdf.text.Element;
import com.itextpdf.text.Font;
import com.itextpdf.text.PageSize;
import com.itextpdf.text.Paragraph;
import com.itextpdf.text.Phrase;
import com.itextpdf.text.Rectangle;
import com.itextpdf.text.pdf.BaseFont;
import com.itextpdf.text.pdf.ColumnText;
import com.itextpdf.text.pdf.PdfContentByte;
import com.itextpdf.text.pdf.PdfPageEventHelper;
import com.itextpdf.text.pdf.PdfTemplate;
import com.itextpdf.text.pdf.PdfWriter;
import com.itextpdf.text.pdf.draw.LineSeparator;

import java.io.IOException;

import top.solvezo.core.util.RsString;

/**
 * 创建自定义页头页脚
 *
 */
public class PdfTemplateHandle extends PdfPageEventHelper {

    public HeaderSetting header;
    public FooterSetting footer;

    /**
     * Used both for the cached fontDetail and for every width measurement; changing it after the
     * first page end alters the measurements but not the already-built font.
     */
    public int presentFontSize = 12;

    public Rectangle pageSize = PageSize.A4;


    /**
     * A single template that is placed on every footer page and filled with text only in
     * onCloseDocument.
     */
    public PdfTemplate total;

    public BaseFont bf = null;

    public Font fontDetail = null;

    /**
     * The x coordinate where the template is stamped. It starts at 0 and is reassigned only by the
     * matching footer branch, so a page with no match reuses the previous page's value.
     */
    private float totalX;

    public PdfTemplateHandle() {
    }

    /**
     * pdf页面配置信息
     *
     * @param presentFontSize 默认字体大小 默认12
     * @param pageSize        默认A4，可扩展A3 A5等
     */
    public PdfTemplateHandle(int presentFontSize, Rectangle pageSize) {
        this.presentFontSize = presentFontSize;
        this.pageSize = pageSize;
    }

    public PdfTemplateHandle(int presentFontSize, Rectangle pageSize, HeaderSetting header) {
        this.header = header;
        this.presentFontSize = presentFontSize;
        this.pageSize = pageSize;
    }

    public PdfTemplateHandle(int presentFontSize, Rectangle pageSize, HeaderSetting header, FooterSetting footer) {
        this.presentFontSize = presentFontSize;
        this.pageSize = pageSize;
        this.header = header;
        this.footer = footer;
    }

    public void setHeader(HeaderSetting header) {
        this.header = header;
    }

    public void setFooter(FooterSetting footer) {
        this.footer = footer;
    }

    public void setPresentFontSize(int presentFontSize) {
        this.presentFontSize = presentFontSize;
    }

    @Override
    public void onOpenDocument(PdfWriter writer, Document document) {
        // The bounding box is 50 by 50 points, so the rendered total text has to fit within that
        // area.
        total = writer.getDirectContent().createTemplate(50, 50);
    }

    @Override
    public void onEndPage(PdfWriter writer, Document document) {
        try {
            // Font setup is lazy; if creation fails, the cause is thrown as a PdfConvertException.
            if (this.bf == null) {
                // Both fonts are created on the first page end and reused; onCloseDocument relies
                // on bf already being set here.
                this.bf = BaseFont.createFont("STSong-Light", "UniGB-UCS2-H", false);
            }
            if (this.fontDetail == null) {
                this.fontDetail = new Font(this.bf, this.presentFontSize, Font.NORMAL);
            }
        } catch (DocumentException e) {
            throw new PdfConvertException(e);
        } catch (IOException e) {
            throw new PdfConvertException(e);
        }
        int pageNumber = writer.getPageNumber();
        // getExcludePages() must be non-null, because contains is called on it without a check; a
        // listed page number skips the whole header.
        if (this.header != null && !this.header.getExcludePages().contains(pageNumber)) {
            PdfContentByte cb = writer.getDirectContent();
            Paragraph lineParagraph = new Paragraph();
            // 设置页眉样式
            if (this.header.isLineTop() || this.header.isLineBottom()) {
                LineSeparator lineSeparator = new LineSeparator();
                lineSeparator.setLineColor(new BaseColor(90, 90, 90));
                lineSeparator.setLineWidth(0.8f);
                lineParagraph.add(new Chunk(lineSeparator));
            }
            // The lower header rule sits at document.top(), starting at x 0 (the page's left
            // edge). The header text is 6 points above it and the upper rule 18 points above.
            if (this.header.isLineBottom()) {
                //页眉横线
                ColumnText.showTextAligned(cb, Element.ALIGN_LEFT, lineParagraph, 0, document.top(), 0);
            }
            if (RsString.isNotBlank(this.header.getTextLeft())) {
                ColumnText.showTextAligned(cb, Element.ALIGN_LEFT, new Phrase(format(this.header.getTextLeft(), writer), this.fontDetail), document.left(), document.top() + 6, 0);
            }
            if (RsString.isNotBlank(this.header.getTextCenter())) {
                // The x equals half the page width when left equals leftMargin. For A4 with
                // 36-point margins this is (36 + 559 + 36 − 36) / 2 = 297.5.
                ColumnText.showTextAligned(cb, Element.ALIGN_CENTER, new Phrase(format(this.header.getTextCenter(), writer), this.fontDetail), (document.rightMargin() + document.right() + document.leftMargin() - document.left()) / 2, document.top() + 6, 0);
            }
            if (RsString.isNotBlank(this.header.getTextRight())) {
                ColumnText.showTextAligned(cb, Element.ALIGN_RIGHT, new Phrase(format(this.header.getTextRight(), writer), this.fontDetail), document.right(), document.top() + 6, 0);
            }
            // 页眉横线
            if (this.header.isLineTop()) {
                ColumnText.showTextAligned(cb, Element.ALIGN_LEFT, lineParagraph, 0, document.top() + 18, 0);
            }
        }
        // 设置页脚样式
        if (this.footer != null) {
            PdfContentByte cb = writer.getDirectContent();
            float totalLen = 0;
            if (RsString.isNotBlank(this.footer.getTotalText())) {
                // The raw total text is measured before placeholder substitution, so "${total}"
                // counts at its literal width.
                totalLen = this.bf.getWidthPoint(this.footer.getTotalText(), presentFontSize);
            }
            Paragraph lineParagraph = new Paragraph();
            if (this.footer.isLineTop() || this.footer.isLineBottom()) {
                LineSeparator lineSeparator = new LineSeparator();
                lineSeparator.setLineColor(new BaseColor(90, 90, 90));
                lineSeparator.setLineWidth(0.8f);
                lineParagraph.add(new Chunk(lineSeparator));
            }
            //页脚横线靠上
            if (this.footer.isLineTop()) {
                ColumnText.showTextAligned(cb, Element.ALIGN_LEFT, lineParagraph, 0, document.bottom() - 8, 0);
            }
            if (RsString.isNotBlank(this.footer.getTextLeft())) {
                // Total before the left text: the template goes at document.left(), and the text
                // is shifted right by half the total's width. For example, with left = 36 and
                // totalLen = 40, the text starts at 56.
                if (RsString.isNotBlank(this.footer.getTotalText()) && "left".equals(this.footer.getTotalAlign())
                    && "left".equals(this.footer.getTotalLeftOrRight())) {
                    //页脚显示总页数
                    this.totalX = document.left();
                    ColumnText.showTextAligned(cb, Element.ALIGN_LEFT, new Phrase(format(this.footer.getTextLeft(), writer), this.fontDetail), document.left() + totalLen / 2, document.bottom() - 20, 0);
                } else {
                    if (RsString.isNotBlank(this.footer.getTotalText()) && "left".equals(this.footer.getTotalAlign())
                        && "right".equals(this.footer.getTotalLeftOrRight())) {
                        // Total after the left text: the template starts where the raw left text
                        // ends, measured at presentFontSize.
                        this.totalX = document.left() + this.bf.getWidthPoint(this.footer.getTextLeft(), presentFontSize);
                    }
                    ColumnText.showTextAligned(cb, Element.ALIGN_LEFT, new Phrase(format(this.footer.getTextLeft(), writer), this.fontDetail), document.left(), document.bottom() - 20, 0);
                }
            }
            if (RsString.isNotBlank(this.footer.getTextCenter())) {
                float centerLen = this.bf.getWidthPoint(this.footer.getTextCenter(), presentFontSize);
                // If totalLeftOrRight is neither "left" nor "right" here, the centre text is not
                // drawn at all and totalX keeps its old value.
                if (RsString.isNotBlank(this.footer.getTotalText()) && "center".equals(this.footer.getTotalAlign())) {
                    if ("left".equals(this.footer.getTotalLeftOrRight())) {
                        // On A4 (centre 297.5) with centerLen 60 and totalLen 40, totalX = (595 −
                        // 60) / 2 − 10 = 257.5. The text is centred at 307.5 and spans 277.5 to
                        // 337.5.
                        this.totalX = (document.rightMargin() + document.right() + document.leftMargin() - document.left() - centerLen) / 2 - totalLen / 4;
                        ColumnText.showTextAligned(cb, Element.ALIGN_CENTER, new Phrase(format(this.footer.getTextCenter(), writer), this.fontDetail), (document.rightMargin() + document.right() + document.leftMargin() - document.left()) / 2 + totalLen / 4, document.bottom() - 20, 0);
                    } else {
                        if ("right".equals(this.footer.getTotalLeftOrRight())) {
                            // Same numbers: totalX = 297.5 + 30 − 10 = 317.5. The text is centred
                            // at 287.5 and ends at 317.5, so the template starts exactly at the
                            // text's right end.
                            this.totalX = (document.rightMargin() + document.right() + document.leftMargin() - document.left()) / 2 + centerLen / 2 - totalLen / 4;
                            ColumnText.showTextAligned(cb, Element.ALIGN_CENTER, new Phrase(format(this.footer.getTextCenter(), writer), this.fontDetail), (document.rightMargin() + document.right() + document.leftMargin() - document.left()) / 2 - totalLen / 4, document.bottom() - 20, 0);
                        }
                    }
                } else {
                    ColumnText.showTextAligned(cb, Element.ALIGN_CENTER, new Phrase(format(this.footer.getTextCenter(), writer), this.fontDetail), (document.rightMargin() + document.right() + document.leftMargin() - document.left()) / 2, document.bottom() - 20, 0);
                }
            }
            if (RsString.isNotBlank(this.footer.getTextRight())) {
                if (RsString.isNotBlank(this.footer.getTotalText()) && "right".equals(this.footer.getTotalAlign())
                    && "right".equals(this.footer.getTotalLeftOrRight())) {
                    // The right text is right-aligned to end at document.right() − totalLen / 2,
                    // and the template starts at that same x, so the total runs on past the text.
                    this.totalX = document.right() - totalLen / 2;
                    ColumnText.showTextAligned(cb, Element.ALIGN_RIGHT, new Phrase(format(this.footer.getTextRight(), writer), this.fontDetail), document.right() - totalLen / 2, document.bottom() - 20, 0);
                } else {
                    if (RsString.isNotBlank(this.footer.getTotalText()) && "right".equals(this.footer.getTotalAlign())
                        && "left".equals(this.footer.getTotalLeftOrRight())) {
                        // Total before the right text: the template starts at the left edge of the
                        // right-aligned text.
                        this.totalX = document.right() - this.bf.getWidthPoint(this.footer.getTextRight(), presentFontSize);
                    }
                    ColumnText.showTextAligned(cb, Element.ALIGN_RIGHT, new Phrase(format(this.footer.getTextRight(), writer), this.fontDetail), document.right(), document.bottom() - 20, 0);
                }
            }
            //页脚横线靠下
            if (this.footer.isLineBottom()) {
                //页脚横线
                ColumnText.showTextAligned(cb, Element.ALIGN_LEFT, lineParagraph, 0, document.bottom() - 26, 0);
            }
            // 页脚总页数
            if (RsString.isNotBlank(this.footer.getTotalText())) {
                // The template shares the footer text baseline at bottom − 20. Its content is
                // drawn later in onCloseDocument, but it still appears on every page where it was
                // placed.
                cb.addTemplate(this.total, this.totalX, document.bottom() - 20);
            }
        }
    }

    @Override
    public void onCloseDocument(PdfWriter writer, Document document) {
        // Fills the template under the same condition that placed it in onEndPage.
        if (this.footer != null && RsString.isNotBlank(this.footer.getTotalText())) {
            this.total.beginText();
            this.total.setFontAndSize(this.bf, this.presentFontSize);
            // Because one template is shared, every page shows this one string; ${page} here
            // therefore yields the same number on all pages.
            this.total.showText(format(this.footer.getTotalText(), writer));
            this.total.endText();
            this.total.closePath();
        }
    }

    /**
     * Replaces every occurrence of each placeholder. text must be non-null, which the isNotBlank
     * checks before each call ensure.
     */
    private String format(String text, PdfWriter writer) {
        String newStr = text;
        if (newStr.indexOf("${page}") >= 0) {
            newStr = newStr.replace("${page}", String.valueOf(writer.getPageNumber()));
        }
        if (newStr.indexOf("${total}") >= 0) {
            // On close the writer's current page number is one past the last page, so subtracting
            // one gives the total. Inside onEndPage the same formula gives the current page minus one.
            newStr = newStr.replace("${total}", String.valueOf(writer.getCurrentPageNumber() - 1));
        }
        return newStr;
    }
}
