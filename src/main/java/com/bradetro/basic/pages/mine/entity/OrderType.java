/*
 * Six order categories; reordering them changes each constant's ordinal().
 */
package com.bradetro.basic.pages.mine.entity;

public enum  OrderType {
    All,
    WaitToPay,
    WaitToDelivery,
    WaitToReceive,
    WaitToEvaluate,
    Refund
}
