/*
 * Request body for the batch wholesale update: the customer codes, and one status applied to all
 * of them.
 */
package com.yx.tcbj.center.customer.api.dto.request;

import java.util.List;

import lombok.Data;

/**
 * 批量修改客户 wholeSaleOpenStatus
 */
@Data
public class CustomerBatchUpReqDto {

    private List<String> customerCodes;

    private Integer wholeSaleOpenStatus;
}
