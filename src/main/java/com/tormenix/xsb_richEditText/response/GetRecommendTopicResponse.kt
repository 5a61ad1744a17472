/*
 * Wraps a nullable mutable list of forum subject records as a BaseResponse network reply.
 */
package com.tormenix.xsb_richEditText.response

import com.tormenix.xsb_richEditText.models.ForumSubjectData
import com.pribevan.xsb_core_net.basebean.BaseResponse

class GetRecommendTopicResponse(val records: MutableList<ForumSubjectData>?) : BaseResponse()
