/*
 * Decodes barcode images with ZXing and offers ready-made hint maps that limit decoding to chosen
 * sets of formats. Each map is an EnumMap filled once in a static block with POSSIBLE_FORMATS,
 * TRY_HARDER and a utf-8 CHARACTER_SET; decodeBitmap uses ALL_HINTS, and the others are public for
 * other callers. decodeBitmap turns the bitmap's pixels into a luminance source, tries
 * HybridBinarizer first and GlobalHistogramBinarizer second, and returns the text or null.
 * decodePath only loads a bitmap through XYScanUtil.loadBitmap before handing it on.
 */
package com.dravator.zxing;

import android.graphics.Bitmap;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.GlobalHistogramBinarizer;
import com.google.zxing.common.HybridBinarizer;

import java.util.ArrayList;
import java.util.Collections;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

/**
 * 解码器
 */

public class QRCodeDecoder {

    /**
     * Private so the class is used only through its static members.
     */
    private QRCodeDecoder() {

    }

    /**
     * ALL_HINTS
     */
    public static final Map<DecodeHintType, Object> ALL_HINTS = new EnumMap<>(DecodeHintType.class);

    static {
        // Static blocks run in textual order when the class loads, and each map is declared just
        // before its block, so the map exists when the puts run. This list holds 17 formats, the
        // widest set here.
        List<BarcodeFormat> allFormats = new ArrayList<>();
        allFormats.add(BarcodeFormat.AZTEC);
        allFormats.add(BarcodeFormat.CODABAR);
        allFormats.add(BarcodeFormat.CODE_39);
        allFormats.add(BarcodeFormat.CODE_93);
        allFormats.add(BarcodeFormat.CODE_128);
        allFormats.add(BarcodeFormat.DATA_MATRIX);
        allFormats.add(BarcodeFormat.EAN_8);
        allFormats.add(BarcodeFormat.EAN_13);
        allFormats.add(BarcodeFormat.ITF);
        allFormats.add(BarcodeFormat.MAXICODE);
        allFormats.add(BarcodeFormat.PDF_417);
        allFormats.add(BarcodeFormat.QR_CODE);
        allFormats.add(BarcodeFormat.RSS_14);
        allFormats.add(BarcodeFormat.RSS_EXPANDED);
        allFormats.add(BarcodeFormat.UPC_A);
        allFormats.add(BarcodeFormat.UPC_E);
        allFormats.add(BarcodeFormat.UPC_EAN_EXTENSION);
        // TRY_HARDER tells ZXing to favour accuracy over speed, and CHARACTER_SET names the
        // encoding used for decoded text where a format needs one.
        ALL_HINTS.put(DecodeHintType.POSSIBLE_FORMATS, allFormats);
        ALL_HINTS.put(DecodeHintType.TRY_HARDER, Boolean.TRUE);
        ALL_HINTS.put(DecodeHintType.CHARACTER_SET, "utf-8");
    }

    /**
     * ONE_DIMENSION_HINTS 一维码
     */
    public static final Map<DecodeHintType, Object> ONE_DIMENSION_HINTS = new EnumMap<>(DecodeHintType.class);

    static {
        // 13 formats: the ALL_HINTS list minus AZTEC, DATA_MATRIX, MAXICODE and QR_CODE.
        List<BarcodeFormat> allFormats = new ArrayList<>();
        allFormats.add(BarcodeFormat.CODABAR);
        allFormats.add(BarcodeFormat.CODE_39);
        allFormats.add(BarcodeFormat.CODE_93);
        allFormats.add(BarcodeFormat.CODE_128);
        allFormats.add(BarcodeFormat.EAN_8);
        allFormats.add(BarcodeFormat.EAN_13);
        allFormats.add(BarcodeFormat.ITF);
        allFormats.add(BarcodeFormat.PDF_417);
        allFormats.add(BarcodeFormat.RSS_14);
        allFormats.add(BarcodeFormat.RSS_EXPANDED);
        allFormats.add(BarcodeFormat.UPC_A);
        allFormats.add(BarcodeFormat.UPC_E);
        allFormats.add(BarcodeFormat.UPC_EAN_EXTENSION);
        ONE_DIMENSION_HINTS.put(DecodeHintType.POSSIBLE_FORMATS, allFormats);
        ONE_DIMENSION_HINTS.put(DecodeHintType.TRY_HARDER, Boolean.TRUE);
        ONE_DIMENSION_HINTS.put(DecodeHintType.CHARACTER_SET, "utf-8");
    }

    /**
     * TWO_DIMENSION_HINTS 二维码
     */
    public static final Map<DecodeHintType, Object> TWO_DIMENSION_HINTS = new EnumMap<>(DecodeHintType.class);

    static {
        // Exactly the four formats left out of ONE_DIMENSION_HINTS, so the two lists together
        // match the ALL_HINTS list.
        List<BarcodeFormat> allFormats = new ArrayList<>();
        allFormats.add(BarcodeFormat.AZTEC);
        allFormats.add(BarcodeFormat.DATA_MATRIX);
        allFormats.add(BarcodeFormat.MAXICODE);
        allFormats.add(BarcodeFormat.QR_CODE);
        TWO_DIMENSION_HINTS.put(DecodeHintType.POSSIBLE_FORMATS, allFormats);
        TWO_DIMENSION_HINTS.put(DecodeHintType.TRY_HARDER, Boolean.TRUE);
        TWO_DIMENSION_HINTS.put(DecodeHintType.CHARACTER_SET, "utf-8");
    }

