package com.bradetro.basic.pages.index.entity;

/**
 * Kind of company, sent as companyType = ordinal(): SHOP 1, FACTORY 2 (the lists show companyType 2
 * with the factory style). ALL holds place 0.
 */
public enum CompanyType {
    ALL,
    SHOP,
    FACTORY
}
