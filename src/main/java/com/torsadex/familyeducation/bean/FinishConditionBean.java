package com.torsadex.familyeducation.bean;

/**
 * The meaning of data depends on type: seconds for "time", a pass score for "testPaperPass". It is
 * kept as the server's string, since a "learn" condition sends "-".
 */
public class FinishConditionBean {
    public String type;
    public String text;
    public String data;

//    "finishCondition": {
//        "type": "end",
//                "text": "到片尾",
//                "data": "1"
//    }

//    "finishCondition": {
//        "type": "submit",
//                "text": "提交实物",
//                "data": "1"
//    }

//    "finishCondition": {
//        "type": "time",
//                "text": "时间 45 秒",
//                "data": "45"
//    }

//    "finishCondition": {
//        "type": "learn",
//                "text": "查看内容 -",
//                "data": "-"
//    }

//    "finishCondition": {
//        "type": "testPaperPass",
//                "text": "成绩与评定 ≥ 50 分",
//                "data": "50"
//    }
}
