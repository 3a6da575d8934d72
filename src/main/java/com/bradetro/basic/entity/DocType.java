package com.bradetro.basic.entity;

/**
 * Which document the document page shows. Only ordinal() is used: it travels as the "type" extra,
 * so the order is fixed (Protocol 0, Secret 1).
 */
public enum DocType {
    Protocol,
    Secret
}
