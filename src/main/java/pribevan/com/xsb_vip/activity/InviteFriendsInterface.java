/*
 * Contract that exposes a host Activity and accepts a generated QR-code bitmap.
 */
package pribevan.com.xsb_vip.activity;

import android.app.Activity;
import android.graphics.Bitmap;

public interface InviteFriendsInterface
{

    Activity getActivity();

    void setQrCode(Bitmap qrCodeBitmap);
}
