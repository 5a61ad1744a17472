/*
 * Dialog key listener that passes each key event to an IDialog. of() is the only way to build one,
 * and it keeps the target through a weak reference so the listener does not keep the handler
 * alive.
 */
package com.pribevan.commone.listener;

import android.content.DialogInterface;
import android.view.KeyEvent;

import com.pribevan.commone.i.IDialog;
import com.pribevan.utils.Utils;

import java.lang.ref.WeakReference;

public class SimpleOnKeyListener implements DialogInterface.OnKeyListener
{
    private final WeakReference<IDialog> dialogRef;

    private SimpleOnKeyListener(WeakReference<IDialog> dialogRef)
    {
        this.dialogRef = dialogRef;
    }

    public static SimpleOnKeyListener of(IDialog view)
    {
        return new SimpleOnKeyListener(Utils.toWeakReference(view));
    }

    @Override
    public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event)
    {
        // A collected target yields false, so the key is reported as unconsumed and the dialog's
        // default handling applies.
        IDialog target = dialogRef.get();
        return target != null && target.onKey(dialog, keyCode, event);
    }
}
