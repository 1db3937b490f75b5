/*
 * Holds the footer settings that PdfTemplateHandle reads each time a page ends. They are three
 * text slots, which may contain ${page} and ${total}, two flags for rule lines, and the text and
 * placement of a page-total string that is stamped beside one of the slots.
 */
package top.solvezo.pdf;

import java.io.Serializable;

/**
 * 页脚配置类
 *
 */
public class FooterSetting implements Serializable {
    private static final long serialVersionUID = 1L;
    /**
     * 页脚左侧文字
     */
    private String textLeft;
    /**
     * 页脚中间文字
     */
    private String textCenter;
    /**
     * 页脚右侧文字
     */
    private String textRight;
    /**
     * When true, a grey rule is drawn 8 points below the document bottom, above the footer text
     * line.
     */
    private boolean lineTop = false;
    /**
     * When true, a grey rule is drawn 26 points below the document bottom, under the footer text.
     */
    private boolean lineBottom = false;

    //合计位置
    private String totalAlign = "center";
    //合计显示左侧还是右侧
    private String totalLeftOrRight = "right";

    private float totalX;
    //合计文字
    private String totalText;

    public String getTextLeft() {
        return textLeft;
    }

    public void setTextLeft(String textLeft) {
        this.textLeft = textLeft;
    }

    public String getTextCenter() {
        return textCenter;
    }

    public void setTextCenter(String textCenter) {
        this.textCenter = textCenter;
    }

    public String getTextRight() {
        return textRight;
    }

    public void setTextRight(String textRight) {
        this.textRight = textRight;
    }

    public boolean isLineTop() {
        return lineTop;
    }

    public void setLineTop(boolean lineTop) {
        this.lineTop = lineTop;
    }

    public boolean isLineBottom() {
        return lineBottom;
    }

    public void setLineBottom(boolean lineBottom) {
        this.lineBottom = lineBottom;
    }

    public String getTotalAlign() {
        return totalAlign;
    }

    public void setTotalAlign(String totalAlign) {
        this.totalAlign = totalAlign;
    }

    public String getTotalLeftOrRight() {
        return totalLeftOrRight;
    }

    public void setTotalLeftOrRight(String totalLeftOrRight) {
        this.totalLeftOrRight = totalLeftOrRight;
    }

    public float getTotalX() {
        return totalX;
    }

    public void setTotalX(float totalX) {
        this.totalX = totalX;
    }

    public String getTotalText() {
        return totalText;
    }

    public void setTotalText(String totalText) {
        this.totalText = totalText;
    }
}
