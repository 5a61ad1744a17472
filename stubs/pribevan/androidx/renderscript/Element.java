/*
 * Stand-in for RenderScript's Element (androidx.renderscript): the cell type of an allocation. Only
 * the 4 x 8-bit cell of an ARGB bitmap is used.
 */
package androidx.renderscript;

public class Element {
    final int bytesPerCell;

    private Element(int bytesPerCell) {
        this.bytesPerCell = bytesPerCell;
    }

    public static Element U8_4(RenderScript rs) {
        rs.validate();
        return new Element(4);
    }
}
