/*
 * Keeps an item view together with the view type it was inflated for.
 */
package com.pribevan.view.tablayout

import android.view.View

import androidx.recyclerview.widget.RecyclerView

class ViewPager2TabViewHolder(var viewType :Int,itemView :View) : RecyclerView.ViewHolder(itemView) {
   
}
