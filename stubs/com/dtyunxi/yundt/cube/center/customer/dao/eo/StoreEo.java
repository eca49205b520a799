// Stand-in for the platform's class of this name.
package com.dtyunxi.yundt.cube.center.customer.dao.eo;

public class StoreEo {
}
