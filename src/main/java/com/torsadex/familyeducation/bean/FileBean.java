/*
 * Mirrors a stored file's metadata: ids, type and extension, size, conversion states for several
 * formats, storage and ownership, plus timestamps. Almost all values are strings; useType and
 * description are Object, and metas, convertParams and metas2 are List<?>, leaving their element
 * types open, so readers must cast what they pull out.
 */
package com.torsadex.familyeducation.bean;

import java.util.List;

public class FileBean {
    public String id; //file id
    public String length;  // 以此为准确定视频的 时长(单位秒) 等于finishDetail
    public String status;
    public String type;
    public String ext;
    public String convertStatus;
    public String globalId;
    public String fileSize;
    public String filename;
    public String syncId;
    public String hashId;
    public String isPublic;
    public String canDownload;
    public String etag;
    public String targetId;
    public String targetType;
    public String s2b2cHashId;
    public String s2b2cGlobalId;
    public Object useType;
    public String storage;
    public String audioConvertStatus;
    public String mp4ConvertStatus;
    public String convertHash;
    public String originPlatform;
    public String originPlatformId;
    public String createdUserId;
    public String updatedUserId;
    public Object description;
    public String createdTime;
    public String updatedTime;
    public String usedCount;
    public List<?> metas;
    public List<?> convertParams;
    public List<?> metas2;

}
