/*
 * Integer codes for sub-column types; FragmentMatrix compares block types against the literal 42
 * instead of TownList.
 */
package com.fenmevik.component.matrix.constant;

public class Constant {

    /**
     子栏目的类型
     */
    public static class SubType{
        public static final int MatrixList = 45;//乡镇之家列表页

        public static final int MatrixIntro = 65;//乡镇的简介type

        public static final int TownList = 42;// 乡镇列表
    }



}
