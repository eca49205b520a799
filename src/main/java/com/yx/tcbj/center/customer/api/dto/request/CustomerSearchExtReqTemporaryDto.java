/*
 * Filter for paged customer searches, where page number 1 and page size 10 are used when these
 * fields are left unset.
 */
package com.yx.tcbj.center.customer.api.dto.request;

import lombok.Data;

/**
 * 客户查询条件
 */
@Data
public class CustomerSearchExtReqTemporaryDto {

    private String code;

    /**
     * 名称包含
     */
    private String name;

    private Long statusId;

    private Integer pageNum = 1;

    private Integer pageSize = 10;
}
