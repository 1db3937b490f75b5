/*
 * Mutable, serializable bean holding the header settings. It has left, center and right texts
 * (null until set), flags for a line above and below the header (both false by default), and a set
 * of page numbers on which the header is skipped. It starts as an empty HashSet, so no page is
 * skipped by default. It performs no validation, and every getter returns the stored reference.
 */
package top.solvezo.pdf;

import java.io.Serializable;
import java.util.HashSet;
import java.util.Set;

/**
 * 页眉配置类
 *
 */
public class HeaderSetting implements Serializable {
    private static final long serialVersionUID = 1L;
    /**
     * 页眉左侧文字
     */
    private String textLeft;
    /**
     * 页眉中间文字
     */
    private String textCenter;
    /**
     * 页眉右侧文字
     */
    private String textRight;
    /**
     * 页眉上方横线
     */
    private boolean lineTop = false;
    /**
     * 页眉下方横线
     */
    private boolean lineBottom = false;
    /**
     * 不显示页眉的页码
     */
    private Set<Integer> excludePages = new HashSet<>();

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

    /**
     * Returns the live set, so changes made through it alter this setting.
     */
    public Set<Integer> getExcludePages() {
        return excludePages;
    }

    /**
     * The given set is stored as is, so passing Collections.singleton(1) makes later add() calls
     * on getExcludePages() throw UnsupportedOperationException. Null is also accepted.
     */
    public void setExcludePages(Set<Integer> excludePages) {
        this.excludePages = excludePages;
    }
}
