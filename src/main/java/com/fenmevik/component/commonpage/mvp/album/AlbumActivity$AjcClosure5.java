/*
 * Holds a deferred showEditCommentDialog call for LoginAspect; the state array carries the
 * activity, the dialog, the activity to show it over, and the join point.
 */
package com.fenmevik.component.commonpage.mvp.album;

import android.app.Activity;

import com.fenmevik.component.commonres.dialog.EditCommentDialog;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class AlbumActivity$AjcClosure5 extends AroundClosure {

    public AlbumActivity$AjcClosure5(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        // state[2] is the same activity as state[0], passed again as the dialog's host.
        Object[] state = (Object[]) this.state;
        AlbumActivity.showEditCommentDialog_aroundBody4((AlbumActivity) state[0],
                (EditCommentDialog) state[1],
                (Activity) state[2],
                (JoinPoint) state[3]);
        return null;
    }
}
