/*
 * Response type with no fields or methods, so an instance carries no data.
 */
package com.yx.tcbj.center.customer.api.dto.response.store;

public class StoreRespDto {
}
