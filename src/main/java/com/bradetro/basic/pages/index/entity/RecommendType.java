package com.bradetro.basic.pages.index.entity;

/**
 * Whether a list asks for recommended rows only, sent as isSuggest / isCompanySuggest = ordinal():
 * NO 0, YES 1.
 */
public enum RecommendType {
    NO,
    YES
}
