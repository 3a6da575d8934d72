package com.bradetro.basic.pages.mine.entity;

import java.io.Serializable;

/**
 * A row of the wallet's withdrawal list. The row layout binds no field of it.
 */
public class WithdrawEntity implements Serializable {


}
