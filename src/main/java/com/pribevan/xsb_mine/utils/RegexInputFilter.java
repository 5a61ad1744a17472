/*
 * An InputFilter that accepts or rejects each inserted chunk of text by testing one regular
 * expression against it. The pattern comes from an InputPattern preset, a pattern string or a
 * compiled Pattern. A missing or invalid pattern falls back to the NO_EMOJI preset. FilterMode
 * decides the effect of a match: under EXCLUDE, the default, a match rejects the chunk, and under
 * INCLUDE a match is required.
 */
package com.pribevan.xsb_mine.utils;

import android.text.InputFilter;
import android.text.Spanned;

import java.util.regex.Pattern;
import java.util.regex.PatternSyntaxException;

/**
 * 1、正则过滤
 * 过滤emoji等无法用键盘输入的字符
 * InputPattern.NO_EMOJI
 * <p>
 * 2、指定正则表来过滤
 * eg：
 * InputFilter inputFilter = new RegexInputFilter("[^_a-zA-Z\\u4e00-\\u9fa5]", FilterMode.INCLUDE);
 * 3、通过枚举类过滤
 */
public class RegexInputFilter implements InputFilter {
    public enum InputPattern {

        NO_EMOJI("[\\uD83D\\uDE00-\\uD83D\\uDE4F]"),
        NO_BLANK("[ ]"),
        /**
         * Several presets are negated classes. Under EXCLUDE, any character outside the listed set
         * counts as a match and rejects the chunk.
         */
        LETTERS_AND_UNDERLINE("[^_a-zA-Z\\u4e00-\\u9fa5]"),
        ENGLISH_AND_NUMBER("[^0-9a-zA-Z]"),
        //英文和数字，六位或者九位
        ENGLISH_AND_NUMBER_6_OR_9("^(?![0-9]+$)(?![a-zA-Z]+$)([0-9a-zA-Z]{6}|[0-9a-zA-Z]{9})$"),
        CHINESE_ENGLISH_NUMBER("[^a-zA-Z0-9\\u4E00-\\u9FA5]"),
        //中文，英文，数字，空格
        CHINESE_ENGLISH_NUMBER_BLANK("[^\\sa-zA-Z0-9\\u4E00-\\u9FA5]");


        String pattern;

        InputPattern(String pattern) {
            this.pattern = pattern;
        }

        public String getPattern() {
            return pattern;
        }
    }

    public enum FilterMode {
        INCLUDE,//仅允许匹配的输入
        EXCLUDE,//排除匹配的输入
    }

    private String patternString = InputPattern.NO_EMOJI.getPattern();

    private Pattern compiledPattern = null;

    private FilterMode filterMode = FilterMode.EXCLUDE;

    public RegexInputFilter() {
        compiledPattern = Pattern.compile(patternString, Pattern.CASE_INSENSITIVE | Pattern.UNICODE_CASE);
    }

    public RegexInputFilter(String patternString, FilterMode filterMode) {
        // Case-insensitive Unicode matching is the default for every constructor that takes no
        // flags.
        this(patternString, filterMode, Pattern.CASE_INSENSITIVE | Pattern.UNICODE_CASE);
    }

    public RegexInputFilter(InputPattern patternString) {
        this.patternString = patternString.getPattern();
        compiledPattern = Pattern.compile(this.patternString, Pattern.CASE_INSENSITIVE | Pattern.UNICODE_CASE);
    }

    public RegexInputFilter(InputPattern patternString, FilterMode filterMode) {

        this(patternString.getPattern(), filterMode, Pattern.CASE_INSENSITIVE | Pattern.UNICODE_CASE);
    }

    public RegexInputFilter(InputPattern patternString, FilterMode filterMode, int flags) {

        this(patternString.getPattern(), filterMode, flags);
    }

    public RegexInputFilter(String pattern, FilterMode filterMode, int flags) {

        this.filterMode = filterMode;

        // A null, empty or uncompilable pattern falls back to NO_EMOJI compiled with the given
        // flags, and patternString records whichever pattern was compiled.
        if (pattern == null || pattern.isEmpty()) {
            compiledPattern = Pattern.compile(this.patternString, flags);
        } else {
            try {
                compiledPattern = Pattern.compile(pattern, flags);
                this.patternString = pattern;
            } catch (PatternSyntaxException e) {
                e.printStackTrace();
                compiledPattern = Pattern.compile(this.patternString, flags);
            }
        }
    }

    public RegexInputFilter(Pattern pattern) {
        if (pattern == null) {
            compiledPattern = Pattern.compile(patternString, Pattern.CASE_INSENSITIVE | Pattern.UNICODE_CASE);
        } else {
            // A given Pattern keeps its own flags. In the three-argument form below, flags apply
            // only to the fallback used when pattern is null.
            compiledPattern = pattern;
        }
    }

    public RegexInputFilter(Pattern pattern, FilterMode filterMode, int flags) {
        this.filterMode = filterMode;
        if (pattern == null) {
            compiledPattern = Pattern.compile(patternString, flags);
        } else {
            compiledPattern = pattern;
        }

    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {

        // find() searches the whole inserted source, not just start..end, and never looks at the
        // existing text in dest. Returning "" drops the whole chunk, and null keeps it. For
        // example, with "[^0-9a-zA-Z]" in EXCLUDE mode, pasting "ab!" is dropped entirely because
        // "!" matches. A null filterMode takes the INCLUDE branches.
        if (compiledPattern.matcher(source).find()) {
            return filterMode == FilterMode.EXCLUDE ? "" : null;
        }

        return filterMode == FilterMode.EXCLUDE ? null : "";
    }
}
