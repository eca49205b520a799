/*
 * Store data sent to credit sync; its social credit number selects the matching non-dealer
 * customers.
 */
package com.yx.tcbj.center.customer.api.dto.request.store;

import lombok.Data;

/**
 * 店铺
 */
@Data
public class StoreReqDto {

    private Long id;

    private String storeCode;

    private String storeName;

    private String socialCreditNum;

    private Long statusId;
}
