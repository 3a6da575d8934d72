package com.bradetro.basic.pages.auth.entity;

/**
 * Why an SMS code is requested. Sent as operateType = ordinal(), so the order is part of the server
 * contract: Default 0 (register), ForgetPsw 1, OldMobile 2, NewMobile 3, PayPsw 4.
 */
public enum CodeType {
    Default,
    ForgetPsw,
    OldMobile,
    NewMobile,
    PayPsw
}
