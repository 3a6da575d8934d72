package com.bradetro.basic.entity;

/**
 * What the publish page publishes; compared by ordinal() with its "type" extra (GOODS_DEALs 0,
 * TWO_HANDS 1).
 */
public enum PublishType {
    GOODS_DEALs,
    TWO_HANDS
}
