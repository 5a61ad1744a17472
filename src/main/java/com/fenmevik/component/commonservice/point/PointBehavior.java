/*
 * Behavior kinds, each carrying a fixed integer code read through getType. The codes do not follow
 * declaration order: VodShare is 28 and ReadPaper is 30.
 */
package com.fenmevik.component.commonservice.point;

public enum PointBehavior {
    Login(1),
    VodShare(28),
    ReadNews(2),
    CollectionNews(3),
    Comment(4),
    Share(5),
    WatchVideo(6),
    ListenRadio(7),
    WatchLive(8),
    CollectionLive(9),
    CommentLive(10),
    ShareLive(11),
    JoinActivity(12),
    Expose(13),
    StartPush(14),
    InviteRegister(15),
    ReadPaper(30),
    ;

    private final int type;

    PointBehavior(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
