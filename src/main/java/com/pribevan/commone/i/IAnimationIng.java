/*
 * Single-method callback that receives a target value, a total and a remaining count as ints.
 */
package com.pribevan.commone.i;

public interface IAnimationIng
{
    void onAnimationIng(int targetValue, int total, int remain);
}
