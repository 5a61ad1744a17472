/*
 * A bottom-anchored comment input dialog. The constructor inflates its layout, caps input at
 * CHAR_LIMIT_NUM characters and wires a watcher that updates a count label and the send view's
 * tag. Callers attach a PostComment through setSendListener, which checks the text before calling
 * onPost, and read or clear the text through getContent and clearContent. showEditCommentDialog
 * hands the show-and-focus body to the login aspect as a closure, and dismiss hides the soft
 * keyboard before closing.
 */
package com.fenmevik.component.commonres.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.StyleRes;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.fenmevik.component.commonres.R;
import com.fenmevik.component.commonsdk.annotation.LoginCheck;
import com.fenmevik.component.commonsdk.interceptor.LoginAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class EditCommentDialog extends Dialog {
    /**
     * Static description of showEditCommentDialog, built once in the static block and used by the
     * join point that each call creates.
     */
    private static final JoinPoint.StaticPart ajc$tjp_0;

    static {
        Factory factory = new Factory("EditCommentDialog.java", EditCommentDialog.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("9", "showEditCommentDialog",
                        "com.fenmevik.component.commonres.dialog.EditCommentDialog",
                        "com.fenmevik.component.commonres.dialog.EditCommentDialog:android.app.Activity",
                        "editCommentDialog:activity", "", "void"), 145);
    }

    private View editCommentView;
    private EditText etContent;
    private TextView tvCancel;
    private ImageView tvSend;
    private TextView tvTextLimit;
    private Context mContext;

    /**
     * The length filter, the counter label and both length checks all use this value, so changing
     * it moves them together.
     */
    private int CHAR_LIMIT_NUM = 300;

    public EditCommentDialog(@NonNull Context context, @StyleRes int themeResId) {
        super(context, themeResId);
        this.mContext = context;
        editCommentView  = getLayoutInflater().inflate(R.layout.public_dialog_edit_comment, null);

        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        layoutParams.gravity = Gravity.BOTTOM;
        // A minimum width far larger than any window, so the content is stretched across the full
        // width of the dialog window.
        editCommentView.setMinimumWidth(10000);

        setContentView(editCommentView);
        // Reapplies the window attributes so that the bottom gravity set on them takes effect.
        onWindowAttributesChanged( layoutParams );
        setCanceledOnTouchOutside( true );

        etContent = editCommentView.findViewById(R.id.comment_content);
        etContent.setFilters(new InputFilter[]{new InputFilter.LengthFilter(CHAR_LIMIT_NUM)});
        etContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                // Shows typed/remaining; for example, 20 characters give "20/280".
                tvTextLimit.setText(Integer.toString(s.length()) + "/" + Integer.toString(CHAR_LIMIT_NUM - s.length()));

                // The send view's tag holds the state as a string: "0" when the text is empty, "1"
                // on the first non-empty change after null or "0", and "2" on later changes while
                // the text stays non-empty.
                if(s.length() > 0){
                    String tag =  (String) tvSend.getTag();
                    if(tag == null || Integer.parseInt(tag) < 1 ){
                        tvSend.setTag("1");
                        tvSend.setImageResource(R.mipmap.send_comment_enable);

                    }else {
                        tvSend.setTag("2");
                    }
                }else {
                    tvSend.setTag("0");
                    tvSend.setImageResource(R.mipmap.send_comment_enable);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

                if(s.length() > CHAR_LIMIT_NUM){
                    Toast.makeText(mContext, "评论字数不能超过"+Integer.toString(CHAR_LIMIT_NUM)+"字", Toast.LENGTH_SHORT).show();

                }
            }
        });
        tvCancel = editCommentView.findViewById(R.id.cancel_comment);
        tvCancel.setOnClickListener(v -> dismiss());
        tvSend = editCommentView.findViewById(R.id.send_comment);
        tvTextLimit = editCommentView.findViewById(R.id.tv_comment_text_limit);
        // Every dismiss, including the cancel button's, hides the keyboard first through this
        // hook.
        onBeforeDismissListener = this::HideKeyBoard;
    }

    public void setSendListener(PostComment postComment){
        // Replaces any earlier click listener; empty text and text over the limit each get a
        // toast, and onPost is not called for them.
        tvSend.setOnClickListener(view ->{
            if(getContent().isEmpty()){
                Toast.makeText(mContext, "评论内容不能为空", Toast.LENGTH_SHORT).show();
            }else if(getContent().length() > CHAR_LIMIT_NUM){
                    Toast.makeText(mContext, "评论字数不能超过"+Integer.toString(CHAR_LIMIT_NUM)+"字", Toast.LENGTH_SHORT).show();

            }else{
                postComment.onPost();
            }
        });
    }

    private void HideKeyBoard(){
        InputMethodManager imm = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
        if(imm != null) {
            // Uses the dialog's decor view token, so it has to run while the window is still
            // attached, which is why dismiss calls it before super.dismiss().
            imm.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);
        }
    }
    public String getContent(){
        return etContent.getText().toString();
    }
    public void clearContent(){
        etContent.setText("");
    }
    public EditText getEtContent() {
        return etContent;
    }

    public interface PostComment{
        void onPost();
    }

    private OnBeforeDismissListener onBeforeDismissListener;

    @Override
    public void dismiss() {
        if (onBeforeDismissListener != null) {
            onBeforeDismissListener.onDismiss();
        }
        super.dismiss();
    }

    protected interface OnBeforeDismissListener{
        void onDismiss();
    }

    @LoginCheck
    public static void showEditCommentDialog(EditCommentDialog editCommentDialog, Activity activity) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, null, null, editCommentDialog, activity);
            // The login aspect decides whether the dialog body below is run
            LoginAspect.aspectOf().beforePlay(new EditCommentDialog$AjcClosure1(
                    new Object[]{editCommentDialog, activity, joinPoint}).linkClosureAndJoinPoint(65536));
        } catch (Throwable throwable) {
            // Any throwable from the aspect, checked or not, is rethrown unchanged through
            // rethrow.
            throw rethrow(throwable);
        }
    }

    /**
     * Shows the dialog and focuses the edit field, then posts a keyboard request on the field with
     * a 100 ms delay, so it runs after show() and requestFocus() have returned.
     */
    static final void showEditCommentDialogAroundBody(EditCommentDialog editCommentDialog, Activity activity, JoinPoint joinPoint) {
        editCommentDialog.show();
        editCommentDialog.getEtContent().requestFocus();
        editCommentDialog.getEtContent().postDelayed(() -> {
                    InputMethodManager inputManager = (InputMethodManager) activity.getSystemService(Activity.INPUT_METHOD_SERVICE);
                    inputManager.showSoftInput(editCommentDialog.getEtContent(), 2);
                }
                , 100);
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
