/*
 * Interface with no methods, used as the weakly held target of SimpleOnScrollListener.
 */
package com.pribevan.commone.i;

public interface IRecyclerView
{
}
