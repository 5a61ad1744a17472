/*
 * Formats digits as a phone number in 3-4-4 groups separated by spaces, such as "123 4567 8901",
 * and returns the bare digits on request. A second text watcher, added after EasyEditText's own,
 * reformats insertions through formatPhoneNumber and deletions through formatAfterDeletion. Each
 * rewrite removes the watcher, sets the new text and cursor, then re-adds it, so its own setText
 * does not re-enter the formatter. getNoSpaceText strips the separators for callers.
 */
package com.pribevan.xsb.loginregister.widget;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.inputmethod.EditorInfo;

public class PhoneEditText extends EasyEditText {
    public PhoneEditText(Context context) {
        super(context);
        init();
    }

    public PhoneEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public PhoneEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        setInputType(InputType.TYPE_CLASS_NUMBER);
        // 设置最大输入长度为13位
        InputFilter[] filters = new InputFilter[1];
        // 13 allows 11 digits plus the two separator spaces; the filter also applies to text set
        // through setText.
        filters[0] = new InputFilter.LengthFilter(13);
        setFilters(filters);
        setImeOptions(EditorInfo.IME_ACTION_DONE);
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                // Returns early when count is 0, so pure deletions fall through to the next step.
                formatPhoneNumber(charSequence, start, count);
                // Reference comparison: deletion formatting runs only while charSequence is still
                // the object getText() returns.
                if (charSequence == getText()) {
                    formatAfterDeletion(charSequence, start, before);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }

            /**
             * 格式化删除区域
             */
            private void formatAfterDeletion(CharSequence s, int start, int before) {
                // before is the number of removed characters; 0 means nothing was deleted.
                if (before==0) {
                    return;
                }
                if (s.toString().length() < 4) {
                    return;
                }
                String temp = s.toString();
                int index = start;
                StringBuilder sb = new StringBuilder();
                sb.append(temp);
                //如果是删除第四位数字，例如删除1 3456，则3后面的空格也要删除
                if (start == 3 || start == 4) {
                    // Example: backspacing the space in "123 4567 8901" gives start 3, so the '3'
                    // before it goes too, leaving "124 5678 901" with the cursor at 2.
                    sb.delete(index - 1, index);
                    index--;
                //如果删除第九位数字，则前面的空格也要删除
                } else if (start == 8 || start == 9) {
                    sb.delete(index - 1, index);
                    index--;//注意index的位置，这里是索引
                }
                //去掉所有空格后再设置格式
                temp = sb.toString().replace(" ","");
                int l = temp.length();
                StringBuilder stringBuilder1 = new StringBuilder();
                stringBuilder1.append(temp);
                // Each pair of branches inserts the same spaces: one after 3 digits from 4 digits
                // up, and another at index 8 (after 7 digits) from 8 digits up.
                if (l==4) {         //在第3个字符后面插入一个空格
                    stringBuilder1.insert(3," ");
                } else if (l>4&&l<=7){
                    stringBuilder1.insert(3," ");
                } else if (l==8) {  //在第3个和第7个字符后面各插入一个空格
                    stringBuilder1.insert(3," ")
                            .insert(8," ");
                } else if (l>8){
                    stringBuilder1.insert(3," ")
                            .insert(8," ");
                }
                //删除该行的文本变化事件
                removeTextChangedListener(this);
                setText(stringBuilder1.toString());
                // index is the deletion point, moved back one when a neighbouring character was
                // also removed.
                setSelection(index);
                //重新添加上文本变化事件
                addTextChangedListener(this);

            }

            /**
             * 格式化插入区
             */
            private void formatPhoneNumber(CharSequence s, int start, int count) {
                String temp = s.toString();
                if (count == 0){    //没有插入字符时跳过
                    return;
                }
                // Fewer than 4 characters never need a separator.
                if (temp.length() < 4) {
                    return;
                }
                // Every space in the text is stripped and the digits regrouped, so user-entered
                // spaces are discarded.
                String noSpace = temp.replace(" ","");
                // Start and count give the insertion range, and start + 1 assumes a single char
                // was typed. A multi-char insert is placed after the switch below.
                int index = start + 1;
                StringBuilder stringBuilder1 = new StringBuilder();
                stringBuilder1.append(noSpace);
                int l = noSpace.length();
                if (l>=4&&l<=7){         //在第3个字符后面插入一个空格
                    stringBuilder1.insert(3," ");
                } else if (l>7){
                    stringBuilder1.insert(3," ")
                            .insert(8," ");
                }
                String result = stringBuilder1.toString();
                //格式未变化时不处理
                if (temp.equalsIgnoreCase(result)) {
                    return;
                }
                //在第3或第8位插入时，光标需跳过空格，所以此处加2
                switch (start) {
                    // Positions 3 and 8 are where separators go, so a character typed there is
                    // pushed one place right and the cursor moves past it. Example: typing 4 after
                    // "123" gives start 3, text "123 4" and cursor 5.
                    case 3:
                    case 8:
                        index++;
                        break;
                    default:
                        break;
                }
                //插入多个字符时，按插入末尾之前的数字个数定位光标
                if (count > 1) {
                    // Example: pasting 11 digits into an empty field gives d = 11 and index 11 + 1
                    // + 1 = 13, the end of the text.
                    int d = temp.substring(0, start + count).replace(" ", "").length();
                    index = d + (d > 3 ? 1 : 0) + (d > 7 ? 1 : 0);
                }
                //删除文本改变事件
                removeTextChangedListener(this);
                setText(result);
                //设置新的光标所在位置
                setSelection(index);
                //重新添加文本改变事件
                addTextChangedListener(this);

            }
        });
    }




    /**
     * 获取去掉空格的手机号码
     * @return String
     */
    public String getNoSpaceText() {
        String mobileNumber = getText().toString();
        // Empty text returns "" at once.
        if (TextUtils.isEmpty(mobileNumber)) {
            return "";
        }
        // Removes the separators the formatter inserted; if nothing is left, that empty string is
        // returned.
        mobileNumber = mobileNumber.replace(" ", "");
        if (TextUtils.isEmpty(mobileNumber)) {
            return mobileNumber;
        }
        // Also strips ideographic (full-width) spaces, U+3000.
        mobileNumber = mobileNumber.replace("\u3000","");
        return mobileNumber;
    }
}