    /**
     * QR_CODE_HINTS
     */
    public static final Map<DecodeHintType, Object> QR_CODE_HINTS = new EnumMap<>(DecodeHintType.class);

    static {
        // Collections.singletonList gives an immutable single-format list, unlike the ArrayList
        // values of the maps above.
        QR_CODE_HINTS.put(DecodeHintType.POSSIBLE_FORMATS, Collections.singletonList(BarcodeFormat.QR_CODE));
        QR_CODE_HINTS.put(DecodeHintType.TRY_HARDER, Boolean.TRUE);
        QR_CODE_HINTS.put(DecodeHintType.CHARACTER_SET, "utf-8");
    }

    /**
     * CODE_128_HINTS
     */
    public static final Map<DecodeHintType, Object> CODE_128_HINTS = new EnumMap<>(DecodeHintType.class);

    static {
        // Same pattern as QR_CODE_HINTS, with CODE_128 as the only format.
        CODE_128_HINTS.put(DecodeHintType.POSSIBLE_FORMATS, Collections.singletonList(BarcodeFormat.CODE_128));
        CODE_128_HINTS.put(DecodeHintType.TRY_HARDER, Boolean.TRUE);
        CODE_128_HINTS.put(DecodeHintType.CHARACTER_SET, "utf-8");
    }

    /**
     * EAN_13_HINTS
     */
    public static final Map<DecodeHintType, Object> EAN_13_HINTS = new EnumMap<>(DecodeHintType.class);

    static {
        // Same pattern again, with EAN_13 as the only format.
        EAN_13_HINTS.put(DecodeHintType.POSSIBLE_FORMATS, Collections.singletonList(BarcodeFormat.EAN_13));
        EAN_13_HINTS.put(DecodeHintType.TRY_HARDER, Boolean.TRUE);
        EAN_13_HINTS.put(DecodeHintType.CHARACTER_SET, "utf-8");
    }

    /**
     * QR_EAN_13_CODE_128_HINTS
     */
    public static final Map<DecodeHintType, Object> QR_EAN_13_CODE_128_HINTS = new EnumMap<>(DecodeHintType.class);

    static {
        // Joins the formats of QR_CODE_HINTS, EAN_13_HINTS and CODE_128_HINTS so that one decode
        // pass covers all three.
        List<BarcodeFormat> allFormats = new ArrayList<>();
        allFormats.add(BarcodeFormat.QR_CODE);
        allFormats.add(BarcodeFormat.EAN_13);
        allFormats.add(BarcodeFormat.CODE_128);
        QR_EAN_13_CODE_128_HINTS.put(DecodeHintType.POSSIBLE_FORMATS, allFormats);
        QR_EAN_13_CODE_128_HINTS.put(DecodeHintType.TRY_HARDER, Boolean.TRUE);
        QR_EAN_13_CODE_128_HINTS.put(DecodeHintType.CHARACTER_SET, "utf-8");
    }

    /**
     * Returns the decoded text, or null when both binarizers fail or the bitmap cannot be read. A
     * null bitmap throws inside the try, leaves source null and ends at the final return null.
     */
    public static String decodeBitmap(Bitmap bitmap) {
        // Declared outside the try so that the catch can retry with the same luminance data.
        RGBLuminanceSource source = null;
        try {
            final int width = bitmap.getWidth();
            final int height = bitmap.getHeight();
            // One int per pixel in row-major order, filled by getPixels with stride width. A
            // 1080×1920 bitmap needs 2,073,600 ints, about 8.3 MB.
            final int[] pixels = new int[width * height];
            bitmap.getPixels(pixels, 0, width, 0, 0, width, height);

            source = new RGBLuminanceSource(width, height, pixels);

            // HybridBinarizer picks thresholds per local block. The fallback's
            // GlobalHistogramBinarizer uses one threshold for the whole image and can succeed
            // where the first fails.
            final BinaryBitmap binaryBitmap = new BinaryBitmap(new HybridBinarizer(source));
            return new MultiFormatReader().decode(binaryBitmap, ALL_HINTS).getText();
        } catch (Exception e) {
            e.printStackTrace();
            // The retry happens only when the source was built. A failure before that, such as in
            // getPixels, goes straight to return null.
            if (source != null) {
                try {
                    // Second attempt with the other binarizer and the same hints; any Throwable
                    // here yields null.
                    return new MultiFormatReader().decode(new BinaryBitmap(new GlobalHistogramBinarizer(source)), ALL_HINTS).getText();
                } catch (Throwable throwable) {
                    throwable.printStackTrace();
                    return null;
                }
            }
        }
        return null;
    }

    public static String decodePath(String path) {
        // Whatever loadBitmap returns goes straight to decodeBitmap, whose catch turns a null
        // bitmap into a null result.
        return decodeBitmap(XYScanUtil.loadBitmap(path));
    }
}
