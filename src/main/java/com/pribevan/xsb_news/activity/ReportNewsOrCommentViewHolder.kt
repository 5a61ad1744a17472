/*
 * Wraps a generated layout binding so a RecyclerView adapter reaches the item's views through it.
 */
package com.pribevan.xsb_news.activity

import androidx.recyclerview.widget.RecyclerView
import com.pribevan.xsb_news.databinding.NewsItemReportNewsOrCommentLayoutBinding

class ReportNewsOrCommentViewHolder(val binding: NewsItemReportNewsOrCommentLayoutBinding) : RecyclerView.ViewHolder(binding.root) {
}
