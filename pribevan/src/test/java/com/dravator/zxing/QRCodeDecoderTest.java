/*
 * Draws a QR code for a URL into a bitmap and checks that QRCodeDecoder reads it back, both from
 * the bitmap and from a PNG file in the cache directory. It also checks that a blank bitmap and a
 * missing file each give null.
 */
package com.dravator.zxing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.graphics.Bitmap;
import android.graphics.Color;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** L4: a QR code drawn here is read back from the bitmap and from a picture file; no code reads as null. */
@RunWith(RobolectricTestRunner.class)
public class QRCodeDecoderTest {

    @Test
    public void decodesAQrCodeFromABitmapAndAFile() throws Exception {
        BitMatrix matrix = new QRCodeWriter().encode("https://cloudshop.example/pay?id=7", BarcodeFormat.QR_CODE, 300, 300);
        Bitmap bitmap = Bitmap.createBitmap(300, 300, Bitmap.Config.ARGB_8888);
        // Each dark module of the 300 by 300 matrix becomes a black pixel and the rest white.
        for (int x = 0; x < 300; x++) {
            for (int y = 0; y < 300; y++) {
                bitmap.setPixel(x, y, matrix.get(x, y) ? Color.BLACK : Color.WHITE);
            }
        }
        assertEquals("https://cloudshop.example/pay?id=7", QRCodeDecoder.decodeBitmap(bitmap));

        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "qr.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the file holds the same pixels the bitmap decode saw.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        assertEquals("https://cloudshop.example/pay?id=7", QRCodeDecoder.decodePath(file.getPath()));

        // A bitmap that is all white holds no code.
        bitmap.eraseColor(Color.WHITE);
        assertNull(QRCodeDecoder.decodeBitmap(bitmap));
        assertNull(QRCodeDecoder.decodePath(new File(file.getParent(), "none.png").getPath()));
    }
}
