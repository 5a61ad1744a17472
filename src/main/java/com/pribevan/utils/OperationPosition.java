/*
 * Four constants pairing an up or down placement with title or share.
 */
package com.pribevan.utils;

public enum OperationPosition {//操作的位置
    TITLE_UP,
    TITLE_DOWN,
    SHARE_UP,
    SHARE_DOWN
}
