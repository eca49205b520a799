// Stand-in for the platform's class of this name.
package com.dtyunxi.yundt.cube.center.customer.api.customer.constants;

public enum CustomerTypeEnum {
    DEALER, NON_DEALER
}
